package com.renvozo.library.camera.basecamera;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * Aspect closure that runs the intercepted BaseCameraImpl call with the target and join point
 * stored in state.
 */
public class BaseCameraAspect extends org.aspectj.runtime.internal.AroundClosure {
    public BaseCameraAspect(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        AnrTracer.enter(46395);
        objArr = this.state;
        // Slot 0 is the camera impl and slot 1 the join point; the result is boxed by Conversions.intObject.
        Object result = org.aspectj.runtime.internal.Conversions.intObject(BaseCameraImpl.proceedCall((BaseCameraImpl) objArr[0], (org.aspectj.lang.JoinPoint) objArr[1]));
        AnrTracer.exit(46395);
        return result;
    }
}
