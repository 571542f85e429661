/*
 * AspectJ around-advice closure: the constructor stores the captured state, and run ignores its
 * own arguments, unpacking that state by position into Platform.d_2.t.
 */
package io.grpc.okhttp.internal;

import java.lang.reflect.Method;

public class AndroidTClosure extends org.aspectj.runtime.internal.AroundClosure {
    public AndroidTClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Platform.d_2.t((Platform.d_2) state[0], (Method) state[1], state[2], (Object[]) state[3], (org.aspectj.lang.JoinPoint) state[4]);
    }
}
