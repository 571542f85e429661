package com.elrovio.util;

import java.lang.reflect.Method;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs a reflective call for the around-advice: state holds the Method, its target, its arguments
 * and the join point, in that order.
 */
public class GetRuntimeClosure extends AroundClosure {
    public GetRuntimeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        return ((Method) state[0]).invoke(state[1], (Object[]) state[2]);
    }
}
