/*
 * Validates seven configuration properties at startup. Each property is described by a
 * ConfigValidationMetadata holding its name, type name, an empty list and a default value, or null
 * where it has none. The entries are gathered into one HashSet, and the whole set goes to a single
 * ConfigRecorder.validateConfigProperties call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ConfigBuildStep$validateConfigValues1665125174 implements StartupTask {
        @Override
        public void deploy(StartupContext context) {
            context.setCurrentBuildStepName("ConfigBuildStep.validateConfigValues");
            // Slot 0 holds the recorder and slots 2 to 15 hold each entry and its cast copy in
            // pairs. Slot 16 holds the set and slot 17 its alias, so 18 slots are needed.
            deploy_0(context, new Object[18]);
        }
        public void deploy_0(StartupContext context, Object[] locals) {
            locals[0] = new io.quarkus.arc.runtime.ConfigRecorder();
            // Because this is a HashSet, insertion order is not kept, and entries that the
            // metadata type treats as equal would be kept only once.
            locals[16] = new java.util.HashSet();
            // A null fourth argument means this property has no default, unlike the health timeout
            // below, whose default is "60".
            locals[2] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("inputTopicName", "java.lang.String", java.util.Collections.emptyList(), null);
            locals[3] = (io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata)locals[2];
            // The type is given as the primitive name "int", and the default is a string, "60",
            // not a number.
            locals[4] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.timeout.seconds", "int", java.util.Collections.emptyList(), "60");
            locals[5] = (io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata)locals[4];
            locals[6] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("kafkaPropertiesPath", "java.lang.String", java.util.Collections.emptyList(), null);
            locals[7] = (io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata)locals[6];
            locals[8] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("outputTopicName", "java.lang.String", java.util.Collections.emptyList(), null);
            locals[9] = (io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata)locals[8];
            locals[10] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.uncheckedExceptionDataStyle", "java.lang.String", java.util.Collections.emptyList(), "rootCause");
            locals[11] = (io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata)locals[10];
            locals[12] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.emptyChecksOutcome", "java.lang.String", java.util.Collections.emptyList(), "UP");
            locals[13] = (io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata)locals[12];
            // The boolean default is passed as the string "false", in the same way as the int
            // default.
            locals[14] = new io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata("io.smallrye.health.context.propagation", "boolean", java.util.Collections.emptyList(), "false");
            locals[15] = (io.quarkus.arc.runtime.ConfigRecorder.ConfigValidationMetadata)locals[14];
            ((java.util.HashSet)locals[16]).add(locals[3]);
            ((java.util.HashSet)locals[16]).add(locals[5]);
            ((java.util.HashSet)locals[16]).add(locals[7]);
            ((java.util.HashSet)locals[16]).add(locals[9]);
            ((java.util.HashSet)locals[16]).add(locals[11]);
            ((java.util.HashSet)locals[16]).add(locals[13]);
            ((java.util.HashSet)locals[16]).add(locals[15]);
            // The set is passed to the recorder through this alias as a java.util.Set.
            locals[17] = (java.util.HashSet)locals[16];
            ((io.quarkus.arc.runtime.ConfigRecorder)locals[0]).validateConfigProperties( (java.util.Set)locals[17]);
        }
        
}
