/*
 * Exposes the registry(Clock, MicrometerConfig) producer method of JsonMeterRegistryProvider as a
 * singleton bean of types MeterRegistry, JsonMeterRegistry and Object. The constructor receives
 * suppliers for the declaring provider bean, the Clock bean and the config bean, and wraps the
 * config supplier so it knows its injection point. On first lookup, get asks the Singleton
 * context, which calls create. create fetches the provider, resolves the clock and then the config
 * in parameter order, and invokes the producer method with them.
 */
package io.quarkus.micrometer.runtime.export;

import io.micrometer.core.instrument.Clock;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.micrometer.runtime.config.MicrometerConfig;
import io.quarkus.micrometer.runtime.registry.json.JsonMeterRegistry;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class JsonMeterRegistryProvider_ProducerMethod_registry_e1f05c22edde426c62492e63de957a7bdfd2eee6_Bean implements InjectableBean, Supplier {
    private final Set types;

    /**
     * Yields the JsonMeterRegistryProvider bean; create and getDeclaringBean cast its value to
     * InjectableReferenceProvider and InjectableBean.
     */
    private final Supplier declaringProviderSupplier;

    /**
     * Supplies the Clock provider, stored as passed in.
     */
    private final Supplier injectProviderSupplier1;
    /**
     * Yields the CurrentInjectionPointProvider built in the constructor around the config
     * supplier.
     */
    private final Supplier injectProviderSupplier2;

    public JsonMeterRegistryProvider_ProducerMethod_registry_e1f05c22edde426c62492e63de957a7bdfd2eee6_Bean(Supplier declaringProviderSupplier, Supplier injectProviderSupplier1, Supplier configProviderSupplier) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.injectProviderSupplier1 = injectProviderSupplier1;
            Set qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            HashSet annotations = new HashSet();
            Class[] parameterTypes = new Class[2];
            parameterTypes[0] = Clock.class;
            parameterTypes[1] = MicrometerConfig.class;
            // Looked up by name and exact parameter types, so the injection point below can point
            // at this producer method's parameters.
            Method method = Reflections.findMethod(JsonMeterRegistryProvider.class, "registry", parameterTypes);
            Class configType = Class.forName("io.quarkus.micrometer.runtime.config.MicrometerConfig", false, contextClassLoader);
            // The config provider sees the second parameter of the producer method as its injection point
            CurrentInjectionPointProvider currentInjectionPointProvider = new CurrentInjectionPointProvider(this, configProviderSupplier, configType, qualifiers, annotations, method, 1);
            // FixedValueSupplier hands back this one wrapper on every get, so each create reuses
            // it rather than building a new one.
            this.injectProviderSupplier2 = new FixedValueSupplier(currentInjectionPointProvider);
            Object[] classArray = new Object[3];
            classArray[0] = Class.forName("io.micrometer.core.instrument.MeterRegistry", false, contextClassLoader);
            classArray[1] = Class.forName("io.quarkus.micrometer.runtime.registry.json.JsonMeterRegistry", false, contextClassLoader);
            classArray[2] = Class.forName("java.lang.Object", false, contextClassLoader);
            this.types = Sets.of(classArray);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "c51714119c7cb55cd73ad328069d46040ead30e1";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public JsonMeterRegistry create(CreationalContext creationalContext) {
        CreationalContextImpl creationalContextImpl = new CreationalContextImpl(this);
        // The provider is fetched with a context owned by this bean; as a Singleton bean it
        // resolves to the shared provider instance, and create never destroys it.
        Object provider = ((InjectableReferenceProvider)this.declaringProviderSupplier.get()).get(creationalContextImpl);
        InjectableReferenceProvider clockProvider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
        // Each argument is resolved under a child of the caller's context, so any dependent
        // objects made for it are recorded under the caller's context.
        CreationalContextImpl clockContext = CreationalContextImpl.child(clockProvider, creationalContext);
        Object clock = clockProvider.get(clockContext);
        InjectableReferenceProvider configProvider = (InjectableReferenceProvider)this.injectProviderSupplier2.get();
        CreationalContextImpl configContext = CreationalContextImpl.child(configProvider, creationalContext);
        Object config = configProvider.get(configContext);
        // The arguments are resolved clock first, then config, matching the producer signature;
        // the returned registry becomes the singleton instance.
        return ((JsonMeterRegistryProvider)provider).registry((Clock)clock, (MicrometerConfig)config);
    }

    @Override
    public JsonMeterRegistry get(CreationalContext creationalContext) {
        ArcContainer arcContainer = Arc.container();
        CreationalContextImpl creationalContextImpl = new CreationalContextImpl(this);
        // The Singleton context returns the existing registry or calls create once to make it; the
        // context passed in here is not used.
        return (JsonMeterRegistry)arcContainer.getActiveContext(Singleton.class).get(this, creationalContextImpl);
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
    public InjectableBean getDeclaringBean() {
        return (InjectableBean)this.declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return JsonMeterRegistryProvider.class;
    }

    @Override
    public Kind getKind() {
        return Kind.PRODUCER_METHOD;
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
    // Any InjectableBean reporting the same identifier counts as equal, and the constant hashCode
    // stays consistent with that.
    return "c51714119c7cb55cd73ad328069d46040ead30e1".equals(((InjectableBean)object).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 980193472;
    }

    private static <E extends Throwable> RuntimeException rethrow(Throwable throwable) throws E {
        throw (E)throwable;
    }
}
