/*
 * Describes the CompositeRegistryCreator bean, with types CompositeRegistryCreator and
 * java.lang.Object resolved once in the constructor. No scope method is declared here, and get
 * does not consult any context. Every get call builds a new instance through create. If the
 * caller's creational context already tracks dependent instances, get registers the new instance
 * with that parent so that it is destroyed along with it. Equality follows the identifier string.
 */
package io.quarkus.micrometer.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class CompositeRegistryCreator_Bean implements InjectableBean, Supplier {

    private final Set types;

    public CompositeRegistryCreator_Bean() {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            Object[] typeArray = new Object[2];
            // forName with false loads the classes without initializing them, and a load failure
            // escapes unwrapped via rethrow$.
            typeArray[0] = Class.forName("io.quarkus.micrometer.runtime.CompositeRegistryCreator", false, classLoader);
            typeArray[1] = Class.forName("java.lang.Object", false, classLoader);
            this.types = Sets.of(typeArray);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public String getIdentifier() {
        return "ffb93248f04c1128b36db6fa2182aed9fa36a694";
    }

    // The supplier hands out this bean itself
    public Object get() {
        return this;
    }

    public CompositeRegistryCreator create(CreationalContext creationalContext) {
        return new CompositeRegistryCreator();
    }

    public CompositeRegistryCreator get(CreationalContext creationalContext) {
        // No instance is cached, so two calls return two distinct CompositeRegistryCreator
        // objects.
        CompositeRegistryCreator result = create(creationalContext);
        // The cast requires the container's own CreationalContextImpl; any other implementation
        // throws ClassCastException.
        if (((CreationalContextImpl<?>)creationalContext).hasDependentInstances()) {
            // Registering ties the instance's destruction to the parent context; when the check
            // fails, no link is recorded.
            CreationalContextImpl.addDependencyToParent(this, result, creationalContext);
        }
        return result;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return CompositeRegistryCreator.class;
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
        return this.getIdentifier().equals(((InjectableBean)other).getIdentifier());
    }

    public int hashCode() {
        // A constant hash keeps equal descriptors of this class in the same hash bucket.
        return -532415801;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable x) throws T {
        throw (T) x;
    }
}
