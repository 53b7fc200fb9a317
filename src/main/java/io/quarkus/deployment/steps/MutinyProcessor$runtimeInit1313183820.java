/*
 * Configures the Mutiny infrastructure at runtime, using an executor and the ShutdownContext that
 * are both read from the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class MutinyProcessor$runtimeInit1313183820 implements StartupTask {

	
    
    
    public MutinyProcessor$runtimeInit1313183820() { 
    }   


	public void deploy(StartupContext startupContext) {
                startupContext.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
		deploy_0(startupContext, new Object[2]);
	}

    public void deploy_0(StartupContext startupContext, Object[] locals) {
                MutinyInfrastructure mutinyInfrastructure;//index 0
mutinyInfrastructure = new MutinyInfrastructure();
                locals[0] = mutinyInfrastructure;
                // The executor comes from "proxykey50", which the thread pool step stores, so that
                // step must run before this one. The cast throws ClassCastException if the stored
                // value is not an ExecutorService.
                mutinyInfrastructure.configureMutinyInfrastructure((ExecutorService)startupContext.getValue("proxykey50"), (ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"));

    }

}
