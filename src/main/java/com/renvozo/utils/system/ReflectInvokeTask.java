/*
 * Runs a method call captured in an AspectJ around-closure. It passes the stored method, target,
 * arguments and join point to SystemUtils2.invokeMethod and returns that call's result.
 */
package com.renvozo.utils.system;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.renvozo.library.analytics.util.SystemUtils2;
import com.renvozo.library.appcia.anr.AnrTracer;
import org.aspectj.lang.JoinPoint;

/**
 * 反射
 *
 */
public class ReflectInvokeTask extends org.aspectj.runtime.internal.AroundClosure {
    public ReflectInvokeTask(Object[] stateSource) {
        super(stateSource);
    }

    @Override
    public Object run(Object[] args) throws IllegalAccessException, InvocationTargetException {
        AnrTracer.methodStart(57449);
        // The state array must hold, in this order, a Method, the target object, an Object[] of
        // arguments and a JoinPoint. Other types make the casts throw ClassCastException.
        Object[] state = this.state;
        Object result = SystemUtils2.invokeMethod((Method)state[0],
                state[1],
                (Object[])state[2],
                (JoinPoint)state[3]);
        AnrTracer.methodEnd(57449);
        return result;
    }
}
