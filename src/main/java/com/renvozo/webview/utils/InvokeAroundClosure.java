package com.renvozo.webview.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import java.lang.reflect.Method;

/**
 * Runs WebViewUtils' reflective call for the around advice; state holds the method, target,
 * arguments and join point.
 */
public class InvokeAroundClosure extends AroundClosure {
    public InvokeAroundClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objects) throws Throwable {
        Object[] state = this.state;
        return WebViewUtils.invokeAroundBody((Method) state[0], state[1], (Object[]) state[2], (JoinPoint) state[3]);
    }
}
