/*
 * Drives DurationTopology through Kafka's in-memory test driver, feeding value-only records and
 * reading back the output and durations topics. The tests cover one BEGIN and END pair with mixed
 * time fields and offsets, records that must pass through unchanged, and a topology built without
 * a durations topic. Each test calls start first, and close tears the driver down after each one.
 */
package org.jboss.pnc.logprocessor.eventduration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
import java.util.Optional;
import java.util.Properties;

import org.apache.kafka.common.serialization.StringDeserializer;
import org.apache.kafka.common.serialization.StringSerializer;
import org.apache.kafka.streams.StreamsConfig;
import org.apache.kafka.streams.TestInputTopic;
import org.apache.kafka.streams.TestOutputTopic;
import org.apache.kafka.streams.TopologyTestDriver;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DurationTopologyTest {

    private final ObjectMapper mapper = new ObjectMapper();

    private TopologyTestDriver driver;
    private TestInputTopic<String, String> input;
    private TestOutputTopic<String, String> output;
    private TestOutputTopic<String, String> durations;

    /**
     * The durations reader is created even when the topology has no such topic, so a test can
     * assert that it stays empty.
     */
    private void start(Optional<String> durationsTopic) {
        Properties properties = new Properties();
        // The test driver needs an application id and bootstrap servers to be set but does not
        // connect to them.
        properties.put(StreamsConfig.APPLICATION_ID_CONFIG, "duration-topology-test");
        properties.put(StreamsConfig.BOOTSTRAP_SERVERS_CONFIG, "localhost:9092");
        driver = new TopologyTestDriver(DurationTopology.build("in", "out", durationsTopic), properties);
        input = driver.createInputTopic("in", new StringSerializer(), new StringSerializer());
        output = driver.createOutputTopic("out", new StringDeserializer(), new StringDeserializer());
        durations = driver.createOutputTopic("durations", new StringDeserializer(), new StringDeserializer());
    }

    @AfterEach
    void close() {
        driver.close();
    }

    /**
     * A null variant leaves out processContextVariant. The stage name is always BUILDING, so the
     * store key differs only by context and variant, and the message reads Stage plus the step.
     */
    private static String event(String timeField, String time, String context, String variant, String step) {
        return "{\"" + timeField + "\":\"" + time + "\",\"message\":\"Stage " + step + ".\",\"level\":\"INFO\","
                + "\"mdc\":{\"processContext\":\"" + context + "\","
                + (variant == null ? "" : "\"processContextVariant\":\"" + variant + "\",")
                + "\"process_stage_name\":\"BUILDING\",\"process_stage_step\":\"" + step + "\"}}";
    }

    @Test
    void pairsTheEndWithItsBeginOnce() throws Exception {
        start(Optional.of("durations"));
        // +01:00 puts this BEGIN at 14:30:00 UTC.
        String begin = event("@timestamp", "2020-12-27T15:30:00.000+01:00", "build-42", "1", "BEGIN");
        // Only "timestamp", and another offset: 14:30:01.250 UTC is 1250 ms after the BEGIN.
        String end = event("timestamp", "2020-12-27T14:30:01.250Z", "build-42", "1", "END");

        // The repeated END checks that a stored BEGIN is paired only once.
        input.pipeValueList(List.of(begin, end, end));

        // Comparing JSON trees makes the check independent of field order in the enriched output.
        ObjectNode enriched = (ObjectNode) mapper.readTree(end);
        enriched.put("message", "Stage END. Took 1250 ms.");
        enriched.put("operationTook", 1250);
        List<String> out = output.readValuesToList();
        assertEquals(3, out.size());
        assertEquals(begin, out.get(0));
        assertEquals(enriched, mapper.readTree(out.get(1)));
        assertEquals(end, out.get(2), "the BEGIN left the store with its first END");
        // Both ENDs reach durations, the enriched one and the repeated raw one, because the filter
        // checks only the step.
        assertEquals(List.of(out.get(1), end), durations.readValuesToList());
    }

    @Test
    void passesOtherRecordsThroughUnchanged() {
        start(Optional.of("durations"));
        String endWithoutBegin = event("@timestamp", "2020-12-27T15:30:00.000+01:00", "build-1", null, "END");
        String otherVariantEnd = event("@timestamp", "2020-12-27T15:31:00.000+01:00", "build-2", "b", "END");
        // This timestamp is not ISO, so parsing fails and the END passes unchanged even though
        // build-5 has a stored BEGIN.
        String untimedEnd = event("@timestamp", "27.12.2020 15:31", "build-5", null, "END");
        // In order: not JSON, a JSON array, no mdc, no stage name, END without BEGIN, two BEGINs,
        // the untimed END, and an END whose variant b does not match the stored variant a.
        List<String> records = List.of(
                "plain text",
                "[1, 2]",
                "{\"message\":\"no mdc\"}",
                "{\"mdc\":{\"processContext\":\"build-3\",\"process_stage_step\":\"END\"}}",
                endWithoutBegin,
                event("@timestamp", "2020-12-27T15:30:00.000+01:00", "build-2", "a", "BEGIN"),
                event("@timestamp", "2020-12-27T15:30:00.000+01:00", "build-5", null, "BEGIN"),
                untimedEnd,
                otherVariantEnd);

        input.pipeValueList(records);

        assertEquals(records, output.readValuesToList());
        // Only records whose step is END reach durations, paired or not; BEGINs and records
        // without stage fields do not.
        assertEquals(List.of(endWithoutBegin, untimedEnd, otherVariantEnd), durations.readValuesToList());
    }

    @Test
    void sendsNoDurationsWithoutADurationsTopic() {
        start(Optional.empty());

        input.pipeValueList(List.of(
                event("@timestamp", "2020-12-27T15:30:00.000+01:00", "build-4", null, "BEGIN"),
                event("@timestamp", "2020-12-27T15:30:01.000+01:00", "build-4", null, "END")));

        // Index 1 is the END; one second between the timestamps gives 1000.
        assertTrue(output.readValuesToList().get(1).contains("\"operationTook\":1000"));
        // No durations topic was wired, so nothing was written under that name.
        assertTrue(durations.isEmpty());
    }
}
