/*
 * Registers shutdown listeners. deploy_0 builds a ShutdownRecorder from Config.ShutdownConfig and
 * fills a list with a new ShutdownReadinessListener and the value stored under "proxykey98". It
 * then hands that list to setListeners.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;

import java.util.ArrayList;
import java.util.List;

public class ShutdownListenerBuildStep$setupShutdown_1209845420 implements StartupTask {

	
    
    
    public ShutdownListenerBuildStep$setupShutdown_1209845420() { 
    }   


	public void deploy(StartupContext startupContext) {
                startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
		deploy_0(startupContext, new Object[7]);
	}

    public void deploy_0(StartupContext startupContext, Object[] locals) {
                ShutdownRecorder recorder;//index 0
                 Object readinessListener;//index 2
                 ShutdownReadinessListener readinessListener1;//index 3
                 Object shutdownListeners;//index 4
                 List shutdownListeners1;//index 5
                 ShutdownConfig shutdownConfig;//index 6
shutdownConfig = Config.ShutdownConfig;
                locals[6] = shutdownConfig;
                recorder = new ShutdownRecorder(shutdownConfig);
                locals[0] = recorder;
                // Capacity 2 matches the two listeners added below.
                shutdownListeners = new ArrayList(2);
                locals[4] = shutdownListeners;
                readinessListener = new ShutdownReadinessListener();
                locals[2] = readinessListener;
                readinessListener1 = (ShutdownReadinessListener)readinessListener;
                locals[3] = readinessListener1;
                shutdownListeners1 = (List)shutdownListeners;
                // The readiness listener is added first, so it precedes the context-supplied
                // listener in the list order that setListeners receives.
                shutdownListeners1.add(readinessListener1);
                // The value is added as a plain Object; with a raw List, no type check happens at
                // this point.
                shutdownListeners1.add(startupContext.getValue("proxykey98"));
                locals[5] = shutdownListeners1;
                
                recorder.setListeners(shutdownListeners1);

    }

}
