/*
 * Builds a Kafka Streams topology that copies each input record to the output topic. When a log
 * record marks the END of a process stage whose BEGIN was seen earlier, it first adds the elapsed
 * milliseconds to that record. BEGIN records are kept as raw strings in a persistent key-value
 * store keyed by context, optional variant and stage name. The first matching END removes the
 * entry and computes the gap between the two timestamps. When a durations topic is given, each
 * record whose step is END, enriched or not, is also sent there. Records that are not JSON objects
 * or lack the stage fields pass through unchanged.
 */
package org.jboss.pnc.logprocessor.eventduration;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.Optional;

import org.apache.kafka.common.serialization.Serdes;
import org.apache.kafka.streams.StreamsBuilder;
import org.apache.kafka.streams.Topology;
import org.apache.kafka.streams.kstream.Consumed;
import org.apache.kafka.streams.kstream.KStream;
import org.apache.kafka.streams.kstream.Produced;
import org.apache.kafka.streams.kstream.ValueTransformer;
import org.apache.kafka.streams.processor.ProcessorContext;
import org.apache.kafka.streams.state.KeyValueStore;
import org.apache.kafka.streams.state.Stores;

/**
 * The stream: pairs the BEGIN and END events of one process stage and adds the duration to the END event.
 */
public class DurationTopology {

    /**
     * build registers the store under this name and EventPairing.init looks it up by the same
     * name, so both sides must agree.
     */
    static final String BEGIN_EVENTS = "begin-events";

    private static final String BEGIN = "BEGIN";

    private static final String END = "END";

    private static final ObjectMapper mapper = new ObjectMapper();

    public static Topology build(String inputTopic, String outputTopic, Optional<String> durationsTopic) {
        StreamsBuilder builder = new StreamsBuilder();
        // The store is registered here so that transformValues below can attach to it by name.
        builder.addStateStore(
                Stores.keyValueStoreBuilder(
                        Stores.persistentKeyValueStore(BEGIN_EVENTS),
                        Serdes.String(),
                        Serdes.String()));
        Produced<String, String> produced = Produced.with(Serdes.String(), Serdes.String());
        // Keys pass through untouched; only values are parsed and may be rewritten.
        KStream<String, String> events = builder.stream(inputTopic, Consumed.with(Serdes.String(), Serdes.String()))
                .transformValues(EventPairing::new, BEGIN_EVENTS);
        events.to(outputTopic, produced);
        // The filter parses each value again after pairing, so it sees the enriched END, whose
        // step field is unchanged.
        durationsTopic.ifPresent(
                topic -> events.filter((key, value) -> END.equals(step(read(value)))).to(topic, produced));
        return builder.build();
    }

    /**
     * The value as a JSON object, or null when it is not one.
     */
    private static ObjectNode read(String value) {
        if (value == null) {
            return null;
        }
        try {
            JsonNode node = mapper.readTree(value);
            // JSON arrays and scalars also yield null, so callers treat them like malformed text:
            // as records without a step.
            return node instanceof ObjectNode ? (ObjectNode) node : null;
        } catch (JsonProcessingException e) {
            return null;
        }
    }

    /**
     * BEGIN or END for a duration event, anything else for other records.
     */
    private static String step(ObjectNode event) {
        if (event == null) {
            return null;
        }
        // path gives a missing node rather than null, so an event without mdc simply fails the
        // checks below.
        JsonNode mdc = event.path("mdc");
        // Both fields must be present and non-null; stageKey relies on this to call get without
        // its own null checks.
        if (!mdc.hasNonNull("processContext") || !mdc.hasNonNull("process_stage_name")) {
            return null;
        }
        // A missing or null step yields null, which matches neither BEGIN nor END.
        return mdc.path("process_stage_step").asText(null);
    }

    /**
     * Context build-42, variant 1 and stage BUILDING give build-42:1:BUILDING; without a variant
     * the key is build-42:BUILDING.
     */
    private static String stageKey(ObjectNode event) {
        JsonNode mdc = event.path("mdc");
        String context = mdc.get("processContext").asText();
        if (mdc.hasNonNull("processContextVariant")) {
            context += ":" + mdc.get("processContextVariant").asText();
        }
        return context + ":" + mdc.get("process_stage_name").asText();
    }

    private static OffsetDateTime time(ObjectNode event) {
        // When @timestamp is absent, timestamp is used. If neither holds an ISO offset date-time,
        // parse throws DateTimeParseException, which transform catches.
        String field = event.hasNonNull("@timestamp") ? "@timestamp" : "timestamp";
        return OffsetDateTime.parse(event.path(field).asText());
    }

    static class EventPairing implements ValueTransformer<String, String> {

        private KeyValueStore<String, String> beginEvents;

        @Override
        public void init(ProcessorContext context) {
            beginEvents = context.getStateStore(BEGIN_EVENTS);
        }

        @Override
        public String transform(String value) {
            ObjectNode event = read(value);
            String step = step(event);
            if (BEGIN.equals(step)) {
                // A later BEGIN for the same key overwrites the earlier one, so only the newest
                // BEGIN is paired.
                beginEvents.put(stageKey(event), value);
            } else if (END.equals(step)) {
                // delete both returns and removes the stored BEGIN, so a second END for the same
                // stage finds nothing and passes unchanged.
                String begin = beginEvents.delete(stageKey(event));
                if (begin != null) {
                    long took;
                    try {
                        // Duration.between respects offsets: 15:30:00+01:00 to 14:30:01.250Z is
                        // 1250 ms. An END timed before its BEGIN gives a negative value.
                        took = Duration.between(time(read(begin)), time(event)).toMillis();
                    } catch (DateTimeParseException e) {
                        // An unparsable time on either side returns the END as it came, while its
                        // BEGIN is already gone from the store.
                        return value;
                    }
                    // The parsed copy is changed, not the input string; toString writes it back
                    // out with operationTook after the existing fields.
                    event.put("operationTook", took);
                    // A message of Stage END. becomes Stage END. Took 1250 ms.
                    event.put("message", event.path("message").asText() + " Took " + took + " ms.");
                    return event.toString();
                }
            }
            return value;
        }

        @Override
        public void close() {
        }
    }
}
