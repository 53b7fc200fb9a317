/*
 * Starts the HTTP server. It builds a VertxHttpRecorder from the static HTTP configuration and
 * calls startServer with four inputs: the Vert.x supplier from proxykey52, the shutdown context,
 * the I/O thread supplier from proxykey38 and a websocket subprotocol list. Because deploy cannot
 * declare checked exceptions, the whole body is wrapped, and any Throwable is rethrown unchanged
 * through sneakyThrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {

    @Override
    public void deploy(StartupContext _startupContext) {
        _startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(_startupContext, new Object[6]);
    }

    public void deploy_0(StartupContext _startupContext, Object[] _stepInstances) {
        // The try block covers everything, including the configuration casts, so any failure
        // leaves the task through the same rethrow path.
        try {
            _stepInstances[4] = Config.HttpBuildTimeConfig;
            _stepInstances[5] = Config.HttpConfiguration;
            HttpBuildTimeConfig httpBuildTimeConfig = (HttpBuildTimeConfig) _stepInstances[4];
            HttpConfiguration httpConfiguration = (HttpConfiguration) _stepInstances[5];
            RuntimeValue httpConfigurationValue = new RuntimeValue<>(httpConfiguration);
            _stepInstances[0] = new VertxHttpRecorder(httpBuildTimeConfig, httpConfigurationValue);
            // The subprotocol list starts empty, and nothing is added to it before startServer
            // receives it.
            _stepInstances[2] = new ArrayList<>();
            List createdList = (List) _stepInstances[2];
            _stepInstances[3] = createdList;
            Supplier vertx = (Supplier) _startupContext.getValue("proxykey52");
            ShutdownContext shutdownContext = (ShutdownContext) _startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
            // proxykey38 is not written by any task here, so the task that stores it must run
            // before this one or the supplier is absent.
            Supplier ioThreads = (Supplier) _startupContext.getValue("proxykey38");
            VertxHttpRecorder recorder = (VertxHttpRecorder) _stepInstances[0];
            List websocketSubProtocols = (List) _stepInstances[3];
            recorder.startServer(vertx, shutdownContext, launchMode, false, true, ioThreads, websocketSubProtocols, false);
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally, and the leading throw only satisfies Java's rule
            // that the catch block must end abruptly.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site. The unchecked cast then lets a checked
     * exception escape without being wrapped or declared, so callers see the original exception
     * and stack trace.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable)
            throws T {
        throw (T) throwable;
    }
}
