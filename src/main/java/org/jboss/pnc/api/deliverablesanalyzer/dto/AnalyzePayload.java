/*
 * Carries one analysis request: an operation id, the URLs to analyze, a config string, and
 * callback and heartbeat requests. Lombok adds getters, toString, an all-args constructor and a
 * builder, and Jackson builds instances from JSON through that builder.
 */
package org.jboss.pnc.api.deliverablesanalyzer.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.io.Serializable;
import java.util.List;

import org.jboss.pnc.api.dto.Request;

/**
 * List of URLs to analyze.
 *
 */
@lombok.Getter
@lombok.Builder
@lombok.ToString
@lombok.AllArgsConstructor
@JsonDeserialize(builder = AnalyzePayload.AnalyzePayloadBuilder.class)
public class AnalyzePayload implements Serializable {

    private static final long serialVersionUID = -2043312712105992478L;

    private String operationId;

    private List<String> urls;

    private String config;

    private Request callback;

    private Request heartbeat;

    /**
     * An empty prefix lets Jackson match JSON property names directly to the builder's field-named
     * methods, such as urls(...).
     */
    @JsonPOJOBuilder(withPrefix = "")
    public static class AnalyzePayloadBuilder {

    }
}
