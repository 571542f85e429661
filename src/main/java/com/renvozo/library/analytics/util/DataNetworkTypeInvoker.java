/*
 * Wraps the reflective getDataNetworkType call as an AspectJ around-closure, so the aspect's
 * aroundInvoke can run it; run rebuilds the call from state slots 0 to 3 (method, target, argument
 * array, join point), the order in which NetworkTypeUtils.getNetworkType fills them.
 */
package com.renvozo.library.analytics.util;

import com.renvozo.library.appcia.anr.AnrTracer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Around closure running the advised reflective getDataNetworkType call.
 */
public class DataNetworkTypeInvoker extends AroundClosure {
    public DataNetworkTypeInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] obj) throws IllegalAccessException, InvocationTargetException {
        AnrTracer.enter(54845);
        Object[] state = this.state;
        Object result = NetworkTypeUtils.invokeDataNetworkType((Method) state[0], state[1], (Object[]) state[2], (JoinPoint) state[3]);
        AnrTracer.exit(54845);
        return result;
    }
}
