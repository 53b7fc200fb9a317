/*
 * Stands in for the observer bean and forwards every overridden call to the instance that the
 * bean's active context currently holds. The proxy keeps no instance of its own. Each call fetches
 * the current delegate and invokes the same method on it. When the bean field is null, the
 * inherited body runs on the proxy itself instead.
 */
package io.quarkus.micrometer.runtime.binder.kafka;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.runtime.ShutdownEvent;

import org.apache.kafka.streams.KafkaStreams;

public class KafkaStreamsEventObserver_ClientProxy extends io.quarkus.micrometer.runtime.binder.kafka.KafkaStreamsEventObserver
        implements ClientProxy {

    private final KafkaStreamsEventObserver_Bean bean;
    private final InjectableContext context;

    public KafkaStreamsEventObserver_ClientProxy(KafkaStreamsEventObserver_Bean bean) {
        this.bean = bean;
        // The context is looked up once, for the bean's scope, and is then reused by every later
        // delegate lookup.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    /**
     * No instance is stored in the proxy. Each call asks ClientProxies for the delegate that
     * belongs to the captured context and bean.
     */
    private io.quarkus.micrometer.runtime.binder.kafka.KafkaStreamsEventObserver arc$delegate() {
        KafkaStreamsEventObserver_Bean bean = this.bean;
        return (io.quarkus.micrometer.runtime.binder.kafka.KafkaStreamsEventObserver) ClientProxies
                .getApplicationScopedDelegate(context, bean);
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
    public void onStop(ShutdownEvent event) {
        // The bean field is still null while the superclass constructor runs, so a call made from
        // there takes the inherited body rather than a delegate.
        if (bean != null) {
            arc$delegate().onStop(event);
        } else {
            super.onStop(event);
        }
    }

    @Override
    public String toString() {
        if (bean != null) {
            return arc$delegate().toString();
        } else {
            return super.toString();
        }
    }

    @Override
    public void tryToClose(AutoCloseable closeable) {
        if (bean != null) {
            arc$delegate().tryToClose(closeable);
        } else {
            super.tryToClose(closeable);
        }
    }

    @Override
    public void kafkaStreamsCreated(KafkaStreams streams) {
        if (bean != null) {
            arc$delegate().kafkaStreamsCreated(streams);
        } else {
            super.kafkaStreamsCreated(streams);
        }
    }
}
