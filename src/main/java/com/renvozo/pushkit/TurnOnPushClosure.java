/*
 * Wraps PushChannelProxy.invokeTurnOnPush as an AspectJ around-closure whose state array, given to
 * the constructor, supplies all four arguments, with the call bracketed by AnrTracer.
 */
package com.renvozo.pushkit;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.renvozo.library.appcia.anr.AnrTracer;

import org.aspectj.lang.JoinPoint;

public class TurnOnPushClosure extends org.aspectj.runtime.internal.AroundClosure {
    public TurnOnPushClosure(Object[] state) {
        super(state);
    }

    /**
     * Ignores its parameter and unpacks the stored array as Method, Object, argument array and
     * JoinPoint.
     */
    @Override
    public Object run(Object[] state) throws IllegalAccessException, InvocationTargetException {
        AnrTracer.begin(47434);
        Object result = PushChannelProxy.invokeTurnOnPush((Method)this.state[0], this.state[1], (Object[])this.state[2], (JoinPoint)this.state[3]);
        AnrTracer.end(47434);
        return result;
    }
}
