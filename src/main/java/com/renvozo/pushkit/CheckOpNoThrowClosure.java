/*
 * Wraps RomUtils.invokeCheckOpNoThrow as an AspectJ around-closure whose state array, given to the
 * constructor, supplies every argument, with the call bracketed by AnrTracer under one id.
 */
package com.renvozo.pushkit;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.renvozo.library.appcia.anr.AnrTracer;

import org.aspectj.lang.JoinPoint;

public class CheckOpNoThrowClosure extends org.aspectj.runtime.internal.AroundClosure {
    public CheckOpNoThrowClosure(Object[] state) {
        super(state);
    }

    /**
     * Ignores its parameter and unpacks the stored array as Method, Object, argument array and
     * JoinPoint, in that order.
     */
    @Override
    public Object run(Object[] state) throws IllegalAccessException, InvocationTargetException {
        AnrTracer.begin(53592);
        Object result = RomUtils.invokeCheckOpNoThrow((Method)this.state[0], this.state[1], (Object[])this.state[2], (JoinPoint)this.state[3]);
        AnrTracer.end(53592);
        return result;
    }
}
