/*
 * An AspectJ AroundClosure whose state array holds, in order, a Method, its target object, an
 * argument array and the JoinPoint. run ignores its own argument, passes those four items to
 * WebViewUtils.invokeReflective and returns its result.
 */
package com.renvozo.webview.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.renvozo.library.appcia.anr.AnrTracer;

public class ReflectiveInvoker extends org.aspectj.runtime.internal.AroundClosure {

    public ReflectiveInvoker(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects)
            throws IllegalAccessException, InvocationTargetException
    {
        AnrTracer.enter(60261);
        Object result = WebViewUtils.invokeReflective(
                (Method) this.state[0],
                this.state[1],
                (Object[]) this.state[2],
                (org.aspectj.lang.JoinPoint) this.state[3]);
        AnrTracer.exit(60261);
        return result;
    }
}
