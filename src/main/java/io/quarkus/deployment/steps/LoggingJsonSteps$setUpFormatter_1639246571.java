/*
 * Builds the JSON log formatter during startup. deploy records the step name on the startup
 * context and hands off to deploy_0. deploy_0 creates a LoggingJsonRecorder, passes it the
 * JsonConfig held in Config, and stores the returned formatter in the context for a later step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.logging.json.runtime.JsonConfig;
import io.quarkus.logging.json.runtime.LoggingJsonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class LoggingJsonSteps$setUpFormatter_1639246571 implements StartupTask {

	
    
    
    public LoggingJsonSteps$setUpFormatter_1639246571() { 
    }   


	public void deploy(StartupContext startupContext) {
                startupContext.setCurrentBuildStepName("LoggingJsonSteps.setUpFormatter");
		// deploy_0 writes locals slots 0 and 2, so the array must hold at least three entries.
		deploy_0(startupContext, new Object[3]);
	}

    public void deploy_0(StartupContext startupContext, Object[] locals) {
                LoggingJsonRecorder loggingJsonRecorder;//index 0
                 Object formatter;
                 JsonConfig jsonConfig;//index 2
loggingJsonRecorder = new LoggingJsonRecorder();
                locals[0] = loggingJsonRecorder;
                jsonConfig = Config.JsonConfig;
                locals[2] = jsonConfig;
                formatter = loggingJsonRecorder.initializeJsonLogging(jsonConfig);
                // The runtime logging step reads "proxykey26" into its console formatter list, so
                // this task must run before that step.
                startupContext.putValue("proxykey26", formatter);

    }

}
