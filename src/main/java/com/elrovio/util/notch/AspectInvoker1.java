/*
 * Wraps a call as an AspectJ around closure: the state array given at construction is unpacked in
 * a fixed slot order and forwarded to BaseCameraAspect.invokeAroundBody0.
 */
package com.elrovio.util.notch;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AspectInvoker1 extends AroundClosure {
    public AspectInvoker1(Object[] state)
    { super(state); }

    @Override
    public Object run(Object[] args) throws IllegalAccessException, InvocationTargetException {
        Object[] state = this.state;
        // The slots must hold, in order, the aspect, a Method, any object, an argument array and
        // the join point, or a cast fails; run's own args are not used.
        return BaseCameraAspect.invokeAroundBody0((BaseCameraAspect)state[0], (Method)state[1], state[2], (Object[])state[3], (JoinPoint)state[4]);
    }
}
