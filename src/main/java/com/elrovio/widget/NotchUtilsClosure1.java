package com.elrovio.widget;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.renvozo.library.appcia.anr.AnrTracer;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around closure for NotchUtils: run unpacks the captured state and hands a Method, an
 * object, an argument array and the JoinPoint to NotchUtils.invokeAroundBody1, tracing the call.
 */
public class NotchUtilsClosure1 extends AroundClosure {
    public NotchUtilsClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) throws IllegalAccessException, InvocationTargetException {
        AnrTracer.enter(12626);
        // Reads this.state rather than the parameter; the element order and types must match how
        // the array was built, or a cast fails.
        Object x = NotchUtils.invokeAroundBody1((Method) this.state[0], this.state[1], (Object[]) this.state[2], (JoinPoint) this.state[3]);
        AnrTracer.exit(12626);
        return x;
    }
}
