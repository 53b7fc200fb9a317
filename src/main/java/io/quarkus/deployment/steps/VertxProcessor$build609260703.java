/*
 * Startup task that records its step name, builds a Vert.x recorder and two empty hash maps, and
 * passes them to configureVertx. Alongside them it passes a supplier read from the shared startup
 * context, the NORMAL launch mode and the shutdown context. It then calls forceStart with the same
 * supplier and stores the result in the context under a second key for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxProcessor$build609260703 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
context.setCurrentBuildStepName("VertxProcessor.build");
// The six-slot array carries each intermediate value of deploy_0 by index.
deploy_0(context, new Object[6]);
    }
    public void deploy_0(StartupContext context,Object[] locals) {

        locals[0] = new io.quarkus.vertx.runtime.VertxRecorder();
        locals[2] = new java.util.HashMap();
        // Slots 3 and 5 hold the same map objects as slots 2 and 4, so configureVertx receives
        // exactly these two maps.
        locals[3] = (java.util.HashMap)locals[2];
        locals[4] = new java.util.HashMap();
        locals[5] = (java.util.HashMap)locals[4];
        ((io.quarkus.vertx.runtime.VertxRecorder)locals[0]).configureVertx((java.util.function.Supplier) context.getValue("proxykey52"), (java.util.Map) locals[3], io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (java.util.Map) locals[5]);

        // The supplier is read from the context a second time here rather than reused from a
        // local, so both calls see whatever value is stored under that key.
        context.putValue("proxykey85", ((io.quarkus.vertx.runtime.VertxRecorder)locals[0]).forceStart((java.util.function.Supplier) context.getValue("proxykey52")));
    }


}
