/*
 * Wraps a call as an AspectJ around closure: the five-slot state array given at construction is
 * unpacked and forwarded to BaseCameraAspect.invokeAroundBody2.
 */
package com.elrovio.util.notch;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AspectInvoker2 extends AroundClosure {
    public AspectInvoker2(Object[] state)
    { super(state); }

    @Override
    public Object run(Object[] args) throws IllegalAccessException, InvocationTargetException {
        Object[] state = this.state;
        // The slot order matches the first invoker: aspect, Method, object, argument array, join
        // point. A slot of the wrong type raises ClassCastException, and the passed args are
        // ignored.
        return BaseCameraAspect.invokeAroundBody2((BaseCameraAspect)state[0], (Method)state[1], state[2], (Object[])state[3], (JoinPoint)state[4]);
    }
}
