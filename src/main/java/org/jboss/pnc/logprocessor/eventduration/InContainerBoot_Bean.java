/*
 * Describes the application-scoped InContainerBoot bean to the Arc container. The constructor
 * wraps the suppliers for four config-property fields in injection-point-aware providers and keeps
 * the registry and interceptor suppliers as given. create() builds an intercepted
 * InContainerBoot_Subclass, fills its fields in a fixed order, runs initMetrics and returns that
 * raw instance. get(context) hands out one lazily built client proxy instead, and the proxy looks
 * up the contextual instance on every call. Equality and hashing rest on a constant identifier and
 * a constant hash.
 */
package org.jboss.pnc.logprocessor.eventduration;

import io.micrometer.core.instrument.MeterRegistry;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.literal.InjectLiteral;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

/**
 * Bean metadata and factory: each Supplier field yields an InjectableReferenceProvider that
 * create() asks for the value of one InContainerBoot field.
 */
@SuppressWarnings("ALL")
public class InContainerBoot_Bean implements InjectableBean, Supplier {

    /**
     * Bean types reported by getTypes: InContainerBoot and Object, loaded in the constructor.
     */
    private final Set types;

    /**
     * Cached client proxy, built on first use by proxy(); volatile so a proxy stored by one thread
     * is visible to others.
     */
    private volatile InContainerBoot_ClientProxy proxy;

    /**
     * Provides the Optional<String> value for durationsTopicName; the Optional type lets the field
     * hold an empty value.
     */
    private final Supplier durationsTopicNameProvider;

    /**
     * Stored exactly as passed in, unlike the four config providers, so it carries no
     * injection-point metadata.
     */
    private final Supplier registryProvider;

    private final Supplier inputTopicNameProvider;

    private final Supplier kafkaPropertiesPathProvider;

    private final Supplier outputTopicNameProvider;

    /**
     * Supplies the interceptor that create() passes to InContainerBoot_Subclass for wrapping init.
     */
    private final Supplier interceptorSupplier;

