/*
 * Sets up HTTP metrics through MicrometerRecorder.configureHttpMetrics at startup. The call gets
 * two literal true flags plus the HTTP server, HTTP client and Vert.x config objects read from
 * static fields. Its result is stored in the shared StartupContext under proxykey28.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HttpBinderProcessor$enableHttpBinders_493870921 implements StartupTask {
        @Override
        public void deploy(StartupContext context) {
            context.setCurrentBuildStepName("HttpBinderProcessor.enableHttpBinders");
            deploy_0(context, new Object[5]);
        }
        public void deploy_0(StartupContext context, Object[] locals) {
            locals[0] = new io.quarkus.micrometer.runtime.MicrometerRecorder();
            locals[2] = io.quarkus.runtime.generated.Config.HttpServerConfig;
            locals[3] = io.quarkus.runtime.generated.Config.HttpClientConfig;
            locals[4] = io.quarkus.runtime.generated.Config.VertxConfig;
            // The three config objects are cast to the micrometer runtime config types the method
            // takes.
            context.putValue("proxykey28", ((io.quarkus.micrometer.runtime.MicrometerRecorder)locals[0]).configureHttpMetrics( true, true, (io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig)locals[2], (io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig)locals[3], (io.quarkus.micrometer.runtime.config.runtime.VertxConfig)locals[4]));
        }
        
}
