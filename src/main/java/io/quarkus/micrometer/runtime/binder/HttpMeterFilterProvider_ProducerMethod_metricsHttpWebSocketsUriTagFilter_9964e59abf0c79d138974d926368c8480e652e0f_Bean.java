/*
 * Registers a Singleton-scoped bean with the Quarkus ArC container whose instance is the
 * MeterFilter returned by HttpMeterFilterProvider.metricsHttpWebSocketsUriTagFilter. The
 * constructor loads the bean types and wraps the HttpServerConfig provider once. get asks the
 * active Singleton context for the instance, and that context calls create when it holds none yet.
 * create obtains the declaring HttpMeterFilterProvider through its own bean, resolves the
 * HttpServerConfig argument and invokes the producer method. Bean identity rests on a fixed
 * identifier string, which equals compares.
 */
package io.quarkus.micrometer.runtime.binder;

import io.micrometer.core.instrument.config.MeterFilter;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class HttpMeterFilterProvider_ProducerMethod_metricsHttpWebSocketsUriTagFilter_9964e59abf0c79d138974d926368c8480e652e0f_Bean
        implements
            InjectableBean,
            Supplier {

    /**
     * Bean types the container matches at injection points, here Object and MeterFilter, loaded
     * once in the constructor.
     */
    private final Set types;

    /**
     * Yields the InjectableBean of HttpMeterFilterProvider; create asks it for the object the
     * producer method runs on, and getDeclaringBean returns it.
     */
    private final Supplier declaringProviderSupplier;

    private final Supplier injectProviderSupplier1;

    public HttpMeterFilterProvider_ProducerMethod_metricsHttpWebSocketsUriTagFilter_9964e59abf0c79d138974d926368c8480e652e0f_Bean(
            Supplier declaringProviderSupplier, Supplier injectProvider1FromConstructor) {
        try {
            // Classes are loaded through the thread's context class loader with initialization
            // off, so no static initializer runs here; any failure, checked or not, leaves the
            // constructor through rethrow$.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Wraps the HttpServerConfig provider so that, while it resolves, the current
            // injection point is the producer method's parameter at index 0 with default
            // qualifiers; the FixedValueSupplier holds this single wrapper, which every call of
            // create then uses.
            this.injectProviderSupplier1 = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(
                            this,
                            injectProvider1FromConstructor,
                            Class.forName("io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig", false, cl),
                            Qualifiers.IP_DEFAULT_QUALIFIERS,
                            new HashSet(),
                            Reflections.findMethod(HttpMeterFilterProvider.class, "metricsHttpWebSocketsUriTagFilter",
                                    new Class[] { HttpServerConfig.class }),
                            0));
            this.types = Sets.of(Class.forName("java.lang.Object", false, cl),
                    Class.forName("io.micrometer.core.instrument.config.MeterFilter", false, cl));
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "9f394040bc75acc522f1e9cde6b624fdf12f3183";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public MeterFilter create(CreationalContext creationalContext) {
        // The declaring provider is resolved in a fresh creational context built on this bean,
        // while the HttpServerConfig argument below is resolved in a context made by
        // CreationalContextImpl.child from the caller's creationalContext.
        CreationalContextImpl declaringProviderCtx = new CreationalContextImpl(this);
        Object declaringProviderInstance = ((InjectableReferenceProvider) declaringProviderSupplier.get())
                .get(declaringProviderCtx);
        InjectableReferenceProvider injectProvider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        CreationalContextImpl injectProvider1Ctx = CreationalContextImpl.child(injectProvider1,
                creationalContext);
        HttpServerConfig injectProvider1Instance = (HttpServerConfig) injectProvider1.get(injectProvider1Ctx);
        // The producer method runs on the declaring instance with the resolved config, and its
        // return value goes back to the Singleton context that called create.
        return ((HttpMeterFilterProvider) declaringProviderInstance).metricsHttpWebSocketsUriTagFilter(
                injectProvider1Instance);
    }

    @Override
    public MeterFilter get(CreationalContext creationalContext) {
        // Does not call create directly: the Singleton context returns the instance it already
        // holds or builds one through create, so repeated calls yield the same filter while that
        // context lives.
        Context context = Arc.container().getActiveContext(Singleton.class);
        CreationalContextImpl ctx = new CreationalContextImpl(this);
        return (MeterFilter) context.get(this, ctx);
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        // Casts the supplier's result, so the declaring provider's bean has to implement
        // InjectableBean.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return HttpMeterFilterProvider.class;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    /**
     * Any InjectableBean that reports the same identifier counts as equal, even a different
     * object; null and non-beans never do.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof InjectableBean) {
            InjectableBean other = (InjectableBean) obj;
            return "9f394040bc75acc522f1e9cde6b624fdf12f3183".equals(other.getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Constant, so every instance of this class has the same hash code whatever its state.
        return -1771213797;
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept throwing any Throwable, and the
        // RuntimeException return type lets callers write throw rethrow$(e) so the compiler treats
        // that branch as ending.
        throw (T) thrown;
    }

}
