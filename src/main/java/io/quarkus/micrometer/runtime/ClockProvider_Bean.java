/*
 * Describes the ClockProvider bean to the Arc container in Singleton scope. The constructor
 * resolves the bean types once through the thread's context class loader. create builds a new
 * ClockProvider. get asks the container's active Singleton context for the instance, and under the
 * CDI Context contract that context either returns the stored instance or builds one through
 * create. Equality rests on the fixed identifier string.
 */
package io.quarkus.micrometer.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class ClockProvider_Bean implements InjectableBean, Supplier {

    /**
     * Holds java.lang.Object and ClockProvider, built once and returned by getTypes.
     */
    private final Set types;

    public ClockProvider_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Object[] typeArray = new Object[2];
            // Passing false to forName loads each class without running its static initializers.
            typeArray[0] = Class.forName("java.lang.Object", false, classLoader);
            typeArray[1] = Class.forName("io.quarkus.micrometer.runtime.ClockProvider", false, classLoader);
            this.types = Sets.of(typeArray);
        } catch (Throwable t) {
            // Any failure to load a type escapes unwrapped, with its original exception type.
            throw rethrow$(t);
        }
    }

    public String getIdentifier() {
        return "14ef45db79237e8af793e0f61114558e42c1315a";
    }

    // The supplier hands out this bean itself
    public Object get() {
        return this;
    }

    public ClockProvider create(CreationalContext creationalContext) {
        return new ClockProvider();
    }

    public ClockProvider get(CreationalContext creationalContext) {
        ArcContainer container = Arc.container();
        CreationalContextImpl ctx = new CreationalContextImpl(this);
        // The passed creationalContext is ignored; a fresh context bound to this bean is handed to
        // the Singleton context.
        return (ClockProvider) container.getActiveContext(Singleton.class).get(this, ctx);
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return Singleton.class;
    }

    public Class getBeanClass() {
        return ClockProvider.class;
    }

    public boolean isSuppressed() {
        return false;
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
        // Any InjectableBean with the same identifier counts as equal, whatever its class.
        return this.getIdentifier().equals(((InjectableBean)other).getIdentifier());
    }

    public int hashCode() {
        return 1770884649;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable x) throws T {
        // T is inferred as an unchecked type at the call site, so a checked Throwable is rethrown
        // without being declared or wrapped.
        throw (T) x;
    }
}
