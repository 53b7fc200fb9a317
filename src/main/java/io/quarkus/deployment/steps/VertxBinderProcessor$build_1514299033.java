/*
 * Produces Vert.x metrics options. deploy_0 creates a VertxMeterBinderRecorder and stores the
 * result of setVertxMetricsOptions under "proxykey34".
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxBinderProcessor$build_1514299033 implements StartupTask {

	
    
    
    public VertxBinderProcessor$build_1514299033() { 
    }   


	public void deploy(StartupContext startupContext) {
                startupContext.setCurrentBuildStepName("VertxBinderProcessor.build");
		deploy_0(startupContext, new Object[2]);
	}

    public void deploy_0(StartupContext startupContext, Object[] locals) {
                VertxMeterBinderRecorder vertxMeterBinderRecorder;//index 0
vertxMeterBinderRecorder = new VertxMeterBinderRecorder();
                locals[0] = vertxMeterBinderRecorder;
                // The value stored under "proxykey34" is this task's only output to the startup
                // context.
                startupContext.putValue("proxykey34", vertxMeterBinderRecorder.setVertxMetricsOptions());

    }

}
