/*
 * Registers KafkaEventObserver with the ArC container as an application-scoped bean. Injection
 * goes through get, which hands out a client proxy built on first use and stored in a field, while
 * create builds the real observer when the application context asks for it. Its bean types are
 * Object and KafkaEventObserver, and its identifier is the one the KafkaEventObserver observer
 * methods report as their declaring bean.
 */
package io.quarkus.micrometer.runtime.binder.kafka;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class KafkaEventObserver_Bean
        implements
            InjectableBean,
            Supplier {

    private final Set types;

    /**
     * volatile so a proxy written by one thread is seen fully built by other threads that read the
     * field.
     */
    private volatile KafkaEventObserver_ClientProxy proxy;

    private KafkaEventObserver_ClientProxy proxy() {
        // Reads the field once into a local, so the null check and the returned value agree even
        // if another thread writes the field in between.
        KafkaEventObserver_ClientProxy value = proxy;
        if (value == null) {
            proxy = value = new KafkaEventObserver_ClientProxy(this);
        }
        return value;
    }

    public KafkaEventObserver_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(Class.forName("java.lang.Object", false, cl),
                    Class.forName("io.quarkus.micrometer.runtime.binder.kafka.KafkaEventObserver", false, cl));
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "d2e40700fa5c4f73dffec38bdba14b63510be281";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public KafkaEventObserver create(CreationalContext creationalContext) {
        // A plain no-argument constructor call; no dependencies are injected into the new observer
        // here.
        return new KafkaEventObserver();
    }

    @Override
    public KafkaEventObserver get(CreationalContext creationalContext) {
        // Callers receive the proxy, never the instance from create; calls on the proxy are
        // forwarded to the instance held by the application context.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return KafkaEventObserver.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof InjectableBean) {
            InjectableBean other = (InjectableBean) obj;
            // Compares identifiers only, so any InjectableBean reporting this identifier equals
            // this one.
            return "d2e40700fa5c4f73dffec38bdba14b63510be281".equals(other.getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Constant, so all instances of this class hash alike, in line with equals ignoring object
        // state.
        return -1039772477;
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
