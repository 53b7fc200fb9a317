/*
 * Configures context propagation at runtime around the executor stored under "proxykey50".
 * deploy_0 passes that executor with the ShutdownContext to configureRuntime, then wraps the same
 * executor with initializeManagedExecutor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

	
    
    
    public SmallRyeContextPropagationProcessor$build1300494616() { 
    }   


	public void deploy(StartupContext startupContext) {
                startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
		deploy_0(startupContext, new Object[2]);
	}

    public void deploy_0(StartupContext startupContext, Object[] locals) {
                SmallRyeContextPropagationRecorder recorder;//index 0
recorder = new SmallRyeContextPropagationRecorder();
                locals[0] = recorder;
                recorder.configureRuntime((ExecutorService)startupContext.getValue("proxykey50"), (ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"));
// configureRuntime runs before the managed executor is made. The result goes under "proxykey75",
// which the synthetic beans step reads, so this task must run before that one.
startupContext.putValue("proxykey75", recorder.initializeManagedExecutor((ExecutorService)startupContext.getValue("proxykey50")));

    }

}
