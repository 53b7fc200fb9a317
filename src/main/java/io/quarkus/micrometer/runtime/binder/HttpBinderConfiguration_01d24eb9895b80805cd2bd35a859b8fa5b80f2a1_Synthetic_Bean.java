/*
 * Registers a singleton bean of type HttpBinderConfiguration. The instance is not built here: it
 * comes from a supplier stored in ArcRecorder.supplierMap under a fixed key. The container calls
 * get(context), which asks the singleton context for the single instance. On first use that
 * context calls create, which looks up the supplier and returns what it yields. If the map has no
 * entry for the key, creation fails with a CreationException, so the bean must not be requested
 * before that supplier is registered.
 */
package io.quarkus.micrometer.runtime.binder;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;
import javax.inject.Singleton;

public class HttpBinderConfiguration_01d24eb9895b80805cd2bd35a859b8fa5b80f2a1_Synthetic_Bean implements InjectableBean, Supplier
{
    private final Set types;
    private final Map params;
    
    public HttpBinderConfiguration_01d24eb9895b80805cd2bd35a859b8fa5b80f2a1_Synthetic_Bean() {
        try {
            final ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Loads the class through the thread's context class loader without running its static
            // initializers; a failure here is rethrown unchanged by the catch below.
            this.types = Sets.of(Class.forName("io.quarkus.micrometer.runtime.binder.HttpBinderConfiguration", false, contextClassLoader));
            // The bean takes no parameters, so it holds an empty map.
            this.params = Collections.emptyMap();
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    @Override
    public String getIdentifier() {
        return "01d24eb9895b80805cd2bd35a859b8fa5b80f2a1";
    }
    
    @Override
    public Object get() {
        // Returns this bean itself, so it can be handed to anything that expects a Supplier of the
        // bean.
        return this;
    }
    
    @Override
    public HttpBinderConfiguration create(final CreationalContext context) {
        try {
            // The lookup runs on each create call rather than in the constructor, so the supplier
            // only has to be in the map by the time the instance is first requested.
            final Object supplier = ArcRecorder.supplierMap.get("io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_97d170e1550eee4afc0af065b78cda302a97674c");
            if (supplier != null) {
                return (HttpBinderConfiguration)((Supplier)supplier).get();
            }
            // Thrown inside the try, so the catch below rethrows this same CreationException
            // rather than wrapping it.
            throw new CreationException("Synthetic bean instance for io.quarkus.micrometer.runtime.binder.HttpBinderConfiguration not initialized yet: io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_97d170e1550eee4afc0af065b78cda302a97674c\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    @Override
    public HttpBinderConfiguration get(final CreationalContext context) {
        final ArcContainer container = Arc.container();
        final CreationalContextImpl impl = new CreationalContextImpl(this);
        // The singleton context returns its cached instance if it has one and otherwise calls
        // create on this bean, so repeated calls yield the same object.
        return (HttpBinderConfiguration)container.getActiveContext(Singleton.class).get(this, impl);
    }
    
    @Override
    public Set getTypes() {
        return this.types;
    }
    
    @Override
    public Class getScope() {
        return Singleton.class;
    }
    
    @Override
    public Class getBeanClass() {
        return HttpBinderConfiguration.class;
    }
    
    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }
    
    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other != null) {
                if (other instanceof InjectableBean) {
                    // Two beans are equal when they are the same object or when the other reports
                    // this identifier, so another object of this class also compares equal.
                    return "01d24eb9895b80805cd2bd35a859b8fa5b80f2a1".equals(((InjectableBean)other).getIdentifier());
                }
                return false;
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // A fixed value, so every object of this class hashes alike, which keeps hashCode
        // consistent with equals among them.
        return 834067842;
    }
    
    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is, even
        // a checked one; the declared return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
