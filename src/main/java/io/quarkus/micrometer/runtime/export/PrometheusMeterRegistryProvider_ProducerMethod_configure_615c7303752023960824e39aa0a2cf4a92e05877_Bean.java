/*
 * Registers a singleton-scoped producer-method bean with the ArC container, whose single instance
 * is built by calling configure on the declaring PrometheusMeterRegistryProvider with an injected
 * PrometheusRuntimeConfig. The constructor resolves the bean types by class name and builds the
 * injection point for configure's parameter. create fetches the declaring provider and the config
 * reference, then invokes configure. get goes through the active Singleton context, which calls
 * create only when it holds no instance yet.
 */
package io.quarkus.micrometer.runtime.export;

import io.micrometer.prometheus.PrometheusConfig;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class PrometheusMeterRegistryProvider_ProducerMethod_configure_615c7303752023960824e39aa0a2cf4a92e05877_Bean
        implements InjectableBean, Supplier {
    /**
     * Bean types this bean can be looked up by: MeterRegistryConfig, Object and PrometheusConfig.
     */
    private final Set types;
    private final Supplier declaringProviderSupplier;
    private final Supplier injectProviderSupplier;

    public PrometheusMeterRegistryProvider_ProducerMethod_configure_615c7303752023960824e39aa0a2cf4a92e05877_Bean(Supplier declaringProviderSupplier,
            Supplier supplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Classes are loaded through the thread context class loader with initialize set to
            // false, so no static initializers run here; any failure reaches the catch below.
            types = Sets.of(Class.forName("io.micrometer.core.instrument.config.MeterRegistryConfig", false,
                    classLoader), Class.forName(
                            "java.lang.Object", false, classLoader),
                    Class.forName("io.micrometer.prometheus.PrometheusConfig", false, classLoader));
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Describes parameter index 0 of configure(PrometheusRuntimeConfig) with default
            // qualifiers and an empty annotation set; the FixedValueSupplier returns this same
            // provider on every get.
            injectProviderSupplier = new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, supplier,
                            (Type) Class.forName("io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig", false,
                                    classLoader),
                            Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet<>(),
                            Reflections.findMethod(PrometheusMeterRegistryProvider.class, "configure",
                                    new Class[] { PrometheusRuntimeConfig.class }),
                            0));
        } catch (Throwable thrown) {
            // The throwable, checked or not, leaves the constructor unwrapped; the return type
            // only lets this be written as a throw statement.
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        // Used by equals; hashCode returns a fixed constant, so beans that are equal by this
        // identifier also share a hash.
        return "ea07253412252b0ad993bc7ed2d9bf2754ee2d12";
    }

    public Object get() {
        return this;
    }

    public PrometheusConfig create(CreationalContext creationalContext) {
        // The declaring provider is resolved with a fresh creational context owned by this bean,
        // not with the caller's context.
        Object declaringProvider = ((InjectableReferenceProvider) declaringProviderSupplier.get())
                .get(new CreationalContextImpl(this));
        // The config reference is obtained under a child of the caller's creational context before
        // configure runs on the provider.
        return ((PrometheusMeterRegistryProvider) declaringProvider).configure(
                (PrometheusRuntimeConfig) ((InjectableReferenceProvider) injectProviderSupplier
                        .get()).get(
                                CreationalContextImpl.child((InjectableReferenceProvider) injectProviderSupplier
                                        .get(), creationalContext)));
    }

    public PrometheusConfig get(CreationalContext creationalContext) {
        // The creationalContext argument is not used; the Singleton context receives a new one
        // tied to this bean.
        Context context = Arc.container().getActiveContext(Singleton.class);
        return (PrometheusConfig) context.get(this, new CreationalContextImpl(this));
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    public Class getBeanClass() {
        return PrometheusMeterRegistryProvider.class;
    }

    public boolean isDefaultBean() {
        return true;
    }

    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.PRODUCER_METHOD;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (object == null)
            return false;
        if (!(object instanceof InjectableBean))
            return false;
        // Any InjectableBean with the same identifier counts as equal, whatever its class.
        return "ea07253412252b0ad993bc7ed2d9bf2754ee2d12".equals(((InjectableBean) object).getIdentifier());
    }

    public int hashCode() {
        return 1934038216;
    }

    /**
     * The cast to T is erased at runtime, so the original throwable propagates as is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
