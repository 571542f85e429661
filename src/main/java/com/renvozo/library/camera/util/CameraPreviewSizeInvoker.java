/*
 * AspectJ around-closure whose run ignores its arguments and returns, boxed as an Integer, the
 * count from CameraUtils2.getNumberOfCamerasCall for its stored join point.
 */
package com.renvozo.library.camera.util;

import com.renvozo.library.appcia.anr.AnrTracer;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CameraPreviewSizeInvoker extends AroundClosure {
    public CameraPreviewSizeInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AnrTracer.begin(47121);
        // state[0] must hold the JoinPoint, or the cast throws.
        Object result = Conversions.intObject(CameraUtils2.getNumberOfCamerasCall((JoinPoint) this.state[0]));
        AnrTracer.end(47121);
        return result;
    }
}
