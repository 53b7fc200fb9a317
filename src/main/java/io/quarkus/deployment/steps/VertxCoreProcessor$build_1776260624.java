/*
 * Configures Vert.x at startup. It reads the Vert.x configuration, a single customizer from
 * proxykey34 and an executor from proxykey50, then passes them with the shutdown context to
 * VertxCoreRecorder.configureVertx. The result is stored under proxykey52, with the main and boss
 * suppliers under proxykey53 and proxykey54. The HTTP tasks read proxykey52 as a Supplier, so this
 * task must run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build_1776260624 implements StartupTask {

    @Override
    public void deploy(StartupContext _startupContext) {
        _startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        // The five slots hold the recorder, the configuration and the customizer list between
        // steps, and deploy_0 both fills them and reads them back by index.
        deploy_0(_startupContext, new Object[5]);
    }

    public void deploy_0(StartupContext _startupContext, Object[] _stepInstances) {

        _stepInstances[0] = new VertxCoreRecorder();
        _stepInstances[2] = Config.VertxConfiguration;
        // The list is sized for the one customizer that is read from proxykey34 and added on the
        // next lines.
        _stepInstances[3] = new ArrayList<>(1);
        List customizers = (List) _stepInstances[3];
        Object customizer = _startupContext.getValue("proxykey34");
        customizers.add(customizer);
        _stepInstances[4] = customizers;
        VertxConfiguration vertxConfiguration = (VertxConfiguration) _stepInstances[2];
        // The launch mode is looked up by enum name, and LaunchMode.valueOf throws
        // IllegalArgumentException for any string that does not exactly match a constant.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        ShutdownContext shutdownContext = (ShutdownContext) _startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        List customizerList = (List) _stepInstances[4];
        Object executor = _startupContext.getValue("proxykey50");
        VertxCoreRecorder recorder = (VertxCoreRecorder) _stepInstances[0];
        Object vertx = recorder.configureVertx(vertxConfiguration, launchMode, shutdownContext, customizerList,
                (ExecutorService) executor);
        // This is stored under proxykey52, which preinitializeRouter, finalizeRouter and
        // openSocket each cast to Supplier.
        _startupContext.putValue("proxykey52", vertx);
        Object mainResult = recorder.mainSupplier();
        // The main and boss suppliers are published under their own keys for other tasks, and this
        // task does not read them back.
        _startupContext.putValue("proxykey53", mainResult);
        Object bossResult = recorder.bossSupplier();
        _startupContext.putValue("proxykey54", bossResult);
    }
}
