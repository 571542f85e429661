/*
 * Around-advice closure for AspectJ: run ignores its argument and unpacks the state array stored
 * by AroundClosure into a call to BaseCameraImpl.invokeAroundBody, returning that call's result.
 */
package com.renvozo.library.devicelevel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.renvozo.library.appcia.anr.AnrTracer;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MethodInvocationRunner extends AroundClosure {
    public MethodInvocationRunner(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) throws IllegalAccessException, InvocationTargetException {
        AnrTracer.enter(47432);
        // The slots must stay in the order target, Method, object, argument array, JoinPoint, or
        // the casts throw.
        Object[] obj = this.state;
        Object result = BaseCameraImpl.invokeAroundBody((BaseCameraImpl) obj[0], (Method) obj[1], obj[2], (Object[]) obj[3], (JoinPoint) obj[4]);
        AnrTracer.exit(47432);
        return result;
    }
}
