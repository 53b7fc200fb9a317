package io.quarkus.logging.json.runtime;

import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;

import java.util.Optional;

import org.jboss.logmanager.formatters.StructuredFormatter;

/**
 * Read at run time. enable uses the parent key itself and defaults to true. prettyPrint and
 * printDetails have no default and so stay false. recordDelimiter stays empty when unset.
 */
@ConfigRoot(name = "log.console.json", phase = ConfigPhase.RUN_TIME)
public class JsonConfig {

    /**
     * If json console logging should be enabled.
     */
    @ConfigItem(name = ConfigItem.PARENT, defaultValue = "true")
    boolean enable;

    /**
     * Use a pretty print format for JSON.
     */
    @ConfigItem
    boolean prettyPrint;

    /**
     * The date format.
     */
    @ConfigItem(defaultValue = "default")
    String dateFormat;

    /**
     * The special character used to delimit successive records.
     */
    @ConfigItem
    Optional<String> recordDelimiter;

    /**
     * The zone ID to use.
     */
    @ConfigItem(defaultValue = "default")
    String zoneId;

    /**
     * Specify the exception output type in the JSON.
     */
    @ConfigItem(defaultValue = "detailed")
    StructuredFormatter.ExceptionOutputType exceptionOutputType;

    /**
     * Whether details are printed.
     */
    @ConfigItem
    boolean printDetails;
}
