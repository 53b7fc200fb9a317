/*
 * Describes QuarkusAsyncHealthCheckFactory as an application-scoped bean: it reports the bean's
 * types, scope, class and alternative priority, builds instances and hands out a shared client
 * proxy. The constructor resolves the bean types and sets up two injection providers, one supplied
 * directly and one built around a config provider for a String field. create() builds the factory
 * and fills its vertx field and then its inherited uncheckedExceptionDataStyle field. equals and
 * hashCode depend only on the fixed identifier.
 */
package io.quarkus.smallrye.health.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.smallrye.health.AsyncHealthCheckFactory;

import java.lang.reflect.Member;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

public class QuarkusAsyncHealthCheckFactory_Bean
        implements
        InjectableBean,
        Supplier {
    /**
     * The three bean types, loaded in the constructor through the thread's context class loader.
     */
    private final Set types;

    /**
     * Created lazily by proxy(); volatile so a proxy written by one thread is seen by others, and
     * if two threads race, each gets a proxy built from this same bean.
     */
    private volatile QuarkusAsyncHealthCheckFactory_ClientProxy proxy;

    private final Supplier injectProviderSupplier2;

    private final Supplier injectProviderSupplier1;

    private QuarkusAsyncHealthCheckFactory_ClientProxy proxy() {
        QuarkusAsyncHealthCheckFactory_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new QuarkusAsyncHealthCheckFactory_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Any throwable raised while loading classes or finding the field is rethrown as is, without
     * being wrapped.
     */
    public QuarkusAsyncHealthCheckFactory_Bean(Supplier injectProviderSupplier1,
            Supplier configProviderSupplier) {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            Set qualifiers = new HashSet<>();
            // The qualifier carries "rootCause" as the default and the config property name, so
            // the injected String falls back to "rootCause" when the property is not set.
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral("rootCause", "io.smallrye.health.uncheckedExceptionDataStyle"));
            Set annotations = new HashSet<>();
            annotations.add(InjectLiteral.INSTANCE);
            annotations.add(new ConfigProperty_Shared_AnnotationLiteral("rootCause", "io.smallrye.health.uncheckedExceptionDataStyle"));
            // The field is looked up on AsyncHealthCheckFactory because it is declared there, not
            // on the Quarkus subclass.
            Member member = Reflections.findField(AsyncHealthCheckFactory.class, "uncheckedExceptionDataStyle");
            // Passing false loads String without running static initializers.
            Class<String> cls = (Class<String>) Class.forName("java.lang.String", false, cl);
            InjectableReferenceProvider<String> injectProvider2 = new CurrentInjectionPointProvider(this, configProviderSupplier, cls, qualifiers,
                    annotations, member, -1);
            // The provider is built only once, so every get() on this supplier returns that same
            // provider.
            this.injectProviderSupplier2 = new FixedValueSupplier(injectProvider2);
            types = Sets.of(Class.forName("io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory", false, cl),
                    Class.forName("io.smallrye.health.AsyncHealthCheckFactory", false, cl),
                    Class.forName("java.lang.Object", false, cl));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getIdentifier() {
        // equals compares this value, so two descriptors are equal exactly when their identifiers
        // match.
        return "3112ce9aca99565388835244469cf975bcc00e23";
    }

    @Override
    public Object get() {
        // Lets the bean itself serve as a Supplier that returns this descriptor.
        return this;
    }

    @Override
    public QuarkusAsyncHealthCheckFactory create(CreationalContext ctx) {
        // The vertx field is set first and the config field second; a failure in either step is
        // wrapped with a message naming the field that could not be injected.
        QuarkusAsyncHealthCheckFactory instance = new QuarkusAsyncHealthCheckFactory();
        try {
            InjectableReferenceProvider injectProvider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
            // A child creational context ties any dependent objects created for vertx to ctx.
            instance.vertx = (io.vertx.core.Vertx) injectProvider1.get(CreationalContextImpl.child(injectProvider1, ctx));
        } catch (RuntimeException e) {
            throw new RuntimeException(
                    "Error injecting io.vertx.core.Vertx io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory.vertx",
                    e);
        }
        try {
            InjectableReferenceProvider injectProvider2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
            Object ip2 = injectProvider2.get(CreationalContextImpl.child(injectProvider2, ctx));
            // The field is written by reflection because it is declared on
            // AsyncHealthCheckFactory.
            Reflections.writeField(AsyncHealthCheckFactory.class, "uncheckedExceptionDataStyle", instance, ip2);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error injecting java.lang.String io.smallrye.health.AsyncHealthCheckFactory.uncheckedExceptionDataStyle",
                    e);
        }
        return instance;
    }

    @Override
    public QuarkusAsyncHealthCheckFactory get(CreationalContext ctx) {
        // Returns the shared proxy rather than a new instance; create() is what builds instances.
        return proxy();
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Integer getAlternativePriority() {
        // Priority 1 when this bean is chosen as an alternative.
        return new Integer(1);
    }

    @Override
    public Class getBeanClass() {
        return QuarkusAsyncHealthCheckFactory.class;
    }

    @Override
    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof InjectableBean) {
            // Any InjectableBean with the same identifier counts as equal, even if it is of
            // another class.
            return "3112ce9aca99565388835244469cf975bcc00e23".equals(((InjectableBean) obj).getIdentifier());
        }
        return false;
    }

    public int hashCode() {
        // A fixed hash fits equals, which only compares the constant identifier.
        return 183874399;
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
