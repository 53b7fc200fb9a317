/*
 * Delivers KafkaStreams events to the kafkaStreamsCreated method of the observer bean. On each
 * notify it gets the bean from the supplier and fetches its instance from the active application
 * context, creating the instance if none exists. It then casts the event and invokes the method.
 * If no application context is active it throws instead. Any failure, checked or not, leaves
 * through sneakyThrow unchanged.
 */
package io.quarkus.micrometer.runtime.binder.kafka;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.inject.spi.EventContext;

/**
 * Observer created for {@link io.quarkus.micrometer.runtime.binder.kafka.KafkaStreamsEventObserver#kafkaStreamsCreated(org.apache.kafka.streams.KafkaStreams)}
 */
public class KafkaStreamsEventObserver_Observer_kafkaStreamsCreated_4904bb5122c789859c785343428a5f6c1ce81e7c
        implements InjectableObserverMethod {

    /**
     * Holds the class loaded in the constructor, which getObservedType reports as the event type
     * this observer receives.
     */
    private final Type observedType;

    private final Supplier declaringProviderSupplier;

    public KafkaStreamsEventObserver_Observer_kafkaStreamsCreated_4904bb5122c789859c785343428a5f6c1ce81e7c(
            Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Passing false loads the class without running its static initializers. The lookup
            // uses the current thread's context class loader.
            this.observedType = Class.forName("org.apache.kafka.streams.KafkaStreams", false,
                    Thread.currentThread().getContextClassLoader());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public Type getObservedType() {
        return observedType;
    }

    public Class getBeanClass() {
        return KafkaStreamsEventObserver.class;
    }

    public void notify(EventContext eventContext) {
        try {
            // The supplier is queried on every event, so the declaring bean is resolved at
            // delivery time.
            Object provider = declaringProviderSupplier.get();
            // ApplicationScoped bean
            InjectableContext context = Arc.container().getActiveContext(ApplicationScoped.class);
            // Obtain the contextual instance
            Object beanInstance;
            if (context != null) {
                beanInstance = context.get((Contextual) provider);
                // A null result means the context holds no instance yet. The second get, given a
                // fresh creational context, creates and stores one.
                if (beanInstance == null) {
                    // Bean instance does not exist - create a new one
                    CreationalContextImpl ctx = new CreationalContextImpl((Contextual) provider);
                    beanInstance = context.get((Contextual) provider, ctx);
                }
                // Invoke the observer method
                Object event = eventContext.getEvent();
                ((io.quarkus.micrometer.runtime.binder.kafka.KafkaStreamsEventObserver) beanInstance)
                        .kafkaStreamsCreated((org.apache.kafka.streams.KafkaStreams) event);
            } else {
                // With no active application context there is nowhere to find or put the instance,
                // so delivery fails here.
                throw new ContextNotActiveException("Context not active: javax.enterprise.context.ApplicationScoped");
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String getDeclaringBeanIdentifier() {
        // Shared with the onStop observer, which links both observers to the same declaring bean.
        return "656a267fcb9f60c7b1e1929ff02c849b4284e544";
    }

    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable t) throws T {
        throw (T) t;
    }
}
