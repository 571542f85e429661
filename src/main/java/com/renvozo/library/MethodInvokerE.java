/*
 * Wraps one intercepted call as an AspectJ around-closure: the constructor stores a four-slot
 * state array, and run passes it to AspectInvoker.invokeE between trace enter and exit marks.
 */
package com.renvozo.library;

import com.renvozo.library.appcia.trace.MethodTrace;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MethodInvokerE extends AroundClosure
{

    public MethodInvokerE(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
        throws IllegalAccessException, InvocationTargetException
    {
        MethodTrace.enter(37369);
        // The array passed to run is replaced by the constructor's state, read as Method, target,
        // argument array and JoinPoint.
        args = state;
        Object result = MultiProcessSharedPreferences.AspectInvoker.invokeE((Method)args[0], args[1], (Object[])args[2], (JoinPoint)args[3]);
        MethodTrace.exit(37369);
        return result;
    }
}
