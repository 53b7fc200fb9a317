/*
 * Calls configureBinderAdapter on a new VertxMeterBinderRecorder. Apart from the step name,
 * nothing is read from or stored in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxBinderProcessor$setVertxConfig325991315 implements StartupTask {

	
    
    
    public VertxBinderProcessor$setVertxConfig325991315() { 
    }   


	public void deploy(StartupContext startupContext) {
                startupContext.setCurrentBuildStepName("VertxBinderProcessor.setVertxConfig");
		deploy_0(startupContext, new Object[2]);
	}

    public void deploy_0(StartupContext startupContext, Object[] locals) {
                VertxMeterBinderRecorder vertxMeterBinderRecorder;//index 0
vertxMeterBinderRecorder = new VertxMeterBinderRecorder();
                locals[0] = vertxMeterBinderRecorder;
                // This task creates its own recorder instance and relies on the call's side
                // effects alone, since no value goes into the context.
                vertxMeterBinderRecorder.configureBinderAdapter();

    }

}
