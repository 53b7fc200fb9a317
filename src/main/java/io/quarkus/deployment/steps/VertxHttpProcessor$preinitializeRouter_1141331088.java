/*
 * Creates the HTTP router from the Vert.x supplier stored under proxykey52 and publishes it under
 * proxykey59. It then derives a Mutiny router from that router and publishes it under proxykey60.
 * finalizeRouter and its framework mount read both keys, so this task must run after build and
 * before finalizeRouter.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter_1141331088 implements StartupTask {

    @Override
    public void deploy(StartupContext _startupContext) {
        _startupContext.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(_startupContext, new Object[4]);
    }

    public void deploy_0(StartupContext _startupContext, Object[] _stepInstances) {

        _stepInstances[2] = Config.HttpBuildTimeConfig;
        _stepInstances[3] = Config.HttpConfiguration;
        HttpBuildTimeConfig httpBuildTimeConfig = (HttpBuildTimeConfig) _stepInstances[2];
        HttpConfiguration httpConfiguration = (HttpConfiguration) _stepInstances[3];
        RuntimeValue httpConfigurationValue = new RuntimeValue<>(httpConfiguration);
        _stepInstances[0] = new VertxHttpRecorder(httpBuildTimeConfig, httpConfigurationValue);
        // The value is kept as Object and cast to Supplier only at the call, matching how build
        // stored it.
        Object vertx = _startupContext.getValue("proxykey52");
        VertxHttpRecorder recorder = (VertxHttpRecorder) _stepInstances[0];
        Object httpRouter = recorder.initializeRouter((Supplier) vertx);
        _startupContext.putValue("proxykey59", httpRouter);
        // The router is read back from the context instead of from the local variable, so
        // proxykey59 must be written first. Swapping the two lines would pass whatever was
        // previously stored under that key.
        Object mutinyRouter = recorder.createMutinyRouter((RuntimeValue) _startupContext.getValue("proxykey59"));
        _startupContext.putValue("proxykey60", mutinyRouter);
    }
}
