/*
 * Uses one JsonRecorder to produce a route and a handler, and stores them in the shared
 * StartupContext under proxykey56 and proxykey62.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class JsonRegistryProcessor$initializeJsonRegistry1054414293 implements StartupTask {
        @Override
        public void deploy(StartupContext context) {
            context.setCurrentBuildStepName("JsonRegistryProcessor.initializeJsonRegistry");
            deploy_0(context, new Object[2]);
        }
        public void deploy_0(StartupContext context, Object[] locals) {
            locals[0] = new io.quarkus.micrometer.runtime.export.JsonRecorder();
            context.putValue("proxykey56", ((io.quarkus.micrometer.runtime.export.JsonRecorder)locals[0]).route());
            // The handler comes from the same recorder instance as the route above.
            context.putValue("proxykey62", ((io.quarkus.micrometer.runtime.export.JsonRecorder)locals[0]).getHandler());
        }
        
}
