/*
 * Creates the bean container at startup and records it in the shared StartupContext. An
 * ArcRecorder builds the container from the shutdown context and stores it under one key, then
 * reads it back to initialize the bean container, whose result is stored under a second key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$generateResources_1025303321 implements StartupTask {
        @Override
        public void deploy(StartupContext context) {
            context.setCurrentBuildStepName("ArcProcessor.generateResources");
            deploy_0(context, new Object[4]);
        }
        public void deploy_0(StartupContext context, Object[] locals) {
            // Any throwable is rethrown through sneakyThrow, so checked exceptions from the
            // recorder leave deploy without a throws clause.
            try {
                locals[0] = new io.quarkus.arc.runtime.ArcRecorder();
                Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
                // The container must be stored under proxykey88 here, because the call below reads
                // it back by that key.
                context.putValue("proxykey88", ((io.quarkus.arc.runtime.ArcRecorder)locals[0]).getContainer( (io.quarkus.runtime.ShutdownContext)shutdownContext));
                locals[2] = new java.util.ArrayList();
                locals[3] = (java.util.List)locals[2];
                // The bean container is initialized from the stored container and a new empty
                // list.
                context.putValue("proxykey90", ((io.quarkus.arc.runtime.ArcRecorder)locals[0]).initBeanContainer( (io.quarkus.arc.ArcContainer)context.getValue("proxykey88"), (java.util.List)locals[3]));
            } catch (Throwable e) {throw sneakyThrow(e);
        }
        }
        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {throw (T)ex; }
}
