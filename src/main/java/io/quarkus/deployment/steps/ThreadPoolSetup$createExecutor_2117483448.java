/*
 * Creates the main executor at runtime. deploy_0 builds an ExecutorRecorder from
 * Config.ThreadPoolConfig. It calls setupRunTime with the ShutdownContext, the NORMAL launch mode,
 * and a ThreadFactory and ContextHandler from the startup context, then stores the result under
 * "proxykey50".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor_2117483448 implements StartupTask {

	
    
    
    public ThreadPoolSetup$createExecutor_2117483448() { 
    }   


	public void deploy(StartupContext startupContext) {
                startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
		deploy_0(startupContext, new Object[3]);
	}

    public void deploy_0(StartupContext startupContext, Object[] locals) {
                ExecutorRecorder executorRecorder;//index 0
                 ThreadPoolConfig threadPoolConfig;//index 2
threadPoolConfig = Config.ThreadPoolConfig;
                locals[2] = threadPoolConfig;
                executorRecorder = new ExecutorRecorder(threadPoolConfig);
                locals[0] = executorRecorder;
                // The Mutiny step reads key 50 once and the runtime context propagation step reads
                // it twice, so this task must run before both. The ThreadFactory and
                // ContextHandler come from keys 46 and 42, which must already be stored.
                startupContext.putValue("proxykey50", executorRecorder.setupRunTime((ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"), LaunchMode.valueOf("NORMAL"), (ThreadFactory)startupContext.getValue("proxykey46"), (ContextHandler)startupContext.getValue("proxykey42")));

    }

}
