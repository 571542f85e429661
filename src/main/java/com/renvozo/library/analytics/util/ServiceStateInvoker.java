/*
 * Wraps the reflective getServiceStateForSubscriber call as an AspectJ around-closure for the
 * aspect's aroundInvoke; run takes method, target, argument array and join point from state slots
 * 0 to 3, the order check5GNetworkType fills them in.
 */
package com.renvozo.library.analytics.util;

import com.renvozo.library.appcia.anr.AnrTracer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Around closure running the advised reflective getServiceStateForSubscriber call.
 */
public class ServiceStateInvoker extends AroundClosure {
    public ServiceStateInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] obj) throws IllegalAccessException, InvocationTargetException {
        AnrTracer.enter(54846);
        Object[] state = this.state;
        Object result = NetworkTypeUtils.invokeServiceState((Method) state[0], state[1], (Object[]) state[2], (JoinPoint) state[3]);
        AnrTracer.exit(54846);
        return result;
    }
}
