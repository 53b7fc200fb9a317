/*
 * Holds an HTTP method and a target URI as a serializable value, made through its Lombok builder,
 * which Jackson also uses when reading JSON.
 */
package org.jboss.pnc.api.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.io.Serializable;
import java.net.URI;

/**
 * An HTTP request to make, such as a callback or a heartbeat.
 *
 */
@lombok.Getter
@lombok.Builder
@lombok.ToString
@lombok.AllArgsConstructor
@JsonDeserialize(builder = Request.RequestBuilder.class)
public class Request implements Serializable {

    private static final long serialVersionUID = 6130468236416375421L;

    private String method;

    private URI uri;

    /**
     * The empty prefix maps the JSON keys method and uri straight onto the builder's method and
     * uri calls.
     */
    @JsonPOJOBuilder(withPrefix = "")
    public static class RequestBuilder {

    }
}
