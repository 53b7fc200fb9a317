/*
 * Runs the whole service in Quarkus against the embedded Kafka cluster and checks, in a fixed
 * order, three things. The stream becomes ready and enriches an END paired with its BEGIN. The
 * metrics expose the init timer and a zero error counter. Readiness turns DOWN once the stream is
 * closed. The order matters, since the third test closes the stream that the first relies on.
 */
package org.jboss.pnc.logprocessor.eventduration;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.is;
import static org.junit.jupiter.api.Assertions.assertEquals;

import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.junit.QuarkusTest;

import java.util.List;
import java.util.Properties;

import javax.inject.Inject;

import org.apache.kafka.clients.consumer.ConsumerConfig;
import org.apache.kafka.clients.producer.ProducerConfig;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.apache.kafka.common.serialization.StringSerializer;
import org.apache.kafka.common.utils.Time;
import org.apache.kafka.streams.integration.utils.IntegrationTestUtils;
import org.apache.kafka.test.TestUtils;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@QuarkusTest
@QuarkusTestResource(KafkaTestResource.class)
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class LogEventProcessorTest {

    /**
     * Both events use the +01:00 offset; 15:30:00.000 to 15:30:02.500 is 2500 ms.
     */
    static final String BEGIN = "{\"@timestamp\":\"2020-12-27T15:30:00.000+01:00\",\"message\":\"Build started.\","
            + "\"mdc\":{\"processContext\":\"build-42\",\"process_stage_name\":\"BUILDING\",\"process_stage_step\":\"BEGIN\"}}";
    static final String END = "{\"@timestamp\":\"2020-12-27T15:30:02.500+01:00\",\"message\":\"Build done.\","
            + "\"mdc\":{\"processContext\":\"build-42\",\"process_stage_name\":\"BUILDING\",\"process_stage_step\":\"END\"}}";
    /**
     * It is compared as a string, so it depends on the field order the service writes, with
     * operationTook appended last.
     */
    static final String ENRICHED_END = "{\"@timestamp\":\"2020-12-27T15:30:02.500+01:00\","
            + "\"message\":\"Build done. Took 2500 ms.\",\"mdc\":{\"processContext\":\"build-42\","
            + "\"process_stage_name\":\"BUILDING\",\"process_stage_step\":\"END\"},\"operationTook\":2500}";

    @Inject
    InContainerBoot inContainerBoot;

    @Test
    @Order(1)
    void startsTheStreamAndPairsEvents() throws Exception {
        // Waits up to 60 seconds for readiness to report 200, which happens only while the stream
        // is RUNNING.
        TestUtils.waitForCondition(
                () -> given().get("/q/health/ready").statusCode() == 200,
                60_000,
                "the stream did not turn RUNNING");

        Properties producer = new Properties();
        producer.put(ProducerConfig.BOOTSTRAP_SERVERS_CONFIG, KafkaTestResource.cluster.bootstrapServers());
        producer.put(ProducerConfig.KEY_SERIALIZER_CLASS_CONFIG, StringSerializer.class);
        producer.put(ProducerConfig.VALUE_SERIALIZER_CLASS_CONFIG, StringSerializer.class);
        // The records are sent without keys, because the topology reads only values.
        IntegrationTestUtils.produceValuesSynchronously(KafkaTestResource.INPUT, List.of(BEGIN, END), producer, Time.SYSTEM);

        Properties consumer = new Properties();
        consumer.put(ConsumerConfig.BOOTSTRAP_SERVERS_CONFIG, KafkaTestResource.cluster.bootstrapServers());
        consumer.put(ConsumerConfig.GROUP_ID_CONFIG, "test-reader");
        // earliest lets the reader see records written before it subscribed.
        consumer.put(ConsumerConfig.AUTO_OFFSET_RESET_CONFIG, "earliest");
        consumer.put(ConsumerConfig.KEY_DESERIALIZER_CLASS_CONFIG, StringDeserializer.class);
        consumer.put(ConsumerConfig.VALUE_DESERIALIZER_CLASS_CONFIG, StringDeserializer.class);
        // The output holds both records in input order: the BEGIN unchanged and the END enriched.
        assertEquals(
                List.of(BEGIN, ENRICHED_END),
                IntegrationTestUtils.waitUntilMinValuesRecordsReceived(consumer, KafkaTestResource.OUTPUT, 2));
        // Only the END reaches the durations topic.
        assertEquals(
                List.of(ENRICHED_END),
                IntegrationTestUtils.waitUntilMinValuesRecordsReceived(consumer, KafkaTestResource.DURATIONS, 1));
    }

    @Test
    @Order(2)
    void servesMetrics() {
        // In Prometheus text, the @Timed init appears as a method_timed_seconds count tagged with
        // class, exception none and method init. The counter's dots become underscores and it
        // gains a _total suffix.
        given().get("/q/metrics")
                .then()
                .statusCode(200)
                .body(containsString("method_timed_seconds_count{class=\"" + InContainerBoot.class.getName()
                        + "\",exception=\"none\",method=\"init\",}"))
                .body(containsString("org_jboss_pnc_logprocessor_eventduration_InContainerBoot_error_count_total 0.0"));
        // Asking for JSON returns the same meters in JSON form, where the counter keeps its dotted
        // name.
        given().accept("application/json")
                .get("/q/metrics")
                .then()
                .statusCode(200)
                .body(containsString("\"method.timed\""))
                .body(containsString("\"" + InContainerBoot.ERROR_COUNTER + "\": 0.0"));
    }

    @Test
    @Order(3)
    void isDownOnceTheStreamStops() {
        // destroy closes the stream and leaves it NOT_RUNNING, so readiness answers 503 with that
        // state in the check data.
        inContainerBoot.destroy();
        given().get("/q/health/ready")
                .then()
                .statusCode(503)
                .body("checks[0].status", is("DOWN"))
                .body("checks[0].data.state", is("NOT_RUNNING"));
    }
}
