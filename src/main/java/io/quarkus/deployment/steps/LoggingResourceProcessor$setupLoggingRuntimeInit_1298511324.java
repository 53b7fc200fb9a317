/*
 * Starts runtime logging. deploy_0 wraps Config.ConsoleRuntimeConfig in a RuntimeValue and builds
 * a LoggingSetupRecorder around it. It then calls initializeLogging with the log runtime and
 * build-time configs, two empty lists, a one-element console format list and a RuntimeValue taken
 * from the startup context. The console format list is filled from "proxykey26", which the JSON
 * formatter step stores, so that step must run first. "proxykey36" must also already be in the
 * context when this runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.List;

public class LoggingResourceProcessor$setupLoggingRuntimeInit_1298511324 implements StartupTask {

	
    
    
    public LoggingResourceProcessor$setupLoggingRuntimeInit_1298511324() { 
    }   


	public void deploy(StartupContext startupContext) {
                startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
		// Eleven slots, because the highest locals index written below is 10.
		deploy_0(startupContext, new Object[11]);
	}

    public void deploy_0(StartupContext startupContext, Object[] locals) {
                LoggingSetupRecorder recorder;//index 0
                 Object consoleConfigValue;
                 LogConfig logConfig;//index 2
                 LogBuildTimeConfig logBuildTimeConfig;//index 3
                 Object filterElements;//index 4
                 List filterElements1;//index 5
                 Object possibleFormatters;//index 6
                 List possibleFormatters1;//index 7
                 Object consoleFormat;//index 8
                 List consoleFormat1;//index 9
                 ConsoleRuntimeConfig consoleRuntimeConfig;//index 10
consoleRuntimeConfig = Config.ConsoleRuntimeConfig;
                locals[10] = consoleRuntimeConfig;
                consoleConfigValue = new RuntimeValue(consoleRuntimeConfig);
                recorder = new LoggingSetupRecorder((RuntimeValue)consoleConfigValue);
                locals[0] = recorder;
                logConfig = Config.LogConfig;
                locals[2] = logConfig;
                logBuildTimeConfig = Config.LogBuildTimeConfig;
                locals[3] = logBuildTimeConfig;
                // Filter elements and possible formatters go in as new empty lists, so this step
                // adds no extra filters or formatters of its own.
                filterElements = new ArrayList();
                locals[4] = filterElements;
                filterElements1 = (List)filterElements;
                locals[5] = filterElements1;
                possibleFormatters = new ArrayList();
                locals[6] = possibleFormatters;
                possibleFormatters1 = (List)possibleFormatters;
                locals[7] = possibleFormatters1;
                // Capacity 1 matches the single entry added next: the value stored under
                // "proxykey26" becomes the only console format element.
                consoleFormat = new ArrayList(1);
                locals[8] = consoleFormat;
                consoleFormat1 = (List)consoleFormat;
                consoleFormat1.add(startupContext.getValue("proxykey26"));
                locals[9] = consoleFormat1;
                // The false and null arguments are fixed here, and the launch mode is looked up by
                // name. Enum.valueOf throws IllegalArgumentException if "NORMAL" ever stops
                // matching a LaunchMode constant.
                recorder.initializeLogging(logConfig, logBuildTimeConfig, false, null, filterElements1, possibleFormatters1, consoleFormat1, (RuntimeValue)startupContext.getValue("proxykey36"), LaunchMode.valueOf("NORMAL"));

    }

}
