/*
 * Builds the boot object by hand, without a container, and checks that a missing properties file
 * raises IOException and increments the error counter once.
 */
package org.jboss.pnc.logprocessor.eventduration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.micrometer.core.instrument.simple.SimpleMeterRegistry;

import java.io.IOException;

import org.junit.jupiter.api.Test;

class InContainerBootTest {

    @Test
    void countsAndRethrowsAnUnreadableKafkaPropertiesFile() {
        InContainerBoot boot = new InContainerBoot();
        boot.registry = new SimpleMeterRegistry();
        boot.kafkaPropertiesPath = "no-such-dir/kafka.properties";
        // initMetrics must run first, because init increments the counter that it creates.
        boot.initMetrics();

        assertThrows(IOException.class, boot::init);
        assertEquals(1.0, boot.registry.counter(InContainerBoot.ERROR_COUNTER).count());
    }
}
