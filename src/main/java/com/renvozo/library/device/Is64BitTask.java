/*
 * AspectJ around closure that resumes an intercepted call through DeviceUtils.invokeIs64Bit, with
 * the call bracketed by AnrTracer.
 */
package com.renvozo.library.device;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Is64BitTask extends org.aspectj.runtime.internal.AroundClosure {

    public Is64BitTask(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) throws IllegalAccessException, InvocationTargetException {
        AnrTracer.enter(31436);
        // The state slots hold, in order, the Method, its target, its argument array and the
        // JoinPoint; run's own argument is unused.
        Object[] state = this.state;
        Object result = DeviceUtils.invokeIs64Bit((Method) state[0], state[1], (Object[]) state[2], (org.aspectj.lang.JoinPoint) state[3]);
        AnrTracer.exit(31436);
        return result;
    }

}
