/*
 * Registers KafkaStreamsEventObserver with the ArC container as an application-scoped bean. get
 * hands out a client proxy built on first call and kept in a volatile field, while create builds
 * the real observer with its no-argument constructor when the application context needs one. Bean
 * types are KafkaStreamsEventObserver and Object, and bean equality rests on a fixed identifier
 * string.
 */
package io.quarkus.micrometer.runtime.binder.kafka;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class KafkaStreamsEventObserver_Bean
        implements
            InjectableBean,
            Supplier {

    private final Set types;

    /**
     * volatile so a proxy written by one thread is seen fully built by threads that read the field
     * later.
     */
    private volatile KafkaStreamsEventObserver_ClientProxy proxy;

    private KafkaStreamsEventObserver_ClientProxy proxy() {
        // Reads the field once into a local, so the null check and the returned value are the same
        // reference.
        KafkaStreamsEventObserver_ClientProxy value = proxy;
        if (value == null) {
            proxy = value = new KafkaStreamsEventObserver_ClientProxy(this);
        }
        return value;
    }

    public KafkaStreamsEventObserver_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of(
                    Class.forName("io.quarkus.micrometer.runtime.binder.kafka.KafkaStreamsEventObserver", false, cl),
                    Class.forName("java.lang.Object", false, cl));
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    @Override
    public String getIdentifier() {
        return "656a267fcb9f60c7b1e1929ff02c849b4284e544";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public KafkaStreamsEventObserver create(CreationalContext creationalContext) {
        // A plain constructor call with no injected arguments.
        return new KafkaStreamsEventObserver();
    }

    @Override
    public KafkaStreamsEventObserver get(CreationalContext creationalContext) {
        // Injection points receive this proxy, not the instance from create, so calls go through
        // the proxy to the instance the application context holds.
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
        return KafkaStreamsEventObserver.class;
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
            // Equality checks identifiers only, so any InjectableBean reporting this identifier is
            // equal to this one.
            return "656a267fcb9f60c7b1e1929ff02c849b4284e544".equals(other.getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Constant, so all instances of this class share one hash code, consistent with equals
        // ignoring object state.
        return 1529537826;
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Casting to the type parameter T lets any Throwable be thrown without a checked-exception
        // declaration at the call site.
        throw (T) thrown;
    }

}
