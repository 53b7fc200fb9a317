/*
 * Publishes the HttpClientConfig root as a synthetic bean typed only as HttpClientConfig. Create
 * hands back the object already stored in Config.HttpClientConfig, and it throws CreationException
 * if that field is still null. Get delegates to create and then records the result as a dependent
 * of the parent creational context. Two beans are equal exactly when their identifiers match.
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

public class HttpClientConfig_2b9438e37f5aa91b267d0a1bf9c0d53f1a6250d0_Synthetic_Bean
        implements
            InjectableBean,
            Supplier {

    /**
     * Holds the HttpClientConfig class alone, resolved by name through the context class loader
     * without initializing it.
     */
    private final Set<Type> types;

    private final Map<String, Object> params;

    public HttpClientConfig_2b9438e37f5aa91b267d0a1bf9c0d53f1a6250d0_Synthetic_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.types = Sets.of((Type) Class.forName(
                    "io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig", false, cl));
            this.params = Collections.emptyMap();
        } catch (Throwable t) {
            // A failed class lookup propagates from the constructor as the original throwable.
            throw sneakyThrow(t);
        }
    }

    public String getIdentifier() {
        return "2b9438e37f5aa91b267d0a1bf9c0d53f1a6250d0";
    }

    public Object get() {
        // The bean doubles as its own Supplier.
        return this;
    }

    public HttpClientConfig create(CreationalContext creationalContext) {
        try {
            HttpClientConfig configRoot = Config.HttpClientConfig;
            // Null here means the RUN_TIME config root has not been filled in yet, so no bean can
            // be created at this point.
            if (configRoot != null) {
                return configRoot;
            } else {
                throw new CreationException("Config root ["
                        + "io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig"
                        + "] with config phase [" + "RUN_TIME"
                        + "] not initialized yet.");
            }
        } catch (Throwable t) {
            // Lets the CreationException, or any other failure, escape unchanged.
            throw sneakyThrow(t);
        }
    }

    public HttpClientConfig get(CreationalContext creationalContext) {
        HttpClientConfig instance = create(creationalContext);
        // Attaching the instance to the parent creational context makes it a tracked dependent of
        // the bean being built.
        CreationalContextImpl.addDependencyToParent(this, instance,
                creationalContext);
        return instance;
    }

    public Set getTypes() {
        return types;
    }

    public Class getBeanClass() {
        return HttpClientConfig.class;
    }

    public Kind getKind() {
        return Kind.SYNTHETIC;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        // Compares identifiers only, so a different class with the same identifier would still be
        // equal. Non-bean objects are never equal.
        if (other instanceof InjectableBean) {
            InjectableBean bean = (InjectableBean) other;
            return this.getIdentifier().equals(bean.getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        // A constant for every instance of this class. This agrees with equals, because these
        // instances all share one identifier.
        return 823367276;
    }

    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(
            java.lang.Throwable t) throws T {
        throw (T) t;
    }
}
