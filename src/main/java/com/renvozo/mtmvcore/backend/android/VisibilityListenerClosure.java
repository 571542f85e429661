/*
 * Performs the reflective createListener call deferred by FragmentHost.initializeViewWithConfig.
 * It unpacks the five-slot state array and calls FragmentHost.invokeCreateListener, returning that
 * call's result.
 */
package com.renvozo.mtmvcore.backend.android;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.renvozo.library.appcia.anr.AnrTracer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure for the reflective createListener call.
 */
public class VisibilityListenerClosure extends AroundClosure {


    public VisibilityListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] obj) throws IllegalAccessException, InvocationTargetException {
        AnrTracer.recordExit(58102);
        Object[] state = this.state;
        // Slots are read by position, so the array built in initializeViewWithConfig must stay in
        // the order host, method, target, args, join point. The obj argument is ignored.
        FragmentHost host = (FragmentHost) state[0];
        Method method = (Method) state[1];
        Object target = state[2];
        Object[] args = (Object[]) state[3];
        JoinPoint joinPoint = (JoinPoint) state[4];
        Object result = FragmentHost.invokeCreateListener(host, method, target, args, joinPoint);
        AnrTracer.recordEnter(58102);
        return result;
    }
}
