package com.elrovio.beautyplus.aspect;

/**
 * Around advice for reflective Method.invoke join points; it runs the call like ServiceLocator.
 */
public class MethodInvokeAspect extends ServiceLocator {

    private static final MethodInvokeAspect INSTANCE = new MethodInvokeAspect();

    public static MethodInvokeAspect aspectOf() {
        return INSTANCE;
    }
}
