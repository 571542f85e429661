/*
 * AspectJ around-closure that forwards a call to DeviceInfo.invokeAroundBody and times it with
 * AnrTracer. It unpacks the stored state array: the DeviceInfo, the Method, the target object, the
 * argument array and the join point.
 */
package com.renvozo.library.deviceinfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.renvozo.library.appcia.anr.AnrTracer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReflectiveInvocation extends AroundClosure {

    public ReflectiveInvocation(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) throws IllegalAccessException, InvocationTargetException {
        AnrTracer.begin(55062);
        Object[] closureState = this.state;
        Object ret;
        // The indexes must match the order in which the state array was built; the state argument
        // passed to run is ignored.
        ret = DeviceInfo.invokeAroundBody((DeviceInfo) closureState[0], (Method) closureState[1], closureState[2], (Object[]) closureState[3], (JoinPoint) closureState[4]);
        AnrTracer.end(55062);
        return ret;
    }
}
