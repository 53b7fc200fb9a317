/*
 * Reports liveness and readiness as UP only while the stream state is RUNNING, attaching the state
 * name as data.
 */
package org.jboss.pnc.logprocessor.eventduration;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.apache.kafka.streams.KafkaStreams;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;

/**
 * The service is up while its Kafka stream runs.
 */
@Liveness
@Readiness
@ApplicationScoped
public class StreamHealthCheck implements HealthCheck {

    @Inject
    private InContainerBoot inContainerBoot;

    @Override
    public HealthCheckResponse call() {
        // Any other state, such as REBALANCING or NOT_RUNNING, makes the check DOWN.
        KafkaStreams.State state = inContainerBoot.getStreamState();
        return HealthCheckResponse.named("Kafka stream")
                .status(state == KafkaStreams.State.RUNNING)
                .withData("state", String.valueOf(state))
                .build();
    }
}
