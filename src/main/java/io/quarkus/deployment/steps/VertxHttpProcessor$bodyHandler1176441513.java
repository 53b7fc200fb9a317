/*
 * Creates the HTTP body handler and publishes it under proxykey44. The build-time and runtime HTTP
 * configurations both come from the static Config holders. The runtime configuration is wrapped in
 * a RuntimeValue because the VertxHttpRecorder constructor takes that form.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {

    @Override
    public void deploy(StartupContext _startupContext) {
        _startupContext.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(_startupContext, new Object[4]);
    }

    public void deploy_0(StartupContext _startupContext, Object[] _stepInstances) {

        _stepInstances[2] = Config.HttpBuildTimeConfig;
        _stepInstances[3] = Config.HttpConfiguration;
        HttpBuildTimeConfig httpBuildTimeConfig = (HttpBuildTimeConfig) _stepInstances[2];
        HttpConfiguration httpConfiguration = (HttpConfiguration) _stepInstances[3];
        // Every HTTP task here repeats this wrapping and builds its own recorder from the shared
        // Config objects, so no recorder instance is passed between tasks.
        RuntimeValue httpConfigurationValue = new RuntimeValue<>(httpConfiguration);
        _stepInstances[0] = new VertxHttpRecorder(httpBuildTimeConfig, httpConfigurationValue);
        VertxHttpRecorder recorder = (VertxHttpRecorder) _stepInstances[0];
        Object bodyHandler = recorder.createBodyHandler();
        _startupContext.putValue("proxykey44", bodyHandler);
    }
}
