package com.renvozo.library.camera.basecamera;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * Aspect closure that runs the intercepted BaseCameraImpl call with the target and join point
 * stored in state.
 */
public class BaseCameraAspect extends n.a.b.b.a {
    public BaseCameraAspect(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        AnrTracer.enter(46395);
        objArr = this.state;
        // Slot 0 is the camera impl and slot 1 the join point; the result is passed through e_2.k.
        Object result = n.a.b.b.e_2.k(BaseCameraImpl.proceedCall((BaseCameraImpl) objArr[0], (org.aspectj.lang.c_2) objArr[1]));
        AnrTracer.exit(46395);
        return result;
    }
}
