/*
 * An AspectJ around-closure for a reflective call. Its state holds the Method, the target, the
 * argument array and the JoinPoint in slots 0 to 3, and run passes them to
 * DeviceInfoUtil.DeviceIdUtil.invokeMethod, ignoring its own args.
 */
package com.renvozo.library.analytics.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MethodInvokeTask extends AroundClosure {
    public MethodInvokeTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws IllegalAccessException, InvocationTargetException {
        Object[] state = this.state;
        Object[] invokeArgs = (Object[]) state[2];
        return DeviceInfoUtil.DeviceIdUtil.invokeMethod((Method) state[0], state[1], invokeArgs, (JoinPoint) state[3]);
    }
}
