/*
 * Describes StreamHealthCheck to the container as an application-scoped HealthCheck. It carries
 * the readiness, liveness and Any qualifiers. create builds a plain StreamHealthCheck and writes
 * the InContainerBoot instance into its inContainerBoot field by reflection. get never returns
 * that plain object; it hands out one lazily built client proxy, which resolves the real instance
 * through the application context. Equality and hashing rest only on the fixed identifier.
 */
package org.jboss.pnc.logprocessor.eventduration;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.health.Liveness_Shared_AnnotationLiteral;
import org.eclipse.microprofile.health.Readiness_Shared_AnnotationLiteral;

public class StreamHealthCheck_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Readiness and Liveness together make the check selectable for both kinds of health lookup;
     * Any is included as well.
     */
    private final Set qualifiers;
    /**
     * volatile so a proxy stored by one thread is seen by others without locking.
     */
    private volatile StreamHealthCheck_ClientProxy proxy;
    private final Supplier injectProviderSupplier;

    // Lazily creates the client proxy handed out for this application scoped bean.
    private StreamHealthCheck_ClientProxy proxy() {
        // Reading the field once into a local avoids a second volatile read.
        StreamHealthCheck_ClientProxy current = proxy;
        // No lock. Concurrent first calls may each build a proxy, but each wraps this same bean,
        // so whichever one is stored behaves the same.
        if (current == null)
            proxy = current = new StreamHealthCheck_ClientProxy(this);
        return current;
    }

    public StreamHealthCheck_Bean(Supplier injectProviderSupplier) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier = injectProviderSupplier;
            // Includes HealthCheck, so the bean can be found by the interface as well as by its
            // class.
            types = Sets.of(
                    Class.forName("org.jboss.pnc.logprocessor.eventduration.StreamHealthCheck", false, classLoader),
                    Class.forName("org.eclipse.microprofile.health.HealthCheck", false, classLoader),
                    Class.forName("java.lang.Object", false, classLoader));
            qualifiers = Sets.of(new Readiness_Shared_AnnotationLiteral(),
                    new Liveness_Shared_AnnotationLiteral(), Any.Literal.INSTANCE);
        } catch (Throwable cause) {
            throw rethrow(cause);
        }
    }

    public String getIdentifier() {
        return "3b58b02e8623683bf79d49bdb57852c71dac909f";
    }

    public Object get() {
        return this;
    }

    public StreamHealthCheck create(CreationalContext creationalContext) {
        try {
            StreamHealthCheck bean = new StreamHealthCheck();

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider) injectProviderSupplier
                        .get();
                // The child context ties the injected InContainerBoot to the context passed to
                // create.
                CreationalContextImpl newCtx = CreationalContextImpl.child(provider, creationalContext);
                Object instance = provider.get(newCtx);
                // The field is set by name through reflection rather than by direct assignment.
                // The string must match the field declared in StreamHealthCheck.
                Reflections.writeField(StreamHealthCheck.class, "inContainerBoot",
                        bean, instance);
            } catch (RuntimeException e) {
                // Wraps injection failures with a message naming the target field. The outer catch
                // rethrows it unchanged.
                throw rethrow(new RuntimeException(
                        "Error injecting org.jboss.pnc.logprocessor.eventduration.InContainerBoot org.jboss.pnc.logprocessor.eventduration.StreamHealthCheck.inContainerBoot",
                        e));
            }

            return bean;
        } catch (Throwable cause) {
            throw rethrow(cause);
        }
    }

    public StreamHealthCheck get(CreationalContext creationalContext) {
        // Ignores the creational context and returns the shared proxy, so every caller gets the
        // same proxy object.
        return proxy();
    }

    public Set getTypes() {
        return types;
    }

    public Class getScope() {
        // The client proxy constructor reads this scope to pick the active context it delegates
        // through.
        return ApplicationScoped.class;
    }

    public Set getQualifiers() {
        return qualifiers;
    }

    public Class getBeanClass() {
        return StreamHealthCheck.class;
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
            // Equal to any InjectableBean with the same identifier string.
            return "3b58b02e8623683bf79d49bdb57852c71dac909f".equals(((InjectableBean) o).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        // A constant hash, consistent with the identifier-based equals.
        return -1354451388;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        throw (T) cause;
    }
}
