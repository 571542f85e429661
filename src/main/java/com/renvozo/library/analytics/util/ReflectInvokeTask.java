/*
 * Around-closure for the woven Method.invoke call: run ignores its args parameter and passes its
 * saved state to SystemUtils2.invokeMethod.
 */
package com.renvozo.library.analytics.util;

import com.renvozo.library.appcia.anr.AnrTracer;

import org.aspectj.lang.JoinPoint;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * 环绕闭包：执行被织入的 Method.invoke 调用，参数取自闭包保存的状态。
 */
public class ReflectInvokeTask extends AroundClosure {
    public ReflectInvokeTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws IllegalAccessException, InvocationTargetException {
        AnrTracer.enter(54727);
        try {
            // state must hold, in this order, the Method, its receiver, the argument array and the
            // JoinPoint, as getSystemProperty builds it.
            Object[] state = this.state;
            return SystemUtils2.invokeMethod((Method) state[0], state[1], (Object[]) state[2], (JoinPoint) state[3]);
        } finally {
            AnrTracer.exit(54727);
        }
    }
}
