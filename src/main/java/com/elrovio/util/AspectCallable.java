/*
 * An AspectJ around-closure. Its run ignores its argument and passes stored state slots 0 to 3 (a
 * Method, a receiver, an argument array and a JoinPoint) to
 * LibraryDiagnostics.invokeIs64BitMethod.
 */
package com.elrovio.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AspectCallable extends AroundClosure {

    public AspectCallable(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) throws IllegalAccessException, InvocationTargetException {
        return LibraryDiagnostics.invokeIs64BitMethod((Method) this.state[0], this.state[1], (Object[]) this.state[2], (JoinPoint) this.state[3]);
    }
}
