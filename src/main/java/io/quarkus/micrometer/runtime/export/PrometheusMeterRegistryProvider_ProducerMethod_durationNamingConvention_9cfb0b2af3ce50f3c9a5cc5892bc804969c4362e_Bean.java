/*
 * Produces PrometheusDurationNamingConvention instances by calling durationNamingConvention on the
 * declaring PrometheusMeterRegistryProvider. The constructor resolves four bean types by class
 * name and keeps the supplier of the declaring bean. Each get calls create again, so this class
 * caches no instance. When the caller's creational context already has dependents, get records the
 * new instance under that parent context.
 */
package io.quarkus.micrometer.runtime.export;

import io.micrometer.prometheus.PrometheusDurationNamingConvention;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class PrometheusMeterRegistryProvider_ProducerMethod_durationNamingConvention_9cfb0b2af3ce50f3c9a5cc5892bc804969c4362e_Bean
        implements InjectableBean, Supplier {
    /**
     * Bean types: PrometheusDurationNamingConvention, NamingConvention, Object and
     * PrometheusNamingConvention.
     */
    private final Set types;
    private final Supplier declaringProviderSupplier;

    public PrometheusMeterRegistryProvider_ProducerMethod_durationNamingConvention_9cfb0b2af3ce50f3c9a5cc5892bc804969c4362e_Bean(
            Supplier supplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            types = Sets.of(Class.forName("io.micrometer.prometheus.PrometheusDurationNamingConvention", false,
                    classLoader), Class.forName(
                            "io.micrometer.core.instrument.config.NamingConvention", false, classLoader),
                    Class.forName("java.lang.Object", false, classLoader), Class.forName(
                            "io.micrometer.prometheus.PrometheusNamingConvention", false, classLoader));
            // The same supplied object serves as the reference provider in create and as the
            // declaring bean returned by getDeclaringBean.
            declaringProviderSupplier = supplier;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getIdentifier() {
        return "9d45b6141c75778eb1c72244920eb45c950dc7de";
    }

    public Object get() {
        return this;
    }

    public PrometheusDurationNamingConvention create(CreationalContext creationalContext) {
        // The provider instance is fetched with a fresh creational context owned by this bean; the
        // caller's context is not passed on.
        return ((PrometheusMeterRegistryProvider) ((InjectableReferenceProvider) declaringProviderSupplier
                .get()).get(new CreationalContextImpl(this))).durationNamingConvention();
    }

    public PrometheusDurationNamingConvention get(CreationalContext creationalContext) {
        PrometheusDurationNamingConvention instance = create(creationalContext);
        // The argument must be a CreationalContextImpl or the cast fails; if it has no dependent
        // instances, the instance returns without being registered.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances())
            return instance;
        // Records the new instance with the parent context alongside its existing dependents.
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
        // Equality rests only on the identifier, matching the constant hashCode below.
        return "9d45b6141c75778eb1c72244920eb45c950dc7de".equals(((InjectableBean) object).getIdentifier());
    }

    public int hashCode() {
        return -1962377674;
    }

    /**
     * Throws the given throwable unchanged; T is erased, so no wrapping occurs.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
