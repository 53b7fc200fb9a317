/*
 * Builds the CORS handler from the runtime HTTP configuration through CORSRecorder and stores it
 * under proxykey32.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors_1355075351 implements StartupTask {

    @Override
    public void deploy(StartupContext _startupContext) {
        _startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(_startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext _startupContext, Object[] _stepInstances) {

        _stepInstances[2] = Config.HttpConfiguration;
        HttpConfiguration httpConfiguration = (HttpConfiguration) _stepInstances[2];
        _stepInstances[0] = new CORSRecorder(httpConfiguration);
        CORSRecorder recorder = (CORSRecorder) _stepInstances[0];
        Object corsHandler = recorder.corsHandler();
        // finalizeRouter reads proxykey32 as a Handler and wraps it in a priority-300 filter, so
        // this task must finish before finalizeRouter runs.
        _startupContext.putValue("proxykey32", corsHandler);
    }
}
