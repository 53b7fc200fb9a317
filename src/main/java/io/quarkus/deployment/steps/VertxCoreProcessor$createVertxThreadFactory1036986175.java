/*
 * Creates a thread factory through VertxCoreRecorder.createThreadFactory for the NORMAL launch
 * mode and publishes it under proxykey46, reading nothing from the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

    @Override
    public void deploy(StartupContext _startupContext) {
        _startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(_startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext _startupContext, Object[] _stepInstances) {

        _stepInstances[0] = new VertxCoreRecorder();
        // The name must exactly match a LaunchMode constant, or valueOf throws
        // IllegalArgumentException before the recorder is called.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        VertxCoreRecorder recorder = (VertxCoreRecorder) _stepInstances[0];
        Object result = recorder.createThreadFactory(launchMode);
        _startupContext.putValue("proxykey46", result);
    }
}
