/*
 * Stands in for StreamHealthCheck. Each call is forwarded to the application-scoped instance,
 * which is resolved through the context captured at construction. It subclasses the bean class so
 * it can be injected wherever a StreamHealthCheck is expected.
 */
package org.jboss.pnc.logprocessor.eventduration;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import org.eclipse.microprofile.health.HealthCheckResponse;

public class StreamHealthCheck_ClientProxy extends StreamHealthCheck implements ClientProxy {
    private final StreamHealthCheck_Bean bean;
    private final InjectableContext context;

    public StreamHealthCheck_ClientProxy(StreamHealthCheck_Bean bean) {
        this.bean = bean;
        // The context is looked up once, using the bean's ApplicationScoped scope, and reused by
        // every delegate call.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    // Resolves the actual application scoped instance behind this proxy.
    private StreamHealthCheck delegate() {
        StreamHealthCheck_Bean bean = this.bean;
        // Resolved again on every call rather than cached in the proxy.
        return (StreamHealthCheck) ClientProxies.getApplicationScopedDelegate(context,
                bean);
    }

    public Object arc_contextualInstance() {
        return delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public String toString() {
        // bean is still null while the superclass constructor runs. Calls made during construction
        // fall back to the superclass implementation.
        if (bean != null) {
            return delegate().toString();
        }
        return super.toString();
    }

    public HealthCheckResponse call() {
        if (bean != null) {
            // Forwards the health call to the real instance; the null case falls back as in
            // toString.
            return delegate().call();
        }
        return super.call();
    }
}
