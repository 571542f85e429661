/*
 * AspectJ around-closure whose run ignores its arguments and returns, boxed as an Integer, the
 * count from CameraUtils2.getNumberOfCamerasCallAlt for its stored join point.
 */
package com.renvozo.library.camera.util;

import com.renvozo.library.appcia.anr.AnrTracer;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CameraCountInvoker extends AroundClosure {
    public CameraCountInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AnrTracer.begin(46333);
        // state[0] must hold the JoinPoint, or the cast throws.
        Object result = Conversions.intObject(CameraUtils2.getNumberOfCamerasCallAlt((JoinPoint) this.state[0]));
        AnrTracer.end(46333);
        return result;
    }
}
