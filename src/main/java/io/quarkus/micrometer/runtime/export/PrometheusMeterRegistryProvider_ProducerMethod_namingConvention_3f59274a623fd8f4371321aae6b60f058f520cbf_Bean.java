/*
 * Produces PrometheusNamingConvention instances by calling namingConvention on the declaring
 * PrometheusMeterRegistryProvider. The bean types are resolved by class name in the constructor,
 * and the supplied declaring bean is used both to reach the provider and as the declaring bean.
 * get builds a new instance on each call through create. It attaches the instance to the caller's
 * context only when that context already tracks dependents.
 */
package io.quarkus.micrometer.runtime.export;

import io.micrometer.prometheus.PrometheusNamingConvention;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class PrometheusMeterRegistryProvider_ProducerMethod_namingConvention_3f59274a623fd8f4371321aae6b60f058f520cbf_Bean
        implements InjectableBean, Supplier {
    /**
     * Bean types: NamingConvention, Object and PrometheusNamingConvention, loaded without running
     * static initializers.
     */
    private final Set types;
    private final Supplier declaringProviderSupplier;

    public PrometheusMeterRegistryProvider_ProducerMethod_namingConvention_3f59274a623fd8f4371321aae6b60f058f520cbf_Bean(
            Supplier supplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            types = Sets.of(Class.forName("io.micrometer.core.instrument.config.NamingConvention", false,
                    classLoader),
                    Class.forName("java.lang.Object", false, classLoader), Class.forName(
                            "io.micrometer.prometheus.PrometheusNamingConvention", false, classLoader));
            declaringProviderSupplier = supplier;
        } catch (Throwable thrown) {
            // Propagates the load failure, for example a ClassNotFoundException, without wrapping
            // it.
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "8f480f70510e6f76cd0db94dd491b459ee37ca6a";
    }

    public Object get() {
        return this;
    }

    public PrometheusNamingConvention create(CreationalContext creationalContext) {
        // A new creational context owned by this bean is used to obtain the provider instance.
        return ((PrometheusMeterRegistryProvider) ((InjectableReferenceProvider) declaringProviderSupplier.get())
                .get(new CreationalContextImpl(this))).namingConvention();
    }

    public PrometheusNamingConvention get(CreationalContext creationalContext) {
        PrometheusNamingConvention instance = create(creationalContext);
        // Requires a CreationalContextImpl; with no dependent instances present, the result goes
        // back unregistered.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances())
            return instance;
        // Adds the instance to the parent context next to its other dependents.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    public Set getTypes() {
        return this.types;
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
        // Two beans match when their identifiers are equal, even if their classes differ.
        return "8f480f70510e6f76cd0db94dd491b459ee37ca6a".equals(((InjectableBean) object).getIdentifier());
    }

    public int hashCode() {
        // Fixed value, consistent with equals comparing only the constant identifier.
        return 119552296;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
