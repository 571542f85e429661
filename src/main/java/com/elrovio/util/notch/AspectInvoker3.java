/*
 * Wraps a call as an AspectJ around closure whose four-slot state array is unpacked and forwarded
 * to the static BaseCameraAspect.invokeAroundBody4.
 */
package com.elrovio.util.notch;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AspectInvoker3 extends AroundClosure {
    public AspectInvoker3(Object[] state)
    { super(state); }

    @Override
    public Object run(Object[] args) throws IllegalAccessException, InvocationTargetException {
        Object[] state = this.state;
        // Unlike the other invokers, there is no aspect slot here: Method, object, argument array
        // and join point fill slots zero to three.
        return BaseCameraAspect.invokeAroundBody4((Method)state[0], state[1], (Object[])state[2], (JoinPoint)state[3]);
    }
}
