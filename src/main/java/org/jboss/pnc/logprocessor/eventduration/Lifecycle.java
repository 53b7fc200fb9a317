package org.jboss.pnc.logprocessor.eventduration;

import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.StartupEvent;

import java.io.IOException;

import javax.enterprise.event.Observes;
import javax.inject.Inject;

/**
 * Starts the stream when the application starts and closes it when the application stops.
 */
public class Lifecycle {

    @Inject
    InContainerBoot application;

    /**
     * An IOException from init leaves this observer, so startup fails instead of running without a
     * stream.
     */
    void start(@Observes StartupEvent event) throws IOException {
        application.init();
    }

    void stop(@Observes ShutdownEvent event) {
        application.destroy();
    }
}
