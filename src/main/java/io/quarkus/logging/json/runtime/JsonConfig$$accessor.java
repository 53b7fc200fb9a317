/*
 * Static get and set pairs for each field of JsonConfig, letting code outside the package read and
 * write its package-private fields through an untyped instance. Every method casts the instance to
 * JsonConfig, so any other type throws ClassCastException and null throws NullPointerException.
 * Reference-typed fields travel as Object and are cast on set, while boolean fields use primitive
 * signatures.
 */
package io.quarkus.logging.json.runtime;

import java.util.Optional;

import org.jboss.logmanager.formatters.StructuredFormatter;

public final class JsonConfig$$accessor {

    /**
     * The private constructor keeps the class as a holder of static methods only.
     */
    private JsonConfig$$accessor() {
    }

    public static Object get_exceptionOutputType(Object instance) {
        return ((JsonConfig) instance).exceptionOutputType;
    }

    /**
     * A value that is not an ExceptionOutputType throws ClassCastException before the field
     * changes.
     */
    public static void set_exceptionOutputType(Object instance, Object value) {
        ((JsonConfig) instance).exceptionOutputType = (StructuredFormatter.ExceptionOutputType) value;
    }

    public static Object get_zoneId(Object instance) {
        return ((JsonConfig) instance).zoneId;
    }

    public static void set_zoneId(Object instance, Object value) {
        ((JsonConfig) instance).zoneId = (String) value;
    }

    public static Object get_recordDelimiter(Object instance) {
        return ((JsonConfig) instance).recordDelimiter;
    }

    /**
     * The cast is to raw Optional, so the element type is not checked at runtime.
     */
    public static void set_recordDelimiter(Object instance, Object value) {
        ((JsonConfig) instance).recordDelimiter = (Optional) value;
    }

    public static Object get_dateFormat(Object instance) {
        return ((JsonConfig) instance).dateFormat;
    }

    public static void set_dateFormat(Object instance, Object value) {
        ((JsonConfig) instance).dateFormat = (String) value;
    }

    /**
     * Boolean accessors take and return primitives, so no boxing or cast of the value occurs.
     */
    public static boolean get_printDetails(Object instance) {
        return ((JsonConfig) instance).printDetails;
    }

    public static void set_printDetails(Object instance, boolean value) {
        ((JsonConfig) instance).printDetails = value;
    }

    public static boolean get_prettyPrint(Object instance) {
        return ((JsonConfig) instance).prettyPrint;
    }

    public static void set_prettyPrint(Object instance, boolean value) {
        ((JsonConfig) instance).prettyPrint = value;
    }

    public static boolean get_enable(Object instance) {
        return ((JsonConfig) instance).enable;
    }

    public static void set_enable(Object instance, boolean value) {
        ((JsonConfig) instance).enable = value;
    }
}
