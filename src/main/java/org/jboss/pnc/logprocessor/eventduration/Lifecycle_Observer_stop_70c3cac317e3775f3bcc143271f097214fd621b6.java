/*
 * Delivers the ShutdownEvent to Lifecycle.stop. It follows the same steps as the start observer:
 * get the bean, open a new context, call stop, then destroy the instance. Unlike start, notify has
 * no try block, so exceptions from the supplier, get or stop leave it unwrapped. rethrow is used
 * only by the constructor.
 */
package org.jboss.pnc.logprocessor.eventduration;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.ShutdownEvent;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.inject.spi.EventContext;

public class Lifecycle_Observer_stop_70c3cac317e3775f3bcc143271f097214fd621b6 implements InjectableObserverMethod {
    private final Type observedType;
    private final Supplier declaringProviderSupplier;

    public Lifecycle_Observer_stop_70c3cac317e3775f3bcc143271f097214fd621b6(Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Loads ShutdownEvent without initializing it. A failure is rethrown unchecked.
            this.observedType = Class.forName("io.quarkus.runtime.ShutdownEvent", false,
                    Thread.currentThread().getContextClassLoader());
        } catch (Throwable cause) {
            throw rethrow(cause);
        }
    }

    public Type getObservedType() {
        return observedType;
    }

    public Class getBeanClass() {
        return Lifecycle.class;
    }

    public void notify(EventContext eventContext) {
        Supplier declaringProviderSupplier = this.declaringProviderSupplier;
        InjectableBean declaringProvider = (InjectableBean) declaringProviderSupplier.get();
        CreationalContextImpl creationalContext = new CreationalContextImpl(declaringProvider);
        // Lifecycle_Bean.get builds a new object here, so stop runs on a different Lifecycle than
        // the one start received. Fields set during start are not seen here.
        Object instance = declaringProvider.get(creationalContext);
        ((org.jboss.pnc.logprocessor.eventduration.Lifecycle) instance)
                .stop((ShutdownEvent) eventContext.getEvent());
        // Skipped when stop throws, because nothing guards the call.
        declaringProvider.destroy(instance, creationalContext);
    }

    public String getDeclaringBeanIdentifier() {
        // Must match Lifecycle_Bean's identifier to bind this observer to it.
        return "f3886c4871d03c790e0c20f4c66894f5d10ada0b";
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        throw (T) cause;
    }
}
