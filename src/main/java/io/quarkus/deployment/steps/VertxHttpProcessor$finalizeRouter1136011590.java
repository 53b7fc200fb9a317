/*
 * Finishes HTTP router setup. It creates a graceful shutdown handler, mounts the framework router
 * under /q/ on the HTTP router, wraps the CORS handler in a one-element filter list and hands
 * everything to VertxHttpRecorder.finalizeRouter. Its inputs are values other tasks stored
 * earlier: the CORS handler (proxykey32), the Vert.x supplier (proxykey52), the HTTP and Mutiny
 * routers (proxykey59, proxykey60) and the executor (proxykey50). For that reason cors, build and
 * preinitializeRouter must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {

    @Override
    public void deploy(StartupContext _startupContext) {
        _startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(_startupContext, new Object[11]);
    }

    public void deploy_0(StartupContext _startupContext, Object[] _stepInstances) {
        List filters;
        Filters.SimpleFilter filter;
        Optional mainRouter;

        _stepInstances[9] = Config.HttpBuildTimeConfig;
        _stepInstances[10] = Config.HttpConfiguration;
        HttpBuildTimeConfig httpBuildTimeConfig = (HttpBuildTimeConfig) _stepInstances[9];
        HttpConfiguration httpConfiguration = (HttpConfiguration) _stepInstances[10];
        RuntimeValue httpConfigurationValue = new RuntimeValue<>(httpConfiguration);
        _stepInstances[0] = new VertxHttpRecorder(httpBuildTimeConfig, httpConfigurationValue);
        VertxHttpRecorder recorder = (VertxHttpRecorder) _stepInstances[0];
        Object shutdownHandler = recorder.createGracefulShutdownHandler();
        // The handler is put in the context and later fetched back under the same key as a
        // GracefulShutdownFilter. If createGracefulShutdownHandler returned another type, that
        // cast would throw ClassCastException.
        _startupContext.putValue("proxykey98", shutdownHandler);
        RuntimeValue httpRouter = (RuntimeValue) _startupContext.getValue("proxykey59");
        RuntimeValue frameworkRouter = (RuntimeValue) _startupContext.getValue("proxykey78");
        // Framework endpoints are attached at the /q/ prefix of the HTTP router before the router
        // is finalized, so they exist when finalizeRouter runs.
        recorder.mountFrameworkRouter(httpRouter, frameworkRouter, "/q/");
        _stepInstances[4] = new ArrayList<>(1);
        _stepInstances[2] = new Filters.SimpleFilter();
        filter = (Filters.SimpleFilter) _stepInstances[2];
        Handler handler = (Handler) _startupContext.getValue("proxykey32");
        filter.setHandler(handler);
        // The CORS filter gets priority 300, and it is the only entry in the list that
        // finalizeRouter receives.
        filter.setPriority(300);
        _stepInstances[3] = filter;
        filters = (List) _stepInstances[4];
        Filters.SimpleFilter corsFilter = (Filters.SimpleFilter) _stepInstances[3];
        filters.add(corsFilter);
        _stepInstances[5] = filters;
        _stepInstances[6] = Config.LiveReloadConfig;
        // No separate main router is supplied, so finalizeRouter receives Optional.empty() for it.
        _stepInstances[7] = Optional.empty();
        _stepInstances[8] = Config.ShutdownConfig;
        BeanContainer beanContainer = (BeanContainer) _startupContext.getValue("proxykey90");
        Consumer consumer = (Consumer) _startupContext.getValue("proxykey96");
        List filterList = (List) _stepInstances[5];
        Supplier supplier = (Supplier) _startupContext.getValue("proxykey52");
        LiveReloadConfig liveReloadConfig = (LiveReloadConfig) _stepInstances[6];
        mainRouter = (Optional) _stepInstances[7];
        // The router is fetched again from proxykey59 rather than reused, and yields the same
        // object mounted on above as long as no other value was stored in between.
        httpRouter = (RuntimeValue) _startupContext.getValue("proxykey59");
        RuntimeValue mutinyRouter = (RuntimeValue) _startupContext.getValue("proxykey60");
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        GracefulShutdownFilter gracefulShutdownFilter = (GracefulShutdownFilter) _startupContext.getValue("proxykey98");
        ShutdownConfig shutdownConfig = (ShutdownConfig) _stepInstances[8];
        Executor executor = (Executor) _startupContext.getValue("proxykey50");
        // The root path "/", the literal false and null are fixed arguments, and the launch mode
        // is fixed to NORMAL as in the other tasks.
        recorder.finalizeRouter(beanContainer, consumer, filterList, supplier, liveReloadConfig, mainRouter, httpRouter,
                mutinyRouter, "/", launchMode, false, null, gracefulShutdownFilter, shutdownConfig, executor);
    }
}
