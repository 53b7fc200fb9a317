/*
 * Registers PrometheusMeterRegistryProvider with the ArC container as a singleton bean, built with
 * the no-argument constructor. Lookups go through the active Singleton context, so all callers
 * share one instance. Its Supplier side returns the bean itself, which the collectorRegistry
 * producer-method bean uses as its declaring bean.
 */
package io.quarkus.micrometer.runtime.export;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class PrometheusMeterRegistryProvider_Bean implements InjectableBean, Supplier {
    /**
     * Types this bean can be injected as: the provider class and Object; set once in the
     * constructor.
     */
    private final Set types;

    public PrometheusMeterRegistryProvider_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Object[] classArray = new Object[2];
            // false loads the class without running static initializers; a class the context class
            // loader cannot find aborts construction through rethrow.
            classArray[0] = Class.forName("io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider", false, contextClassLoader);
            classArray[1] = Class.forName("java.lang.Object", false, contextClassLoader);
            types = Sets.of(classArray);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "9c7e865bd864c38e9fb973f1d31dd14a34b50d24";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public PrometheusMeterRegistryProvider create(CreationalContext creationalContext) {
        return new PrometheusMeterRegistryProvider();
    }

    @Override
    public PrometheusMeterRegistryProvider get(CreationalContext creationalContext) {
        ArcContainer arcContainer = Arc.container();
        CreationalContextImpl creationalContextImpl = new CreationalContextImpl(this);
        // A fresh context owned by this bean is used for the instance and the caller's context is
        // ignored, so the shared instance is not tied to any one injection.
        return (PrometheusMeterRegistryProvider)arcContainer.getActiveContext(Singleton.class).get(this, creationalContextImpl);
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return PrometheusMeterRegistryProvider.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
    return true;
        }
        if (object == null) {
    return false;
        }
        if (object instanceof InjectableBean) {
    return "9c7e865bd864c38e9fb973f1d31dd14a34b50d24".equals(((InjectableBean)object).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1939918691;
    }

    private static <E extends Throwable> RuntimeException rethrow(Throwable throwable) throws E {
        // The unchecked cast to E lets any Throwable, checked ones included, leave the constructor
        // without being declared; no value is ever actually returned.
        throw (E)throwable;
    }
}
