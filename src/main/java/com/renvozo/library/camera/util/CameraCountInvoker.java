package com.renvozo.library.camera.util;

import com.renvozo.library.appcia.anr.AnrTrace;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Same shape as CameraPreviewSizeInvoker but calls getNumberOfCamerasCallAlt; state[0] must be the
 * JoinPoint.
 */
public class CameraCountInvoker extends AroundClosure {
    public CameraCountInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AnrTrace.begin(46333);
        Object result = Conversions.k(DeviceInfoUtils.getNumberOfCamerasCallAlt((JoinPoint) this.state[0]));
        AnrTrace.end(46333);
        return result;
    }
}
