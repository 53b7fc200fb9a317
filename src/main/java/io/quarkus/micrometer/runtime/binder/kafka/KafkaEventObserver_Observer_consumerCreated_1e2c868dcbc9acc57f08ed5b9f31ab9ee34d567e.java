/*
 * Observer that delivers Consumer events to KafkaEventObserver.consumerCreated. getObservedType
 * reports Consumer with both type arguments as wildcards bounded by Object. On notify it takes the
 * bean from declaringProviderSupplier, finds that bean's instance in the active application
 * context or creates one there, and passes the event to it. getDeclaringBeanIdentifier returns the
 * same string as KafkaEventObserver_Bean.getIdentifier, which ties this observer to that bean.
 */
package io.quarkus.micrometer.runtime.binder.kafka;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.WildcardTypeImpl;

import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.inject.spi.EventContext;

import org.apache.kafka.clients.consumer.Consumer;

public class KafkaEventObserver_Observer_consumerCreated_1e2c868dcbc9acc57f08ed5b9f31ab9ee34d567e
        implements
            InjectableObserverMethod {

    private final java.lang.reflect.Type observedType;

    /**
     * Supplies the KafkaEventObserver bean, used in notify as the Contextual to look up in the
     * application context.
     */
    private final Supplier declaringProviderSupplier;

    public KafkaEventObserver_Observer_consumerCreated_1e2c868dcbc9acc57f08ed5b9f31ab9ee34d567e(
            Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Builds Consumer<? extends Object, ? extends Object>, which is Consumer<?, ?>, so
            // neither type argument of the event is restricted.
            this.observedType = new ParameterizedTypeImpl(
                    Class.forName("org.apache.kafka.clients.consumer.Consumer", false,
                            Thread.currentThread().getContextClassLoader()),
                    WildcardTypeImpl.withUpperBound(
                            Class.forName("java.lang.Object", false, Thread.currentThread().getContextClassLoader())),
                    WildcardTypeImpl.withUpperBound(Class.forName("java.lang.Object", false,
                            Thread.currentThread().getContextClassLoader())));

        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    @Override
    public java.lang.reflect.Type getObservedType() {
        return observedType;
    }

    @Override
    public Class getBeanClass() {
        return KafkaEventObserver.class;
    }

    @Override
    public void notify(EventContext eventContext) {
        try {
            Object declaringProviderInstance = declaringProviderSupplier.get();
            InjectableContext context = Arc.container().getActiveContext(ApplicationScoped.class);
            if (context != null) {
                // The one-argument get returns the existing instance or null; it never creates
                // one.
                Object declaringProviderInstanceReference = context.get((Contextual) declaringProviderInstance);
                if (declaringProviderInstanceReference == null) {
                    // Only when no instance exists yet is one created, with a fresh creational
                    // context built on the bean.
                    CreationalContextImpl creationalContextImpl = new CreationalContextImpl(
                            (Contextual) declaringProviderInstance);
                    declaringProviderInstanceReference = context.get((Contextual) declaringProviderInstance,
                            creationalContextImpl);
                }
                // The event goes to the contextual instance itself, not the proxy; it is cast to
                // Consumer, so an event of another type fails with ClassCastException, which the
                // catch below passes on unchanged.
                Object _consumer = eventContext.getEvent();
                ((KafkaEventObserver) declaringProviderInstanceReference)
                        .consumerCreated((Consumer) _consumer);
            } else {
                // With no active application context the instance cannot be reached, so notify
                // fails rather than dropping the event.
                throw new ContextNotActiveException(
                        "Context not active: javax.enterprise.context.ApplicationScoped");
            }
        } catch (Throwable t) {
            // Every throwable, including any from consumerCreated, leaves notify unwrapped.
            throw rethrow$(t);
        }
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        // Must stay equal to KafkaEventObserver_Bean's identifier for the container to link this
        // observer to that bean.
        return "d2e40700fa5c4f73dffec38bdba14b63510be281";
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
