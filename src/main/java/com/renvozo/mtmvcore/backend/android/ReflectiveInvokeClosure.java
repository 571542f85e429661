/*
 * Unpacks a five-slot state array (renderer, method, target, args, join point) and runs the
 * reflective call through GraphicsRenderer.invokeMethod, returning its result.
 */
package com.renvozo.mtmvcore.backend.android;

import java.lang.reflect.Method;

import com.renvozo.library.appcia.anr.AnrTracer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReflectiveInvokeClosure  extends AroundClosure {


    public ReflectiveInvokeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] obj){
        AnrTracer.recordExit(57446);
        Object[] state = this.state;
        GraphicsRenderer renderer = (GraphicsRenderer) state[0];
        Method method = (Method) state[1];
        Object target = state[2];
        Object[] args = (Object[]) state[3];
        JoinPoint joinPoint = (JoinPoint) state[4];
        Object result = GraphicsRenderer.invokeMethod(renderer, method, target, args, joinPoint);
        AnrTracer.recordEnter(57446);
        return result;
    }
}
