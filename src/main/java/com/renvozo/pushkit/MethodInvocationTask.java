/*
 * Wraps a reflective method call as an AspectJ around-closure whose run replays the call from
 * stored state.
 */
package com.renvozo.pushkit;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MethodInvocationTask extends org.aspectj.runtime.internal.AroundClosure {
    public MethodInvocationTask(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] objects) throws IllegalAccessException, InvocationTargetException {
        Object[] states = this.state;

        // The state slots must hold the Method, the target, the argument array and the JoinPoint,
        // in that order, or the casts throw.
        return PushUtils.invokeMethod((Method) states[0], states[1],
                (Object[]) states[2], (org.aspectj.lang.JoinPoint) states[3]);

    }
}
