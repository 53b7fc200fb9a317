/*
 * Describes the MicrometerTimedInterceptor to the Arc container as an interceptor bound by one
 * Timed binding literal, with priority 1010. create pulls a MeterRegistry from the injected
 * provider through a child creational context and passes it to the interceptor's constructor. get
 * creates a new interceptor on every call and links it to the parent context when that context
 * already tracks dependents. The container routes around-invoke calls through intercept, which
 * casts the invocation context and delegates to timedMethod; other interception types are
 * declined. Equality follows the identifier string.
 */
package io.quarkus.micrometer.runtime;

import io.micrometer.core.annotation.Timed_Shared_AnnotationLiteral;
import io.micrometer.core.instrument.MeterRegistry;
import io.quarkus.arc.ArcInvocationContext;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.InvocationContext;

public class MicrometerTimedInterceptor_Bean implements InjectableInterceptor, Supplier {

    private final Set types;
    /**
     * Interceptor bindings, here a set holding a single Timed literal, read through
     * getInterceptorBindings.
     */
    private final Set bindings;
    /**
     * Supplier whose get must yield an InjectableReferenceProvider for the MeterRegistry that
     * create passes to the interceptor.
     */
    private final Supplier injectProviderSupplier1;

    public MicrometerTimedInterceptor_Bean(Supplier injectProviderSupplier1) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1 = injectProviderSupplier1;
            Object[] typeArray = new Object[1];
            // Only the interceptor class itself is listed as a type; java.lang.Object is not
            // included.
            typeArray[0] = Class.forName("io.quarkus.micrometer.runtime.MicrometerTimedInterceptor", false, classLoader);
            this.types = Sets.of(typeArray);
            HashSet bindingsLocal = new HashSet();
            // The binding literal is built with empty strings, an empty string array, two false
            // flags and an empty double array.
            bindingsLocal.add(new Timed_Shared_AnnotationLiteral("", AnnotationLiterals.EMPTY_STRING_ARRAY, false, false, new double[0], ""));
            this.bindings = bindingsLocal;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    public String getIdentifier() {
        return "c413da410c4ae510c8d8a3a79329e48d08c14508";
    }

    // The supplier hands out this bean itself
    public Object get() {
        return this;
    }

    public MicrometerTimedInterceptor create(CreationalContext creationalContext) {
        InjectableReferenceProvider injectProvider1 = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
        // A child context makes the injected registry's dependent instances belong to the
        // interceptor's creational context, so they are released along with it.
        CreationalContextImpl injectCtx1 = CreationalContextImpl.child(injectProvider1, creationalContext);
        Object injectValue1 = injectProvider1.get(injectCtx1);
        // A non-MeterRegistry result from the provider would fail this cast with
        // ClassCastException.
        return new MicrometerTimedInterceptor((MeterRegistry) injectValue1);
    }

    public MicrometerTimedInterceptor get(CreationalContext creationalContext) {
        // Each call builds a new interceptor instance and its injected value is requested again.
        MicrometerTimedInterceptor result = create(creationalContext);
        if (((CreationalContextImpl<?>)creationalContext).hasDependentInstances()) {
            CreationalContextImpl.addDependencyToParent(this, result, creationalContext);
        }
        return result;
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getBeanClass() {
        return MicrometerTimedInterceptor.class;
    }

    public Set getInterceptorBindings() {
        return this.bindings;
    }

    public boolean intercepts(InterceptionType type) {
        // Only AROUND_INVOKE is reported, so the container should route no other interception type
        // here.
        if (InterceptionType.AROUND_INVOKE.equals(type)) {
            return true;
        }
        return false;
    }

    public Object intercept(InterceptionType type, Object instance, InvocationContext ctx) throws Exception {
        if (InterceptionType.AROUND_INVOKE.equals(type)) {
            // The container must pass an ArcInvocationContext; any other InvocationContext fails
            // the cast.
            return ((MicrometerTimedInterceptor)instance).timedMethod((ArcInvocationContext)ctx);
        }
        // Other interception types return null without calling the interceptor.
        return null;
    }

    public int getPriority() {
        // Interceptors run in ascending priority order, so 1010 places this one after those with
        // lower values.
        return 1010;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof InjectableBean)) {
            return false;
        }
        return this.getIdentifier().equals(((InjectableBean)other).getIdentifier());
    }

    public int hashCode() {
        return -1670567448;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable x) throws T {
        throw (T) x;
    }
}
