/*
 * AspectJ around closure that resumes an intercepted call through DeviceUtils.invokeRealSize, with
 * the call bracketed by AnrTracer.
 */
package com.renvozo.library.device;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class RealSizeTask extends org.aspectj.runtime.internal.AroundClosure {

    public RealSizeTask(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) throws IllegalAccessException, InvocationTargetException {
        AnrTracer.enter(31501);
        // The state slots hold, in order, the Method, its target, its argument array and the
        // JoinPoint; run's own argument is unused.
        Object[] state = this.state;
        Object result = DeviceUtils.invokeRealSize((Method) state[0], state[1], (Object[]) state[2], (org.aspectj.lang.JoinPoint) state[3]);
        AnrTracer.exit(31501);
        return result;
    }
}
