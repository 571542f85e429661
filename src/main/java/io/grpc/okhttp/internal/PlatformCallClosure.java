/*
 * AspectJ around-advice closure: the constructor stores four captured values, and run ignores its
 * own arguments, passing them by position to Platform.m.
 */
package io.grpc.okhttp.internal;

import java.lang.reflect.Method;

public class PlatformCallClosure extends org.aspectj.runtime.internal.AroundClosure {
    public PlatformCallClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Platform.m((Method) state[0], state[1], (Object[]) state[2], (org.aspectj.lang.JoinPoint) state[3]);
    }
}
