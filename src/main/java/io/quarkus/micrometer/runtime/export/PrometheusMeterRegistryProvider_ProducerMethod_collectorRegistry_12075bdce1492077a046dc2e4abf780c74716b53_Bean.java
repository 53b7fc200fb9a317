/*
 * Exposes PrometheusMeterRegistryProvider.collectorRegistry as a default bean of types
 * CollectorRegistry and Object, with no scope override. Each get calls create, which obtains the
 * singleton provider through the declaring supplier and asks it for a collector registry. The
 * result is recorded with the parent context only when the passed context holds dependent
 * instances.
 */
package io.quarkus.micrometer.runtime.export;

import io.prometheus.client.CollectorRegistry;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class PrometheusMeterRegistryProvider_ProducerMethod_collectorRegistry_12075bdce1492077a046dc2e4abf780c74716b53_Bean implements InjectableBean, Supplier {
    private final Set types;

    /**
     * Yields the PrometheusMeterRegistryProvider bean; create casts it to
     * InjectableReferenceProvider and getDeclaringBean casts it to InjectableBean.
     */
    private final Supplier declaringProviderSupplier;

    public PrometheusMeterRegistryProvider_ProducerMethod_collectorRegistry_12075bdce1492077a046dc2e4abf780c74716b53_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            Object[] classArray = new Object[2];
            classArray[0] = Class.forName("io.prometheus.client.CollectorRegistry", false, contextClassLoader);
            classArray[1] = Class.forName("java.lang.Object", false, contextClassLoader);
            this.types = Sets.of(classArray);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "f9e59e2e0ef393d38d230f23feb2e42698e30f5f";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public CollectorRegistry create(CreationalContext creationalContext) {
        CreationalContextImpl creationalContextImpl = new CreationalContextImpl(this);
        // The provider is obtained under a context owned by this bean, not the caller's, and is
        // not destroyed here, so the shared singleton outlives the call.
        Object provider = ((InjectableReferenceProvider)this.declaringProviderSupplier.get()).get(creationalContextImpl);
        // Whatever collectorRegistry returns becomes the bean instance; this code adds no caching,
        // so each lookup calls it again.
        return ((PrometheusMeterRegistryProvider)provider).collectorRegistry();
    }

    @Override
    public CollectorRegistry get(CreationalContext creationalContext) {
        CollectorRegistry collectorRegistry;
        collectorRegistry = create(creationalContext);
        // With no dependent instances in the passed context, the registry is returned without
        // being linked to the parent.
        if (!((CreationalContextImpl)creationalContext).hasDependentInstances()) return collectorRegistry;
        CreationalContextImpl.addDependencyToParent(this, collectorRegistry, creationalContext);
        return collectorRegistry;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public InjectableBean getDeclaringBean() {
        return (InjectableBean)this.declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return PrometheusMeterRegistryProvider.class;
    }

    @Override
    public boolean isDefaultBean() {
        // A default bean steps aside when another bean of the same type is present, so an
        // application-supplied CollectorRegistry takes its place.
        return true;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
    return true;
        }
        if (object == null) {
    return false;
        }
        if (object instanceof InjectableBean) {
    return "f9e59e2e0ef393d38d230f23feb2e42698e30f5f".equals(((InjectableBean)object).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 491864103;
    }

    private static <E extends Throwable> RuntimeException rethrow(Throwable throwable) throws E {
        throw (E)throwable;
    }
}
