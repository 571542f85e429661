/*
 * Lets around-advice go on with a reflective Method call by passing the stored state to
 * AppUtil.invokeAroundBody3, with the call timed under AnrTracer id 54407.
 */
package com.renvozo.library.analytics.util;

import com.renvozo.library.appcia.anr.AnrTracer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

// Around-advice closure: state holds the method, its target, the call arguments and the join point.
public class ReflectAdviceR extends AroundClosure {
    public ReflectAdviceR(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws IllegalAccessException, InvocationTargetException {
        AnrTracer.enter(54407);
        Object[] state = this.state;
        // The args given to run are ignored. The state slots must hold these types in this order,
        // or the casts throw ClassCastException.
        Object result = AppUtil.invokeAroundBody3((Method) state[0], state[1], (Object[]) state[2], (JoinPoint) state[3]);
        AnrTracer.exit(54407);
        return result;
    }
}
