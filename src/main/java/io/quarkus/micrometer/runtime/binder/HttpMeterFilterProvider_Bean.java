/*
 * Defines the singleton bean for HttpMeterFilterProvider, exposed under that type and under
 * Object. Its one dependency is an HttpBinderConfiguration, obtained from the reference provider
 * that the constructor's supplier yields. create fetches the configuration under a child
 * creational context and passes it to the HttpMeterFilterProvider constructor. The container
 * reaches create only through get(context), which goes through the singleton context, so repeated
 * lookups share one instance.
 */
package io.quarkus.micrometer.runtime.binder;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class HttpMeterFilterProvider_Bean implements InjectableBean, Supplier
{
    private final Set types;
    /**
     * Called only inside create, not in the constructor, so the dependency's provider need not be
     * ready when this bean object is built.
     */
    private final Supplier injectProviderSupplier1;
    
    public HttpMeterFilterProvider_Bean(final Supplier injectProviderSupplier1) {
        try {
            final ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.types = Sets.of(Class.forName("io.quarkus.micrometer.runtime.binder.HttpMeterFilterProvider", false, contextClassLoader), Class.forName("java.lang.Object", false, contextClassLoader));
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public String getIdentifier() {
        return "edd4f3e977fdd224a1df2ae52af734138d40e038";
    }
    
    public Object get() {
        // Returns the bean itself; the producer beans here call get on their
        // declaringProviderSupplier and cast the result to InjectableBean or
        // InjectableReferenceProvider.
        return this;
    }
    
    public HttpMeterFilterProvider create(final CreationalContext context) {
        final InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
        // The child context ties any dependent objects made for the configuration to the context
        // passed in, so they are released along with it.
        final CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
        final HttpBinderConfiguration binderConfiguration = (HttpBinderConfiguration)provider.get(childContext);
        return new HttpMeterFilterProvider(binderConfiguration);
    }
    
    public HttpMeterFilterProvider get(final CreationalContext context) {
        final ArcContainer container = Arc.container();
        final CreationalContextImpl impl = new CreationalContextImpl(this);
        // Repeated calls return the one cached provider; only the first call leads the singleton
        // context into create.
        return (HttpMeterFilterProvider)container.getActiveContext(Singleton.class).get(this, impl);
    }
    
    public Set getTypes() {
        return this.types;
    }
    
    public Class getScope() {
        return Singleton.class;
    }
    
    public Class getBeanClass() {
        return HttpMeterFilterProvider.class;
    }
    
    public boolean isSuppressed() {
        // Never suppressed, so this bean always stays eligible for resolution.
        return false;
    }
    
    public boolean equals(final Object other) {
        if (this != other) {
            if (other != null) {
                if (other instanceof InjectableBean) {
                    // Equality rests only on the identifier string, not on the class or the types.
                    return "edd4f3e977fdd224a1df2ae52af734138d40e038".equals(((InjectableBean)other).getIdentifier());
                }
                return false;
            }
            return false;
        }
        return true;
    }
    
    public int hashCode() {
        // Constant, so it stays consistent with equals for objects of this class.
        return 1312010474;
    }
    
    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // Callers write throw rethrow(...) so the compiler sees the catch block end; the throwable
        // itself leaves unchanged.
        throw (T) thrown;
    }
}
