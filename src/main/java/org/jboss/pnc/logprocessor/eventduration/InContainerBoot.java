/*
 * Reads Kafka client settings from a properties file, builds the duration topology from the
 * configured topic names, starts it, and keeps the running KafkaStreams instance for state queries
 * and shutdown. initMetrics must run before init so the error counter exists, and getStreamState
 * and destroy need init to have created the stream first. A failure to read the properties file is
 * counted and logged, then thrown again.
 */
package org.jboss.pnc.logprocessor.eventduration;

import io.micrometer.core.annotation.Timed;
import io.micrometer.core.instrument.Counter;
import io.micrometer.core.instrument.MeterRegistry;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Optional;
import java.util.Properties;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.apache.kafka.streams.KafkaStreams;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * Builds the Kafka stream from the service's settings and runs it.
 */
@ApplicationScoped
public class InContainerBoot {

    private static final Logger log = LogManager.getLogger(InContainerBoot.class);

    /**
     * The meter name is package-visible so other code can read the same counter back from the
     * registry.
     */
    static final String ERROR_COUNTER = InContainerBoot.class.getName() + ".error.count";

    @ConfigProperty(name = "kafkaPropertiesPath")
    String kafkaPropertiesPath;

    @ConfigProperty(name = "inputTopicName")
    String inputTopicName;

    @ConfigProperty(name = "outputTopicName")
    String outputTopicName;

    /**
     * When the property is unset, the Optional is empty and the topology writes no durations
     * topic.
     */
    @ConfigProperty(name = "durationsTopicName")
    Optional<String> durationsTopicName;

    @Inject
    MeterRegistry registry;

    private Counter errCounter;

    private KafkaStreams streams;

    @PostConstruct
    void initMetrics() {
        errCounter = registry.counter(ERROR_COUNTER);
    }

    @Timed
    public void init() throws IOException {
        Properties properties = new Properties();
        // try-with-resources closes the file even when load fails.
        try (InputStream stream = new FileInputStream(kafkaPropertiesPath)) {
            properties.load(stream);
        } catch (IOException e) {
            errCounter.increment();
            log.error("Cannot read the Kafka properties from {}.", kafkaPropertiesPath, e);
            // Rethrowing stops init before a stream is created, so streams stays null.
            throw e;
        }
        streams = new KafkaStreams(
                DurationTopology.build(inputTopicName, outputTopicName, durationsTopicName),
                properties);
        streams.start();
    }

    public KafkaStreams.State getStreamState() {
        return streams.state();
    }

    public void destroy() {
        streams.close();
    }
}
