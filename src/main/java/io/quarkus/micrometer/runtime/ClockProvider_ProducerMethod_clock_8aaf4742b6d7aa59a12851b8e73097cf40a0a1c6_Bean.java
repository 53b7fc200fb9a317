/*
 * Describes a Singleton bean of type Clock whose value comes from calling clock() on a
 * ClockProvider instance. The declaring bean is reached only through the supplier passed to the
 * constructor, which create and getDeclaringBean both call. get defers to the active Singleton
 * context, which per the CDI Context contract calls create only when no instance exists yet. The
 * bean reports itself as a producer method and as a default bean, and it compares equal to any
 * InjectableBean with the same identifier.
 */
package io.quarkus.micrometer.runtime;

import io.micrometer.core.instrument.Clock;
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

public class ClockProvider_ProducerMethod_clock_8aaf4742b6d7aa59a12851b8e73097cf40a0a1c6_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Its get must return an object that is both an InjectableReferenceProvider (used in create)
     * and an InjectableBean (used in getDeclaringBean).
     */
    private final Supplier declaringProviderSupplier;

    public ClockProvider_ProducerMethod_clock_8aaf4742b6d7aa59a12851b8e73097cf40a0a1c6_Bean(Supplier declaringProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            Object[] typeArray = new Object[2];
            typeArray[0] = Class.forName("java.lang.Object", false, classLoader);
            // The types are java.lang.Object and Clock; ClockProvider is not among them, so
            // injection points asking for ClockProvider are not matched by this bean.
            typeArray[1] = Class.forName("io.micrometer.core.instrument.Clock", false, classLoader);
            this.types = Sets.of(typeArray);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public String getIdentifier() {
        return "952d2fa2777de68c38a9076b50e7da459d90428e";
    }

    // The supplier hands out this bean itself
    public Object get() {
        return this;
    }

    public Clock create(CreationalContext creationalContext) {
        CreationalContextImpl parentCtx = new CreationalContextImpl(this);
        // The declaring ClockProvider is fetched through its own provider with a new context owned
        // by this bean, and it is not destroyed afterwards.
        ClockProvider declaringProvider = (ClockProvider) ((InjectableReferenceProvider)this.declaringProviderSupplier.get()).get(parentCtx);
        // Whatever clock() returns becomes the singleton Clock; create does not check the value.
        return declaringProvider.clock();
    }

    public Clock get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        CreationalContextImpl ctx = new CreationalContextImpl(this);
        // The caller's creationalContext is not used; the Singleton context gets a new one tied to
        // this bean.
        return (Clock) container.getActiveContext(Singleton.class).get(this, ctx);
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        // The bean class is the declaring ClockProvider, not Clock, as reported for a producer
        // method.
        return ClockProvider.class;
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
        return -977321500;
    }

    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean isDefaultBean() {
        // Returning true marks this Clock as a default bean, which Quarkus treats as a fallback
        // for the type.
        return true;
    }

    public InjectableBean getDeclaringBean() {
        // Each call goes back through the supplier instead of caching the declaring bean.
        return (InjectableBean) declaringProviderSupplier.get();
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable x) throws T {
        throw (T) x;
    }
}
