/*
 * Exposes the MicrometerConfig root as a synthetic bean whose only type is MicrometerConfig.
 * Create does not build anything: it returns the object already held in Config.MicrometerConfig,
 * and it fails with CreationException while that field is null. Get calls create and records the
 * result as a dependency of the parent creational context. Equality rests on the identifier string
 * alone.
 */
package io.quarkus.micrometer.runtime.config;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.generated.Config;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;

public class MicrometerConfig_8fb2dae1549949f47a6ccba92c1ddaa2f80ed376_Synthetic_Bean
        implements
            InjectableBean,
            Supplier {

    /**
     * A one-element set holding the MicrometerConfig class, loaded by name without initialization
     * through the context class loader.
     */
    private final Set<Type> types;

    private final Map<String, Object> params;

    public MicrometerConfig_8fb2dae1549949f47a6ccba92c1ddaa2f80ed376_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of((Type) Class.forName(
                    "io.quarkus.micrometer.runtime.config.MicrometerConfig", false, cl));
            this.params = Collections.emptyMap();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String getIdentifier() {
        return "8fb2dae1549949f47a6ccba92c1ddaa2f80ed376";
    }

    public Object get() {
        // As a Supplier, the bean supplies itself.
        return this;
    }

    public MicrometerConfig create(CreationalContext creationalContext) {
        try {
            MicrometerConfig configRoot = Config.MicrometerConfig;
            // A null field means the root for the BUILD_AND_RUN_TIME_FIXED phase is not populated
            // yet. Creation then fails with a message naming the class and the phase.
            if (configRoot != null) {
                return configRoot;
            } else {
                throw new CreationException("Config root ["
                        + "io.quarkus.micrometer.runtime.config.MicrometerConfig"
                        + "] with config phase [" + "BUILD_AND_RUN_TIME_FIXED"
                        + "] not initialized yet.");
            }
        } catch (Throwable t) {
            // Rethrows the CreationException, or any other throwable, without wrapping it.
            throw sneakyThrow(t);
        }
    }

    public MicrometerConfig get(CreationalContext creationalContext) {
        MicrometerConfig instance = create(creationalContext);
        // Registers the returned root with the parent creational context, so that it is tracked as
        // a dependent of whatever is being created.
        CreationalContextImpl.addDependencyToParent(this, instance,
                creationalContext);
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return MicrometerConfig.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    /**
     * Any InjectableBean with the same identifier counts as equal, whatever its class. An object
     * of any other type never does.
     */
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (other instanceof InjectableBean) {
            InjectableBean bean = (InjectableBean) other;
            return this.getIdentifier().equals(bean.getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        // A fixed value shared by every instance of this class. Since all of them report one
        // identifier and so are equal, they also hash alike.
        return -1799397074;
    }

    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(
            java.lang.Throwable t) throws T {
        throw (T) t;
    }
}
