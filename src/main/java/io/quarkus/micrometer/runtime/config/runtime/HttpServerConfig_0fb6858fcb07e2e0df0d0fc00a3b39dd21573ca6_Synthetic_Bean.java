/*
 * Makes the HttpServerConfig root injectable as a synthetic bean with HttpServerConfig as its
 * single type. Create returns the instance held in Config.HttpServerConfig, and it throws
 * CreationException when that field is null. Get runs create and then ties the result to the
 * parent creational context as a dependency. Equals compares identifier strings only.
 */
package io.quarkus.micrometer.runtime.config.runtime;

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

public class HttpServerConfig_0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6_Synthetic_Bean
        implements
            InjectableBean,
            Supplier {

    /**
     * A single-entry set with the HttpServerConfig class, loaded by name, uninitialized, through
     * the context class loader.
     */
    private final Set<Type> types;

    private final Map<String, Object> params;

    public HttpServerConfig_0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of((Type) Class.forName(
                    "io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig", false, cl));
            this.params = Collections.emptyMap();
        } catch (Throwable t) {
            // If the class cannot be found, the original throwable escapes the constructor
            // unwrapped.
            throw sneakyThrow(t);
        }
    }

    public String getIdentifier() {
        return "0fb6858fcb07e2e0df0d0fc00a3b39dd21573ca6";
    }

    public Object get() {
        // Supplier view of this bean, which returns the bean itself.
        return this;
    }

    public HttpServerConfig create(CreationalContext creationalContext) {
        try {
            HttpServerConfig configRoot = Config.HttpServerConfig;
            // A null root means the RUN_TIME phase has not populated it yet. The exception message
            // names both the class and that phase.
            if (configRoot != null) {
                return configRoot;
            } else {
                throw new CreationException("Config root ["
                        + "io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig"
                        + "] with config phase [" + "RUN_TIME"
                        + "] not initialized yet.");
            }
        } catch (Throwable t) {
            // Rethrows the CreationException or any other failure as it is.
            throw sneakyThrow(t);
        }
    }

    public HttpServerConfig get(CreationalContext creationalContext) {
        HttpServerConfig instance = create(creationalContext);
        // Records the root as a dependent of the parent creational context, so that it is tracked
        // with the bean that requested it.
        CreationalContextImpl.addDependencyToParent(this, instance,
                creationalContext);
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return HttpServerConfig.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (other instanceof InjectableBean) {
            InjectableBean bean = (InjectableBean) other;
            // Beans match on identifier alone, regardless of class. Anything that is not an
            // InjectableBean is unequal.
            return this.getIdentifier().equals(bean.getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        // The same constant for all instances. These instances all report one identifier, so equal
        // ones hash alike.
        return -1880581352;
    }

    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(
            java.lang.Throwable t) throws T {
        throw (T) t;
    }
}
