/*
 * Acts as an AspectJ around-closure that replays a reflective call. run reads five slots of state
 * in a fixed order — supplier, Method, target, argument array and join point — and returns the
 * result of MdidReflection.ReflectSupplier.invokeReflect.
 */
package com.renvozo.library.analytics.mdid;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MethodInvocationRunner extends org.aspectj.runtime.internal.AroundClosure {

    /**
     * The array becomes state. It must hold at least five elements of the types cast in run.
     */
    public MethodInvocationRunner(Object[] lastResult) {
        super(lastResult);
    }

    @Override
    public Object run(Object[] args) throws IllegalAccessException, InvocationTargetException {
        AnrTracer.recordEnter(52166);
        Object res = MdidReflection.ReflectSupplier.invokeReflect(
                (MdidReflection.ReflectSupplier) state[0],
                (Method) state[1],
                state[2],
                (Object[]) state[3],
                (org.aspectj.lang.JoinPoint) state[4]);
        AnrTracer.recordExit(52166);
        return res;
    }
}
