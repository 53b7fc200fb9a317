/*
 * Sets up basic authentication at startup. It builds an HttpSecurityRecorder from the runtime
 * HttpConfiguration, wrapped in a RuntimeValue, and from the build-time HTTP config. It then
 * stores setupBasicAuth's result in the shared StartupContext under proxykey30.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HttpSecurityProcessor$initBasicAuth_1881575400 implements StartupTask {
        @Override
        public void deploy(StartupContext context) {
            context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
            deploy_0(context, new Object[5]);
        }
        public void deploy_0(StartupContext context, Object[] locals) {
            locals[3] = io.quarkus.runtime.generated.Config.HttpConfiguration;
            locals[4] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
            // The constructor needs both configs, so they must be loaded into slots 3 and 4 first.
            locals[0] = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(new io.quarkus.runtime.RuntimeValue((io.quarkus.vertx.http.runtime.HttpConfiguration)locals[3]), (io.quarkus.vertx.http.runtime.HttpBuildTimeConfig)locals[4]);
            // The same static field is read again, so the constructor and setupBasicAuth receive
            // the same build-time config.
            locals[2] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
            context.putValue("proxykey30", ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder)locals[0]).setupBasicAuth( (io.quarkus.vertx.http.runtime.HttpBuildTimeConfig)locals[2]));
        }
        
}
