/*
 * AspectJ around-closure that, when run, forwards to LibraryDiagnostics.invokeRuntimeMethod using
 * the Method, target, argument array and join point held in its constructor state, ignoring the
 * array passed to run.
 */
package com.elrovio.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.aspectj.runtime.internal.AroundClosure;

public class ReflectiveMethodRunnable extends AroundClosure {
    public ReflectiveMethodRunnable(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) throws IllegalAccessException, InvocationTargetException {
        Object[] status = this.state;
        return LibraryDiagnostics.invokeRuntimeMethod((Method) status[0], status[1], (Object[]) status[2], (org.aspectj.lang.JoinPoint) status[3]);
    }
}
