/*
 * Builds the Prometheus meter registry from its config, collector registry and clock, offered as a
 * singleton alternative with priority 2100.
 */
package io.quarkus.micrometer.runtime.export;

import io.micrometer.core.instrument.Clock;
import io.micrometer.prometheus.PrometheusConfig;
import io.micrometer.prometheus.PrometheusMeterRegistry;
import io.prometheus.client.CollectorRegistry;
import io.quarkus.arc.AlternativePriority;

import javax.enterprise.inject.Produces;
import javax.inject.Singleton;

public class PrometheusMeterRegistryProducer {
    @Singleton
    @AlternativePriority(2100)
    @Produces
    public PrometheusMeterRegistry registry(PrometheusConfig config, CollectorRegistry collectorRegistry, Clock clock) {
        // Each call builds a new registry; the Singleton scope keeps it to one shared instance.
        return new PrometheusMeterRegistry(config, collectorRegistry, clock);
    }
}
