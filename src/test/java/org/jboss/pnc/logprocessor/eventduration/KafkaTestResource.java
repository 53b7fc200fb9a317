/*
 * Starts a one-broker embedded Kafka cluster for Quarkus tests, creates the input, output and
 * durations topics, and writes a Kafka Streams properties file that points at the cluster. start
 * returns config values that send the service to that file and those topics; stop shuts the
 * cluster down.
 */
package org.jboss.pnc.logprocessor.eventduration;

import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.Map;
import java.util.Properties;

import org.apache.kafka.streams.StreamsConfig;
import org.apache.kafka.streams.integration.utils.EmbeddedKafkaCluster;

/**
 * A Kafka broker in the test's JVM, and the service's settings that point at it.
 */
public class KafkaTestResource implements QuarkusTestResourceLifecycleManager {

    static final String INPUT = "logs";
    static final String OUTPUT = "logs-enriched";
    static final String DURATIONS = "durations";

    /**
     * The cluster is static so test classes can read its bootstrap servers for their own producers
     * and consumers.
     */
    static final EmbeddedKafkaCluster cluster = new EmbeddedKafkaCluster(1);

    @Override
    public Map<String, String> start() {
        try {
            cluster.start();
            cluster.createTopics(INPUT, OUTPUT, DURATIONS);
            Properties kafka = new Properties();
            kafka.put(StreamsConfig.BOOTSTRAP_SERVERS_CONFIG, cluster.bootstrapServers());
            kafka.put(StreamsConfig.APPLICATION_ID_CONFIG, "log-event-processor-test");
            // A fresh temporary state directory makes the persistent BEGIN store start empty.
            kafka.put(StreamsConfig.STATE_DIR_CONFIG, Files.createTempDirectory("kafka-streams").toString());
            File file = File.createTempFile("kafka", ".properties");
            try (Writer writer = new FileWriter(file)) {
                kafka.store(writer, null);
            }
            // The keys match the ConfigProperty names that InContainerBoot reads.
            return Map.of(
                    "kafkaPropertiesPath", file.getPath(),
                    "inputTopicName", INPUT,
                    "outputTopicName", OUTPUT,
                    "durationsTopicName", DURATIONS);
        } catch (IOException e) {
            // start cannot declare checked exceptions, so I/O and interruption failures are
            // wrapped in unchecked ones.
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void stop() {
        cluster.stop();
    }
}
