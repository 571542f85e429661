/*
 * AspectJ around closure that resumes an intercepted call through DeviceUtils.invokeRealMetrics,
 * with the call bracketed by AnrTracer.
 */
package com.renvozo.library.device;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MethodExecutionTask extends org.aspectj.runtime.internal.AroundClosure {

    public MethodExecutionTask(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) throws IllegalAccessException, InvocationTargetException {
        AnrTracer.enter(31437);
        // The state slots hold, in order, the Method, its target, its argument array and the
        // JoinPoint; run's own argument is unused.
        Object[] state = this.state;
        Object result = DeviceUtils.invokeRealMetrics((Method) state[0], state[1], (Object[]) state[2], (org.aspectj.lang.JoinPoint) state[3]);
        AnrTracer.exit(31437);
        return result;
    }
}
