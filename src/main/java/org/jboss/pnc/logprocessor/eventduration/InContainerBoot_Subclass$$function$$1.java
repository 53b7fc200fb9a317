/*
 * Final step of the around-invoke chain for init: it runs the real InContainerBoot.init on the
 * given subclass.
 */
package org.jboss.pnc.logprocessor.eventduration;

import java.util.function.Function;

@SuppressWarnings("ALL")
public class InContainerBoot_Subclass$$function$$1 implements Function {

    private final InContainerBoot_Subclass subclass;

    /**
     * init takes no arguments and returns nothing, so the argument is ignored and null is
     * returned.
     */
    public Object apply(Object arg) {
        this.subclass.init$$superforward1();
        return null;
    }

    public InContainerBoot_Subclass$$function$$1(InContainerBoot_Subclass subclass) {
        this.subclass = subclass;
    }
}
