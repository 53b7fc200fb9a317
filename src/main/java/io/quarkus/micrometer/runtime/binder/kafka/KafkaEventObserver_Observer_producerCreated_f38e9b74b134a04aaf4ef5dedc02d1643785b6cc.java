/*
 * Observer that delivers Producer events to KafkaEventObserver.producerCreated. getObservedType
 * reports Producer with both type arguments as wildcards bounded by Object. notify resolves the
 * bean from declaringProviderSupplier, finds its instance in the active application context or
 * creates one there, then passes the event on. getDeclaringBeanIdentifier returns the identifier
 * of KafkaEventObserver_Bean, which ties this observer to that bean.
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

import org.apache.kafka.clients.producer.Producer;

public class KafkaEventObserver_Observer_producerCreated_f38e9b74b134a04aaf4ef5dedc02d1643785b6cc
        implements
            InjectableObserverMethod {

    private final java.lang.reflect.Type observedType;

    /**
     * Supplies the KafkaEventObserver bean, which notify uses as the Contextual to look up.
     */
    private final Supplier declaringProviderSupplier;

    public KafkaEventObserver_Observer_producerCreated_f38e9b74b134a04aaf4ef5dedc02d1643785b6cc(
            Supplier declaringProviderSupplier) {
        try {
            this.declaringProviderSupplier = declaringProviderSupplier;
            // Builds Producer<? extends Object, ? extends Object>, equivalent to Producer<?, ?>,
            // so producers with any key and value types match.
            this.observedType = new ParameterizedTypeImpl(
                    Class.forName("org.apache.kafka.clients.producer.Producer", false,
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
            // The supplier yields the bean, not the observer instance; the instance comes from the
            // context below.
            Object declaringProviderInstance = declaringProviderSupplier.get();
            InjectableContext context = Arc.container().getActiveContext(ApplicationScoped.class);
            if (context != null) {
                // The one-argument get only returns an existing instance, or null when the context
                // holds none.
                Object declaringProviderInstanceReference = context.get((Contextual) declaringProviderInstance);
                if (declaringProviderInstanceReference == null) {
                    // Creates the instance on first use, with a fresh creational context built on
                    // the bean.
                    CreationalContextImpl creationalContextImpl = new CreationalContextImpl(
                            (Contextual) declaringProviderInstance);
                    declaringProviderInstanceReference = context.get((Contextual) declaringProviderInstance,
                            creationalContextImpl);
                }
                // The event is cast to Producer and given to the contextual instance; an event of
                // another type throws ClassCastException, which is rethrown unchanged.
                Object _producer = eventContext.getEvent();
                ((KafkaEventObserver) declaringProviderInstanceReference)
                        .producerCreated((Producer) _producer);
            } else {
                // Without an active application context there is no instance to call, so the event
                // is refused with this exception.
                throw new ContextNotActiveException(
                        "Context not active: javax.enterprise.context.ApplicationScoped");
            }
        } catch (Throwable t) {
            // Any throwable from the lookup or from producerCreated propagates unwrapped.
            throw rethrow$(t);
        }
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        // Must match KafkaEventObserver_Bean's identifier for the link to its declaring bean to
        // hold.
        return "d2e40700fa5c4f73dffec38bdba14b63510be281";
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
