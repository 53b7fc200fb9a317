/*
 * Sets up context propagation for static init. deploy_0 builds one list holding an
 * ArcContextProvider and another holding a MutinyContextManagerExtension, then passes both to
 * configureStaticInit on a new SmallRyeContextPropagationRecorder. Apart from the step name that
 * deploy sets, nothing is read from or stored in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.smallrye.mutiny.context.MutinyContextManagerExtension;

import java.util.ArrayList;
import java.util.List;

public class SmallRyeContextPropagationProcessor$buildStatic_850855720 implements StartupTask {

	
    
    
    public SmallRyeContextPropagationProcessor$buildStatic_850855720() { 
    }   


	public void deploy(StartupContext startupContext) {
                startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
		// Ten slots cover locals indices 0 and 2 through 9.
		deploy_0(startupContext, new Object[10]);
	}

    public void deploy_0(StartupContext startupContext, Object[] locals) {
                SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder;//index 0
                 Object arcContextProvider;//index 2
                 ArcContextProvider arcContextProvider1;//index 3
                 Object threadContextProviders;//index 4
                 List threadContextProviders1;//index 5
                 Object mutinyExtension;//index 6
                 MutinyContextManagerExtension mutinyExtension1;//index 7
                 Object contextManagerExtensions;//index 8
                 List contextManagerExtensions1;//index 9
smallRyeContextPropagationRecorder = new SmallRyeContextPropagationRecorder();
                locals[0] = smallRyeContextPropagationRecorder;
                // Each list is sized for the single element added to it.
                threadContextProviders = new ArrayList(1);
                locals[4] = threadContextProviders;
                arcContextProvider = new ArcContextProvider();
                locals[2] = arcContextProvider;
                // The cast gives the same instance a more specific type; arcContextProvider and
                // arcContextProvider1 refer to one object, and likewise for the Mutiny pair.
                arcContextProvider1 = (ArcContextProvider)arcContextProvider;
                locals[3] = arcContextProvider1;
                threadContextProviders1 = (List)threadContextProviders;
                threadContextProviders1.add(arcContextProvider1);
                locals[5] = threadContextProviders1;
                contextManagerExtensions = new ArrayList(1);
                locals[8] = contextManagerExtensions;
                mutinyExtension = new MutinyContextManagerExtension();
                locals[6] = mutinyExtension;
                mutinyExtension1 = (MutinyContextManagerExtension)mutinyExtension;
                locals[7] = mutinyExtension1;
                contextManagerExtensions1 = (List)contextManagerExtensions;
                contextManagerExtensions1.add(mutinyExtension1);
                locals[9] = contextManagerExtensions1;
                // Thread context providers come first and context manager extensions second. Both
                // are raw Lists, so swapping them would still type-check.
                smallRyeContextPropagationRecorder.configureStaticInit(threadContextProviders1, contextManagerExtensions1);

    }

}
