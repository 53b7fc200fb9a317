/*
 * Exposes PrometheusMeterRegistryProducer.registry as a singleton alternative bean of types
 * MeterRegistry, PrometheusMeterRegistry and Object. The constructor stores four suppliers: one
 * for the declaring producer bean and one for each producer parameter. get goes through the
 * Singleton context, which calls create on the first lookup. create obtains a producer instance,
 * resolves the config, collector registry and clock in that order, and calls registry. The
 * producer instance is not kept after that call.
 */
package io.quarkus.micrometer.runtime.export;

import io.micrometer.core.instrument.Clock;
import io.micrometer.prometheus.PrometheusConfig;
import io.micrometer.prometheus.PrometheusMeterRegistry;
import io.prometheus.client.CollectorRegistry;
import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class PrometheusMeterRegistryProducer_ProducerMethod_registry_175af5b8696faf1817eeeaef6da653488258b1bb_Bean implements InjectableBean, Supplier {
    private final Set types;

    private final Supplier declaringProviderSupplier;
    /**
     * Field order differs from constructor order; the number, not the position, maps each field to
     * a parameter: 1 is the config, 2 the collector registry, 3 the clock.
     */
    private final Supplier injectProviderSupplier3;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    public PrometheusMeterRegistryProducer_ProducerMethod_registry_175af5b8696faf1817eeeaef6da653488258b1bb_Bean(Supplier declaringProviderSupplier, Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            this.declaringProviderSupplier = declaringProviderSupplier;
            this.injectProviderSupplier1 = injectProviderSupplier1;
            this.injectProviderSupplier2 = injectProviderSupplier2;
            this.injectProviderSupplier3 = injectProviderSupplier3;
            Object[] classArray = new Object[3];
            classArray[0] = Class.forName("io.micrometer.core.instrument.MeterRegistry", false, contextClassLoader);
            classArray[1] = Class.forName("java.lang.Object", false, contextClassLoader);
            classArray[2] = Class.forName("io.micrometer.prometheus.PrometheusMeterRegistry", false, contextClassLoader);
            this.types = Sets.of(classArray);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String getIdentifier() {
        return "eb1aa92ff32b0450beddba782e41e3ef30feae99";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public PrometheusMeterRegistry create(CreationalContext creationalContext) {
        CreationalContextImpl creationalContextImpl = new CreationalContextImpl(this);
        InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider)this.declaringProviderSupplier.get();
        // The producer bean has no scope override, so this call builds a new producer instance
        // under this bean's own context, which the destroy call below reuses.
        Object producer = injectableReferenceProvider.get(creationalContextImpl);
        InjectableReferenceProvider configProvider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
        // Child contexts of the caller's context keep any dependent objects made for the config,
        // collector registry and clock recorded under the caller's context.
        CreationalContextImpl configContext = CreationalContextImpl.child(configProvider, creationalContext);
        Object config = configProvider.get(configContext);
        InjectableReferenceProvider collectorRegistryProvider = (InjectableReferenceProvider)this.injectProviderSupplier2.get();
        CreationalContextImpl collectorRegistryContext = CreationalContextImpl.child(collectorRegistryProvider, creationalContext);
        Object collectorRegistry = collectorRegistryProvider.get(collectorRegistryContext);
        InjectableReferenceProvider clockProvider = (InjectableReferenceProvider)this.injectProviderSupplier3.get();
        CreationalContextImpl clockContext = CreationalContextImpl.child(clockProvider, creationalContext);
        Object clock = clockProvider.get(clockContext);
        // The casts follow the parameter types of registry; a supplier wired to a bean of another
        // type would fail here with ClassCastException.
        PrometheusMeterRegistry prometheusMeterRegistry = ((PrometheusMeterRegistryProducer)producer).registry((PrometheusConfig)config, (CollectorRegistry)collectorRegistry, (Clock)clock);
        // The dependent producer instance is released once the registry is built
        ((InjectableBean)injectableReferenceProvider).destroy(producer, creationalContextImpl);
        return prometheusMeterRegistry;
    }

    @Override
    public PrometheusMeterRegistry get(CreationalContext creationalContext) {
        ArcContainer arcContainer = Arc.container();
        CreationalContextImpl creationalContextImpl = new CreationalContextImpl(this);
        // Only the first lookup reaches create; later ones receive the stored registry, so the
        // producer is built and destroyed once for the singleton.
        return (PrometheusMeterRegistry)arcContainer.getActiveContext(Singleton.class).get(this, creationalContextImpl);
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
    public Integer getAlternativePriority() {
        // Matches the @AlternativePriority(2100) on the producer method; under CDI resolution
        // rules, an alternative with a priority is chosen over non-alternative MeterRegistry beans
        // that match the same injection point.
        return new Integer(2100);
    }

    @Override
    public InjectableBean getDeclaringBean() {
        // The declaring bean is the same object the supplier yields, cast to InjectableBean.
        return (InjectableBean)this.declaringProviderSupplier.get();
    }

    @Override
    public Class getBeanClass() {
        return PrometheusMeterRegistryProducer.class;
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
    // Equality rests on the identifier alone, matching the constant hashCode.
    return "eb1aa92ff32b0450beddba782e41e3ef30feae99".equals(((InjectableBean)object).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -207392457;
    }

    private static <E extends Throwable> RuntimeException rethrow(Throwable throwable) throws E {
        throw (E)throwable;
    }
}
