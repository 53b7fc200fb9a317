/*
 * Describes a Singleton MeterRegistry bean produced by calling produceRootRegistry on a
 * short-lived CompositeRegistryCreator. create obtains the creator through the declaring provider
 * with a context it owns, takes the registry and then destroys the creator, so only the registry
 * outlives the call. get defers to the Singleton context, which builds the registry through create
 * once and returns the stored one afterwards. The bean reports alternative priority 4000, the
 * producer-method kind and its declaring bean, and it compares equal to any InjectableBean with
 * the same identifier.
 */
package io.quarkus.micrometer.runtime;

import io.micrometer.core.instrument.MeterRegistry;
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

public class CompositeRegistryCreator_ProducerMethod_produceRootRegistry_851eb0a9862129dcc6ce4b265f451d7dd745818b_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Returns the declaring bean's descriptor, which create uses as a provider and as an
     * InjectableBean.
     */
    private final Supplier declaringProviderSupplier;

    public CompositeRegistryCreator_ProducerMethod_produceRootRegistry_851eb0a9862129dcc6ce4b265f451d7dd745818b_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            Object[] typeArray = new Object[2];
            // The types are MeterRegistry and java.lang.Object, so this bean can satisfy plain
            // MeterRegistry injection points.
            typeArray[0] = Class.forName("io.micrometer.core.instrument.MeterRegistry", false, classLoader);
            typeArray[1] = Class.forName("java.lang.Object", false, classLoader);
            this.types = Sets.of(typeArray);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public String getIdentifier() {
        return "7c80d08f2524cc3cf5048fc567d0b7cf651e33cf";
    }

    // The supplier hands out this bean itself
    public Object get() {
        return this;
    }

    public MeterRegistry create(CreationalContext creationalContext) {
        CreationalContextImpl parentCtx = new CreationalContextImpl(this);
        InjectableReferenceProvider declaringProvider = (InjectableReferenceProvider)this.declaringProviderSupplier.get();
        // The declaring provider's get builds a new CompositeRegistryCreator on each call, so
        // every create gets its own creator.
        Object declaringBeanInstance = declaringProvider.get(parentCtx);
        // The returned registry becomes the singleton value; produceRootRegistry is called once
        // per create.
        MeterRegistry result = ((CompositeRegistryCreator)declaringBeanInstance).produceRootRegistry();
        ((InjectableBean)declaringProvider).destroy(declaringBeanInstance, parentCtx);
        // The registry is returned only after the creator has been destroyed, so the registry must
        // not depend on the creator staying alive.
        return result;
    }

    public MeterRegistry get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        CreationalContextImpl ctx = new CreationalContextImpl(this);
        // The Singleton context receives a fresh context bound to this bean, not the caller's.
        return (MeterRegistry) container.getActiveContext(Singleton.class).get(this, ctx);
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        // The reported bean class is the declaring CompositeRegistryCreator rather than
        // MeterRegistry.
        return CompositeRegistryCreator.class;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof InjectableBean)) {
            return false;
        }
        return this.getIdentifier().equals(((InjectableBean)other).getIdentifier());
    }

    public int hashCode() {
        return 1167203073;
    }

    public Integer getAlternativePriority() {
        // Priority 4000 is returned as a new Integer object on each call.
        return new Integer(4000);
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public boolean isSuppressed() {
        return false;
    }

    public InjectableBean getDeclaringBean() {
        return (InjectableBean) declaringProviderSupplier.get();
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable x) throws T {
        throw (T) x;
    }
}
