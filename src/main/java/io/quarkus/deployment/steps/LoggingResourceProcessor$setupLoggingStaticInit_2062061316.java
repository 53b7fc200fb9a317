/*
 * Sets up logging for the static-init phase. deploy_0 builds a LoggingSetupRecorder around an
 * empty RuntimeValue and asks it to initialise logging for image build.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

public class LoggingResourceProcessor$setupLoggingStaticInit_2062061316 implements StartupTask {

	
    
    
    public LoggingResourceProcessor$setupLoggingStaticInit_2062061316() { 
    }   


	public void deploy(StartupContext startupContext) {
                startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingStaticInit");
		deploy_0(startupContext, new Object[2]);
	}

    public void deploy_0(StartupContext startupContext, Object[] locals) {
                LoggingSetupRecorder loggingSetupRecorder;//index 0
                 Object consoleConfigValue;
// No console runtime config is wrapped here. The runtime logging step instead wraps
// Config.ConsoleRuntimeConfig in its RuntimeValue.
consoleConfigValue = new RuntimeValue();
                loggingSetupRecorder = new LoggingSetupRecorder((RuntimeValue)consoleConfigValue);
                locals[0] = loggingSetupRecorder;
                 loggingSetupRecorder.initializeLoggingForImageBuild();

    }

}
