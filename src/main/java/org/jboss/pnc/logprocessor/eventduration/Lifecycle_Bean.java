/*
 * Describes to the container how to build Lifecycle objects. The constructor resolves the bean
 * types by name. create builds a new Lifecycle and fills its application field from the
 * InContainerBoot provider given at construction. get wraps create and links the result to the
 * caller's creational context when the new object holds dependents. Two beans are equal when they
 * report the same identifier.
 */
package org.jboss.pnc.logprocessor.eventduration;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class Lifecycle_Bean implements InjectableBean, Supplier {
    /**
     * Holds Lifecycle and Object, the types this bean can be looked up by.
     */
    private final Set types;
    private final Supplier injectProviderSupplier;

    public Lifecycle_Bean(Supplier injectProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = injectProviderSupplier;
            // The false argument loads each class without initializing it. A missing class is
            // rethrown unchecked by the catch below.
            types = Sets.of(
                    Class.forName("org.jboss.pnc.logprocessor.eventduration.Lifecycle", false, classLoader),
                    Class.forName("java.lang.Object", false, classLoader));
        } catch (Throwable cause) {
            throw rethrow(cause);
        }
    }

    public String getIdentifier() {
        return "f3886c4871d03c790e0c20f4c66894f5d10ada0b";
    }

    public Object get() {
        return this;
    }

    public Lifecycle create(CreationalContext creationalContext) {
        try {
            Lifecycle bean = new Lifecycle();

            try {
                // The supplier is read on every create, so the provider is resolved lazily. A
                // child context ties the injected object to the context passed in.
                InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier
                        .get();
                CreationalContextImpl newCtx = CreationalContextImpl.child(provider, creationalContext);
                Object instance = provider.get(newCtx);
                // A wrong type fails this cast with a ClassCastException. That is a
                // RuntimeException, so the catch below wraps it with a message naming the field.
                bean.application = (org.jboss.pnc.logprocessor.eventduration.InContainerBoot) instance;
            } catch (RuntimeException e) {
                throw rethrow(new RuntimeException(
                        "Error injecting org.jboss.pnc.logprocessor.eventduration.InContainerBoot org.jboss.pnc.logprocessor.eventduration.Lifecycle.application",
                        e));
            }

            return bean;
        } catch (Throwable cause) {
            throw rethrow(cause);
        }
    }

    public Lifecycle get(CreationalContext creationalContext) {
        Lifecycle instance = create(creationalContext);
        // The cast assumes the container passes a CreationalContextImpl. If the child context
        // created no dependents, there is nothing to attach to the parent.
        if (!((CreationalContextImpl) creationalContext).hasDependentInstances()) {
            return instance;
        }
        // Registers this bean and instance with the parent context so their dependents can be
        // released together.
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return Lifecycle.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (o instanceof InjectableBean) {
            // Matches by identifier string, so any InjectableBean reporting this identifier counts
            // as equal, even if it is a different object.
            return "f3886c4871d03c790e0c20f4c66894f5d10ada0b".equals(((InjectableBean) o).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        // A constant keeps the hash consistent with the identifier-based equals.
        return -70459690;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        // T is inferred as RuntimeException at call sites, so checked throwables pass through
        // undeclared. The return type lets callers write throw rethrow(...).
        throw (T) cause;
    }
}
