/*
 * Exposes the producer method metricsHttpPushUriTagFilter of HttpMeterFilterProvider as a
 * singleton MeterFilter bean. The method takes one HttpServerConfig parameter, for which the
 * constructor builds an injection-point-aware provider next to the declaring bean's supplier.
 * get(context) goes through the singleton context, which calls create on first use. create fetches
 * the HttpMeterFilterProvider instance, resolves the HttpServerConfig argument, then calls the
 * producer method and returns its filter. The declaring bean is thus always obtained before the
 * filter exists.
 */
package io.quarkus.micrometer.runtime.binder;

import io.micrometer.core.instrument.config.MeterFilter;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class HttpMeterFilterProvider_ProducerMethod_metricsHttpPushUriTagFilter_04e9e73d861a645150bd66f61340754256df4b4e_Bean implements InjectableBean, Supplier
{
    private final Set types;
    private final Supplier declaringProviderSupplier;
    private final Supplier injectProviderSupplier1;
    
    public HttpMeterFilterProvider_ProducerMethod_metricsHttpPushUriTagFilter_04e9e73d861a645150bd66f61340754256df4b4e_Bean(final Supplier declaringProviderSupplier, final Supplier supplier) {
        try {
            final ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Default qualifiers and no annotations describe this injection point.
            final Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            final Set annotations = new HashSet();
            // The Method is looked up with its exact parameter type, HttpServerConfig, and is
            // stored in the injection point as its member.
            final Method method = Reflections.findMethod(HttpMeterFilterProvider.class, "metricsHttpPushUriTagFilter", new Class[] { HttpServerConfig.class });
            // Parameter index 0 is the only parameter. The FixedValueSupplier always hands back
            // this one CurrentInjectionPointProvider, which wraps the supplier passed in.
            this.injectProviderSupplier1 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, supplier, Class.forName("io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig", false, contextClassLoader), qualifiers, annotations, method, 0));
            // Types under which the produced filter can be injected: Object and MeterFilter.
            this.types = Sets.of(Class.forName("java.lang.Object", false, contextClassLoader), Class.forName("io.micrometer.core.instrument.config.MeterFilter", false, contextClassLoader));
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public String getIdentifier() {
        return "648c265d38c1fc9032385543cdd3f21599df1967";
    }
    
    public Object get() {
        return this;
    }
    
    public MeterFilter create(final CreationalContext context) {
        final CreationalContextImpl impl = new CreationalContextImpl(this);
        // The declaring reference is taken with a new creational context owned by this bean, not
        // the incoming one, and before the argument is resolved.
        final HttpMeterFilterProvider declaringProvider = (HttpMeterFilterProvider)((InjectableReferenceProvider)this.declaringProviderSupplier.get()).get(impl);
        final InjectableReferenceProvider provider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
        // A child of the incoming context owns any dependent object created for the
        // HttpServerConfig argument.
        final CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
        final HttpServerConfig serverConfig = (HttpServerConfig)provider.get(childContext);
        // The filter returned here becomes the cached singleton instance for this bean.
        return declaringProvider.metricsHttpPushUriTagFilter(serverConfig);
    }
    
    public MeterFilter get(final CreationalContext context) {
        final ArcContainer container = Arc.container();
        final CreationalContextImpl impl = new CreationalContextImpl(this);
        // Repeated calls share one filter, because create runs only when the singleton context has
        // none cached.
        return (MeterFilter)container.getActiveContext(Singleton.class).get(this, impl);
    }
    
    public Set getTypes() {
        return this.types;
    }
    
    public Class getScope() {
        return Singleton.class;
    }
    
    public InjectableBean getDeclaringBean() {
        // Hands the container the declaring bean that create also uses to obtain the
        // HttpMeterFilterProvider instance.
        return (InjectableBean)this.declaringProviderSupplier.get();
    }
    
    public Class getBeanClass() {
        return HttpMeterFilterProvider.class;
    }
    
    public Kind getKind() {
        // Declares this bean as a producer method, which is why getDeclaringBean is implemented.
        return Kind.PRODUCER_METHOD;
    }
    
    public boolean isSuppressed() {
        return false;
    }
    
    public boolean equals(final Object other) {
        if (this != other) {
            if (other != null) {
                if (other instanceof InjectableBean) {
                    // Only the identifier decides equality between distinct beans.
                    return "648c265d38c1fc9032385543cdd3f21599df1967".equals(((InjectableBean)other).getIdentifier());
                }
                return false;
            }
            return false;
        }
        return true;
    }
    
    public int hashCode() {
        // A fixed value, so hashCode agrees with equals across objects of this class.
        return -1934246607;
    }
    
    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // Lets the constructor's catch rethrow any throwable, checked or not, without wrapping it.
        throw (T) thrown;
    }
}
