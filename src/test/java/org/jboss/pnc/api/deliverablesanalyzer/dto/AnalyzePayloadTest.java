/*
 * Parses a JSON payload with Jackson and checks each field, including the method and URI of the
 * nested callback and heartbeat objects.
 */
package org.jboss.pnc.api.deliverablesanalyzer.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.URI;
import java.util.List;

import org.junit.jupiter.api.Test;

class AnalyzePayloadTest {

    @Test
    void readsFromJsonThroughItsBuilder() throws Exception {
        // config is itself the JSON text {} inside a string, and must come back as that text
        // rather than as an object.
        String json = "{\"operationId\":\"op-1\",\"urls\":[\"https://example.com/a.zip\"],\"config\":\"{}\","
                + "\"callback\":{\"method\":\"POST\",\"uri\":\"https://example.com/callback\"},"
                + "\"heartbeat\":{\"method\":\"GET\",\"uri\":\"https://example.com/heartbeat\"}}";

        AnalyzePayload payload = new ObjectMapper().readValue(json, AnalyzePayload.class);

        assertEquals("op-1", payload.getOperationId());
        assertEquals(List.of("https://example.com/a.zip"), payload.getUrls());
        assertEquals("{}", payload.getConfig());
        assertEquals("POST", payload.getCallback().getMethod());
        // URIs are compared as URI objects, so the strings must be turned into URIs on reading.
        assertEquals(URI.create("https://example.com/callback"), payload.getCallback().getUri());
        assertEquals("GET", payload.getHeartbeat().getMethod());
        assertEquals(URI.create("https://example.com/heartbeat"), payload.getHeartbeat().getUri());
    }
}
