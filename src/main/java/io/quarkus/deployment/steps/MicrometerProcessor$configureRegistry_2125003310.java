/*
 * Configures meter registries at runtime. deploy_0 creates a MicrometerRecorder and loads two
 * registry classes through the current thread's context class loader into a HashSet. It passes
 * that set, the MicrometerConfig and the ShutdownContext from the startup context to
 * configureRegistries. Any Throwable raised along the way, checked or not, is passed unchanged to
 * the caller through rethrow.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.micrometer.runtime.config.MicrometerConfig;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.HashSet;

public class MicrometerProcessor$configureRegistry_2125003310 implements StartupTask {

	
    
    
    public MicrometerProcessor$configureRegistry_2125003310() { 
    }   


	public void deploy(StartupContext startupContext) {
                startupContext.setCurrentBuildStepName("MicrometerProcessor.configureRegistry");
		// Slots 0, 2, 3 and 4 are written, so five entries are needed.
		deploy_0(startupContext, new Object[5]);
	}

    public void deploy_0(StartupContext startupContext, Object[] locals) {
                MicrometerRecorder micrometerRecorder;//index 0
                 MicrometerConfig micrometerConfig;//index 2
                 HashSet registryClasses;//index 3
                 HashSet registriesToInitialize;//index 4
        try {
micrometerRecorder = new MicrometerRecorder();
                locals[0] = micrometerRecorder;
                micrometerConfig = Config.MicrometerConfig;
                locals[2] = micrometerConfig;
                registryClasses = new HashSet();
                locals[3] = registryClasses;
                // Class.forName with initialize set to true runs the class's static initialisers
                // now. A class that cannot be found raises ClassNotFoundException, which the catch
                // below rethrows as is.
                Class jsonRegistryClass = Class.forName("io.quarkus.micrometer.runtime.registry.json.JsonMeterRegistry", true, Thread.currentThread().getContextClassLoader());
                registryClasses.add(jsonRegistryClass);
                Class prometheusRegistryClass = Class.forName("io.micrometer.prometheus.PrometheusMeterRegistry", true, Thread.currentThread().getContextClassLoader());
                registryClasses.add(prometheusRegistryClass);
                // This is the same HashSet, not a copy, so anything added to either name reaches
                // configureRegistries.
                registriesToInitialize = registryClasses;
                locals[4] = registriesToInitialize;
                micrometerRecorder.configureRegistries(micrometerConfig, registriesToInitialize, (ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"));
        } catch (Throwable undeclared) {
            // The throw before rethrow only makes the catch block end in a throw statement.
            // rethrow never returns a value.
            throw rethrow(undeclared);
        }

    }

    // rethrows any throwable, including checked ones, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T checks nothing, so the original throwable propagates
        // with its own type and stack trace.
        throw (T) thrown;
    }

}
