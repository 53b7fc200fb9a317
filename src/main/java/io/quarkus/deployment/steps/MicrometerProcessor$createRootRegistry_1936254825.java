/*
 * Creates the root meter registry. deploy_0 builds a MicrometerRecorder and stores the result of
 * createRootRegistry for Config.MicrometerConfig in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.micrometer.runtime.config.MicrometerConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class MicrometerProcessor$createRootRegistry_1936254825 implements StartupTask {

	
    
    
    public MicrometerProcessor$createRootRegistry_1936254825() { 
    }   


	public void deploy(StartupContext startupContext) {
                startupContext.setCurrentBuildStepName("MicrometerProcessor.createRootRegistry");
		deploy_0(startupContext, new Object[3]);
	}

    public void deploy_0(StartupContext startupContext, Object[] locals) {
                MicrometerRecorder micrometerRecorder;//index 0
                 MicrometerConfig micrometerConfig;//index 2
micrometerRecorder = new MicrometerRecorder();
                locals[0] = micrometerRecorder;
                micrometerConfig = Config.MicrometerConfig;
                locals[2] = micrometerConfig;
                // The registry is published under "proxykey93" for later steps; this task does not
                // read it back.
                startupContext.putValue("proxykey93", micrometerRecorder.createRootRegistry(micrometerConfig));

    }

}
