/*
 * Registers JsonMeterRegistryProvider with the ArC container as a singleton bean. It reports the
 * bean's types, scope and identity, and builds the instance with the no-argument constructor.
 * Lookups go through the active Singleton context, so every caller shares one instance. Its
 * Supplier side returns the bean itself, which is how the JSON registry producer-method bean
 * receives it as its declaring bean.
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

public class JsonMeterRegistryProvider_Bean implements InjectableBean, Supplier {
    /**
     * Types this bean can be injected as: the provider class and Object; fixed once in the
     * constructor.
     */
    private final Set types;

    public JsonMeterRegistryProvider_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Object[] classArray = new Object[2];
            // Passing false loads each class without running its static initializers; a class the
            // context class loader cannot find fails construction.
            classArray[0] = Class.forName("io.quarkus.micrometer.runtime.export.JsonMeterRegistryProvider", false, contextClassLoader);
            classArray[1] = Class.forName("java.lang.Object", false, contextClassLoader);
            types = Sets.of(classArray);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "82bf8adf7220e84267a8bf9a5bcdfa14cde42b4b";
    }

    @Override
    public Object get() {
        // Returning the bean itself lets a Supplier of this bean be cast to InjectableBean or
        // InjectableReferenceProvider, as producer-method beans do with their declaring supplier.
        return this;
    }

    @Override
    public JsonMeterRegistryProvider create(CreationalContext creationalContext) {
        return new JsonMeterRegistryProvider();
    }

    @Override
    public JsonMeterRegistryProvider get(CreationalContext creationalContext) {
        ArcContainer arcContainer = Arc.container();
        CreationalContextImpl creationalContextImpl = new CreationalContextImpl(this);
        return (JsonMeterRegistryProvider)arcContainer.getActiveContext(Singleton.class).get(this, creationalContextImpl);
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
        return JsonMeterRegistryProvider.class;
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
    // Equality rests on the identifier alone, which keeps the constant hashCode consistent with
    // it.
    return "82bf8adf7220e84267a8bf9a5bcdfa14cde42b4b".equals(((InjectableBean)object).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 193412337;
    }

    private static <E extends Throwable> RuntimeException rethrow(Throwable throwable) throws E {
        throw (E)throwable;
    }
}
