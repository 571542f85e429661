/*
 * Around-closure for the two-argument property read: run passes the stored method, target,
 * arguments and join point to CommonUtils.invokeReflectiveAlt.
 */
package ad.util;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReflectInvokeFallbackRunner extends AroundClosure {
    public ReflectInvokeFallbackRunner(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CommonUtils.invokeReflectiveAlt((Method) state[0], state[1], (Object[]) state[2], (JoinPoint) state[3]);
    }
}
