/*
 * Subclass of InContainerBoot that routes init through one interceptor. The constructor builds a
 * one-element around-invoke chain from the given interceptor and stores it with the init method
 * and a Timed binding. Each init call then runs that chain, which ends by calling
 * init$$superforward1 through a function object, and that method runs the inherited init. Only
 * init is overridden, so every other method runs unintercepted.
 */
package org.jboss.pnc.logprocessor.eventduration;

import io.micrometer.core.annotation.Timed_Shared_AnnotationLiteral;
import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.AnnotationLiterals;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;

@SuppressWarnings("ALL")
public class InContainerBoot_Subclass extends InContainerBoot implements Subclass {

    /**
     * Stays false until the constructor's last step, so an init call made during superclass
     * construction skips the chain and runs directly.
     */
    private final boolean constructed;

    private final InterceptedMethodMetadata interceptedMetadata;

    public InContainerBoot_Subclass(CreationalContext context, InjectableInterceptor interceptor) {
        // A child context ties the interceptor instance to this bean instance.
        CreationalContext childContext = CreationalContextImpl.child(context);
        Object interceptorInstance = interceptor.get(childContext);
        // The chain holds a single around-invoke entry: the given interceptor.
        List chain = Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor, interceptorInstance));
        Class[] parameterTypes = AnnotationLiterals.EMPTY_CLASS_ARRAY;
        Method method = Reflections.findMethod(InContainerBoot.class, "init", parameterTypes);
        // The metadata pairs the chain with InContainerBoot.init, found by name with no
        // parameters, and a binding set holding one Timed literal.
        this.interceptedMetadata = new InterceptedMethodMetadata(chain, method, Collections.singleton(new Timed_Shared_AnnotationLiteral("", AnnotationLiterals.EMPTY_STRING_ARRAY, false, false, new double[0], "")));
        this.constructed = true;
    }

    /**
     * Entry point back into the inherited init. rethrow lets IOException pass through
     * Function.apply, which cannot declare it.
     */
    public void init$$superforward1() {
        try {
            super.init();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void init() throws IOException {
        try {
            if (this.constructed) {
                Method method = this.interceptedMetadata.method;
                List chain = this.interceptedMetadata.chain;
                Set bindings = this.interceptedMetadata.bindings;
                InContainerBoot_Subclass$$function$$1 forward = new InContainerBoot_Subclass$$function$$1(this);

                try {
                    // null stands for the argument array, since init takes none.
                    InvocationContexts.performAroundInvoke(this, method, forward, null, chain, bindings);
                } catch (IOException e) {
                    throw e;
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new ArcUndeclaredThrowableException("Error invoking subclass method", e);
                }
            } else {
                this.init$$superforward1();
            }

        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