    private InContainerBoot_ClientProxy proxy() {
        // Reads the volatile field once into a local, so the null check and the return act on the
        // same reference.
        InContainerBoot_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new InContainerBoot_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    public InContainerBoot_Bean(Supplier durationsTopicNameSupplier, Supplier inputTopicNameSupplier, Supplier kafkaPropertiesPathSupplier, Supplier outputTopicNameSupplier, Supplier registrySupplier, Supplier interceptorProviderSupplier) {
        try {
            // Types below are loaded through the context class loader with initialize=false, so no
            // static initializer runs here.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            HashSet durationsQualifiers = new HashSet();
            // The first argument is MicroProfile Config's marker for "no default value"; the
            // second names the property, durationsTopicName.
            ConfigProperty_Shared_AnnotationLiteral literal = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "durationsTopicName");
            durationsQualifiers.add(literal);
            HashSet durationsAnnotations = new HashSet();
            // A separate literal goes into the annotation set, which also gets @Inject, while the
            // qualifier set holds only the ConfigProperty literal.
            literal = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "durationsTopicName");
            durationsAnnotations.add(literal);
            InjectLiteral injectLiteral = InjectLiteral.INSTANCE;
            durationsAnnotations.add(injectLiteral);
            Field field = Reflections.findField(InContainerBoot.class, "durationsTopicName");
            // The field is declared Optional<String>, so a parameterized type Optional with
            // argument String is built rather than a raw class.
            Type[] typeArguments = new Type[]{Class.forName("java.lang.String", false, classLoader)};
            Class optionalClass = Class.forName("java.util.Optional", false, classLoader);
            ParameterizedTypeImpl durationsType = new ParameterizedTypeImpl(optionalClass, typeArguments);
            CurrentInjectionPointProvider durationsProvider = new CurrentInjectionPointProvider(this, durationsTopicNameSupplier, durationsType, durationsQualifiers, durationsAnnotations, field, -1);
            // FixedValueSupplier keeps returning this same provider each time create() asks for
            // it.
            this.durationsTopicNameProvider = new FixedValueSupplier(durationsProvider);
            HashSet inputQualifiers = new HashSet();
            literal = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "inputTopicName");
            inputQualifiers.add(literal);
            HashSet inputAnnotations = new HashSet();
            literal = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "inputTopicName");
            inputAnnotations.add(literal);
            injectLiteral = InjectLiteral.INSTANCE;
            inputAnnotations.add(injectLiteral);
            field = Reflections.findField(InContainerBoot.class, "inputTopicName");
            // inputTopicName is a plain String, so the raw class serves as its type; the same
            // holds for kafkaPropertiesPath and outputTopicName below.
            Class inputType = Class.forName("java.lang.String", false, classLoader);
            CurrentInjectionPointProvider inputProvider = new CurrentInjectionPointProvider(this, inputTopicNameSupplier, inputType, inputQualifiers, inputAnnotations, field, -1);
            this.inputTopicNameProvider = new FixedValueSupplier(inputProvider);
            HashSet kafkaQualifiers = new HashSet();
            literal = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "kafkaPropertiesPath");
            kafkaQualifiers.add(literal);
            HashSet kafkaAnnotations = new HashSet();
            literal = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "kafkaPropertiesPath");
            kafkaAnnotations.add(literal);
            injectLiteral = InjectLiteral.INSTANCE;
            kafkaAnnotations.add(injectLiteral);
            field = Reflections.findField(InContainerBoot.class, "kafkaPropertiesPath");
            Class kafkaType = Class.forName("java.lang.String", false, classLoader);
            CurrentInjectionPointProvider kafkaProvider = new CurrentInjectionPointProvider(this, kafkaPropertiesPathSupplier, kafkaType, kafkaQualifiers, kafkaAnnotations, field, -1);
            this.kafkaPropertiesPathProvider = new FixedValueSupplier(kafkaProvider);
            HashSet outputQualifiers = new HashSet();
            literal = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "outputTopicName");
            outputQualifiers.add(literal);
            HashSet outputAnnotations = new HashSet();
            literal = new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "outputTopicName");
            outputAnnotations.add(literal);
            injectLiteral = InjectLiteral.INSTANCE;
            outputAnnotations.add(injectLiteral);
            field = Reflections.findField(InContainerBoot.class, "outputTopicName");
            Class outputType = Class.forName("java.lang.String", false, classLoader);
            CurrentInjectionPointProvider outputProvider = new CurrentInjectionPointProvider(this, outputTopicNameSupplier, outputType, outputQualifiers, outputAnnotations, field, -1);
            this.outputTopicNameProvider = new FixedValueSupplier(outputProvider);
            // The registry is not a config property, so its supplier is kept unwrapped.
            this.registryProvider = registrySupplier;
            this.interceptorSupplier = interceptorProviderSupplier;
            this.types = Sets.of(Class.forName("org.jboss.pnc.logprocessor.eventduration.InContainerBoot", false, classLoader), Class.forName("java.lang.Object", false, classLoader));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Constant identity string; equals compares other beans against it.
     */
    public String getIdentifier() {
        return "0a8d6d5bf9dcc1d61699333246ec356e7584c00e";
    }

    /**
     * As a Supplier, the bean supplies itself.
     */
    public Object get() {
        return this;
    }

    /**
     * Fields are injected in a fixed order: durationsTopicName, inputTopicName,
     * kafkaPropertiesPath, outputTopicName, registry. initMetrics runs only after all five are
     * set. The returned object is the intercepted subclass, so a later call to init goes through
     * the interceptor chain.
     */
    public InContainerBoot create(CreationalContext context) {
        try {
            // The interceptor is fetched first because the subclass constructor builds its
            // around-invoke chain from it.
            Object interceptor = this.interceptorSupplier.get();
            InContainerBoot instance = new InContainerBoot_Subclass(context, (InjectableInterceptor)interceptor);

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider)this.durationsTopicNameProvider.get();
                // Each dependency gets a child of the bean's creational context, so objects
                // created for that injection are tied to this instance.
                CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
                instance.durationsTopicName = (Optional)provider.get(childContext);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting java.util.Optional<java.lang.String> org.jboss.pnc.logprocessor.eventduration.InContainerBoot.durationsTopicName", e);
            }

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider)this.inputTopicNameProvider.get();
                CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
                instance.inputTopicName = (String)provider.get(childContext);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting java.lang.String org.jboss.pnc.logprocessor.eventduration.InContainerBoot.inputTopicName", e);
            }

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider)this.kafkaPropertiesPathProvider.get();
                CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
                instance.kafkaPropertiesPath = (String)provider.get(childContext);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting java.lang.String org.jboss.pnc.logprocessor.eventduration.InContainerBoot.kafkaPropertiesPath", e);
            }

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider)this.outputTopicNameProvider.get();
                CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
                instance.outputTopicName = (String)provider.get(childContext);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting java.lang.String org.jboss.pnc.logprocessor.eventduration.InContainerBoot.outputTopicName", e);
            }

            try {
                InjectableReferenceProvider provider = (InjectableReferenceProvider)this.registryProvider.get();
                CreationalContextImpl childContext = CreationalContextImpl.child(provider, context);
                instance.registry = (MeterRegistry)provider.get(childContext);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error injecting io.micrometer.core.instrument.MeterRegistry org.jboss.pnc.logprocessor.eventduration.InContainerBoot.registry", e);
            }

            // initMetrics is not overridden by InContainerBoot_Subclass, so it runs the inherited
            // code directly, without interception.
            instance.initMetrics();
            return instance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The creational context is ignored; callers always receive the shared client proxy, never the
     * instance that create() made.
     */
    public InContainerBoot get(CreationalContext context) {
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    /**
     * Application scope means one contextual instance, reached through the client proxy.
     */
    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return InContainerBoot.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    /**
     * Any InjectableBean that reports the same identifier counts as equal, whatever its class;
     * null and non-beans do not.
     */
    public boolean equals(Object arg) {
      if (this != arg) {
         if (arg != null) {
            if (arg instanceof InjectableBean) {
               InjectableBean bean = (InjectableBean)arg;
               return "0a8d6d5bf9dcc1d61699333246ec356e7584c00e".equals(bean.getIdentifier());
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
    }

    /**
     * Constant hash, so all instances of this class hash alike.
     */
    public int hashCode() {
        return -1349206949;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the original throwable propagates unchanged even if it is checked; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T)thrown;
    }
}
