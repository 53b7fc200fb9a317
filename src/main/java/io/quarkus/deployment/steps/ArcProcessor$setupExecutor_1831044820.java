/*
 * Passes the ExecutorService held in the shared startup context under proxykey50 to a new
 * ArcRecorder's initExecutor. This task only reads that value, so whatever stores it must run
 * first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$setupExecutor_1831044820 implements StartupTask {
        @Override
        public void deploy(StartupContext context) {
            context.setCurrentBuildStepName("ArcProcessor.setupExecutor");
            deploy_0(context, new Object[2]);
        }
        public void deploy_0(StartupContext context, Object[] locals) {
            locals[0] = new io.quarkus.arc.runtime.ArcRecorder();
            ((io.quarkus.arc.runtime.ArcRecorder)locals[0]).initExecutor( (java.util.concurrent.ExecutorService)context.getValue("proxykey50"));
        }
        
}
