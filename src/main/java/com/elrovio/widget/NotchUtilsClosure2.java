package com.elrovio.widget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.renvozo.library.appcia.anr.AnrTracer;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around closure for NotchUtils: run unpacks the captured state and hands a Method, an
 * object, an argument array and the JoinPoint to NotchUtils.invokeAroundBody2, tracing the call.
 */
public class NotchUtilsClosure2 extends AroundClosure {
    public NotchUtilsClosure2(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) throws IllegalAccessException, InvocationTargetException {
        AnrTracer.enter(12625);
        // Reads this.state rather than the parameter; the element order and types must match how
        // the array was built, or a cast fails.
        Object x = NotchUtils.invokeAroundBody2((Method) this.state[0], this.state[1], (Object[]) this.state[2], (JoinPoint) this.state[3]);
        AnrTracer.exit(12625);
        return x;
    }
}
