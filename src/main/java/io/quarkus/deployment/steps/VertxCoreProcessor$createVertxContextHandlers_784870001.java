/*
 * Asks a new VertxCoreRecorder for its execution-context handler and stores it under proxykey42
 * for later tasks. It reads no values from the startup context, and the step name recorded before
 * deploy_0 identifies the build step that is running.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxContextHandlers_784870001 implements StartupTask {

    @Override
    public void deploy(StartupContext _startupContext) {
        _startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(_startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext _startupContext, Object[] _stepInstances) {

        _stepInstances[0] = new VertxCoreRecorder();
        VertxCoreRecorder recorder = (VertxCoreRecorder) _stepInstances[0];
        Object result = recorder.executionContextHandler();
        _startupContext.putValue("proxykey42", result);
    }
}
