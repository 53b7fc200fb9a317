/*
 * Stands in for the application-scoped KafkaEventObserver: each overridden method looks up the
 * current contextual instance and forwards the call to it. The context is captured once when the
 * proxy is built, while the instance is fetched anew on every call through
 * ClientProxies.getApplicationScopedDelegate, so the proxy holds no observer state of its own.
 */
package io.quarkus.micrometer.runtime.binder.kafka;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.runtime.ShutdownEvent;

import org.apache.kafka.clients.consumer.Consumer;
import org.apache.kafka.clients.producer.Producer;

public class KafkaEventObserver_ClientProxy extends KafkaEventObserver
        implements
            ClientProxy {

    private final KafkaEventObserver_Bean bean;

    private final InjectableContext context;

    public KafkaEventObserver_ClientProxy(KafkaEventObserver_Bean bean) {
        this.bean = bean;
        // The context for the bean's scope is read at construction, so all later lookups use this
        // same context object.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    private KafkaEventObserver arc$delegate() {
        KafkaEventObserver_Bean bean = this.bean;
        // Looked up on each call rather than cached, so the proxy follows whatever instance the
        // context currently holds.
        return (KafkaEventObserver) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public void onStop(ShutdownEvent shutdownEvent) {
        // bean is null only if null was passed in or a superclass constructor calls this method
        // before the field is set; then the inherited code runs on the proxy itself.
        if (bean != null) {
            arc$delegate().onStop(shutdownEvent);
        } else {
            super.onStop(shutdownEvent);
        }
    }

    @Override
    public String toString() {
        if (bean != null) {
            // Even toString is forwarded, so the text describes the contextual instance rather
            // than the proxy.
            return arc$delegate().toString();
        }
        return super.toString();
    }

    @Override
    public void consumerCreated(Consumer<?, ?> consumer) {
        if (bean != null) {
            arc$delegate().consumerCreated(consumer);
        } else {
            super.consumerCreated(consumer);
        }
    }

    @Override
    public void tryToClose(AutoCloseable autoCloseable) {
        if (bean != null) {
            arc$delegate().tryToClose(autoCloseable);
        } else {
            super.tryToClose(autoCloseable);
        }
    }

    @Override
    public void producerCreated(Producer<?, ?> producer) {
        if (bean != null) {
            arc$delegate().producerCreated(producer);
        } else {
            super.producerCreated(producer);
        }
    }

}
