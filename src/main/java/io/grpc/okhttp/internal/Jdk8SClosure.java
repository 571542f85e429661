/*
 * AspectJ around-advice closure: the constructor stores the captured state, and run ignores its
 * arguments, unpacking that state by position into Platform.e_2.s, whose checked reflection
 * exceptions propagate unchanged.
 */
package io.grpc.okhttp.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Jdk8SClosure extends org.aspectj.runtime.internal.AroundClosure {
    public Jdk8SClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) throws IllegalAccessException, InvocationTargetException {
        Object[] state = this.state;
        return Platform.e_2.s((Platform.e_2) state[0], (Method) state[1], state[2], (Object[]) state[3], (org.aspectj.lang.JoinPoint) state[4]);
    }
}
