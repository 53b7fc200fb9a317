/*
 * Stands in for the application-scoped InContainerBoot. Each overridden method asks the
 * application context, captured at construction, for the current InContainerBoot instance and
 * forwards the call to it. If bean is null, calls run the inherited InContainerBoot code instead.
 */
package org.jboss.pnc.logprocessor.eventduration;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.io.IOException;

import org.apache.kafka.streams.KafkaStreams;

@SuppressWarnings("ALL")
public class InContainerBoot_ClientProxy extends InContainerBoot implements ClientProxy {

    private final InContainerBoot_Bean bean;

    private final InjectableContext context;

    public InContainerBoot_ClientProxy(InContainerBoot_Bean bean) {
        this.bean = bean;
        ArcContainer container = Arc.container();
        Class scope = bean.getScope();
        // The context is looked up once for the bean's scope (application) and reused on every
        // call.
        this.context = container.getActiveContext(scope);
    }

    private InContainerBoot resolveDelegate() {
        InContainerBoot_Bean bean = this.bean;
        InjectableContext context = this.context;
        // Returns the instance the captured context holds for this bean; the bean's create()
        // produces it.
        return (InContainerBoot)ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    public Object arc_contextualInstance() {
        return this.resolveDelegate();
    }

    public InjectableBean arc_bean() {
        return this.bean;
    }

    public String toString() {
        // bean is still null while InContainerBoot's own constructor runs, because the field is
        // assigned after the superclass constructor returns; calls made then use the inherited
        // code.
        return this.bean != null ? this.resolveDelegate().toString() : super.toString();
    }

    public void init() throws IOException {
        if (this.bean != null) {
            this.resolveDelegate().init();
        } else {
            super.init();
        }
    }

    public KafkaStreams.State getStreamState() {
        return this.bean != null ? this.resolveDelegate().getStreamState() : super.getStreamState();
    }

    public void initMetrics() {
        if (this.bean != null) {
            this.resolveDelegate().initMetrics();
        } else {
            super.initMetrics();
        }
    }

    public void destroy() {
        if (this.bean != null) {
            this.resolveDelegate().destroy();
        } else {
            super.destroy();
        }
    }
}
