/*
 * Describes PrometheusMeterRegistryProducer to the ArC container as a bean with no scope override,
 * so each get builds a fresh instance instead of consulting a context. It reports types and
 * identity the same way as the other bean classes here. Its Supplier side returns itself, so the
 * registry producer-method bean can use it as its declaring bean.
 */
package io.quarkus.micrometer.runtime.export;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;

public class PrometheusMeterRegistryProducer_Bean implements InjectableBean, Supplier {
    private final Set types;

    public PrometheusMeterRegistryProducer_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Object[] classArray = new Object[2];
            classArray[0] = Class.forName("io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProducer", false, contextClassLoader);
            classArray[1] = Class.forName("java.lang.Object", false, contextClassLoader);
            types = Sets.of(classArray);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "00051f68b6398b2903c1d09f090a397ef70c8e8d";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public PrometheusMeterRegistryProducer create(CreationalContext creationalContext) {
        // No fields or injection points are filled, so construction is only the constructor call.
        return new PrometheusMeterRegistryProducer();
    }

    @Override
    public PrometheusMeterRegistryProducer get(CreationalContext creationalContext) {
        PrometheusMeterRegistryProducer prometheusMeterRegistryProducer;
        prometheusMeterRegistryProducer = create(creationalContext);
        // If the passed context collected no dependent instances, nothing has to be destroyed
        // along with the parent, so the producer is returned unregistered.
        if (!((CreationalContextImpl)creationalContext).hasDependentInstances()) return prometheusMeterRegistryProducer;
        // Otherwise the instance is added to the parent context, so destroying the parent also
        // destroys it.
        CreationalContextImpl.addDependencyToParent(this, prometheusMeterRegistryProducer, creationalContext);
        return prometheusMeterRegistryProducer;
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getBeanClass() {
        return PrometheusMeterRegistryProducer.class;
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
    return "00051f68b6398b2903c1d09f090a397ef70c8e8d".equals(((InjectableBean)object).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Constant hash, consistent with equals, which compares only the identifier.
        return 2076477404;
    }

    private static <E extends Throwable> RuntimeException rethrow(Throwable throwable) throws E {
        throw (E)throwable;
    }
}
