/*
 * Wraps PushChannelProxy.invokeInit as an AspectJ around-closure whose state array, given to the
 * constructor, supplies all five arguments, with the call bracketed by AnrTracer.
 */
package com.renvozo.pushkit;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.renvozo.library.appcia.anr.AnrTracer;

import org.aspectj.lang.JoinPoint;

public class InitClosure extends org.aspectj.runtime.internal.AroundClosure {
    public InitClosure(Object[] state) {
        super(state);
    }

    /**
     * Ignores its parameter; the stored array must hold the PushChannelProxy, Method, an Object,
     * the argument array and the JoinPoint in that order.
     */
    @Override
    public Object run(Object[] state) throws IllegalAccessException, InvocationTargetException {
        AnrTracer.begin(47661);
        Object result = PushChannelProxy.invokeInit((PushChannelProxy)this.state[0], (Method)this.state[1], this.state[2], (Object[])this.state[3], (JoinPoint)this.state[4]);
        AnrTracer.end(47661);
        return result;
    }
}
