/*
 * Closure that the around advice in CameraUtils.hasPackage runs to make the real
 * getInstalledPackages call.
 */
package com.renvozo.library.camera.util;

import android.content.pm.PackageManager;

import com.renvozo.library.appcia.anr.AnrTracer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import java.util.List;

public class InstalledPackagesCall extends AroundClosure {
    public InstalledPackagesCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] objects) {
        AnrTracer.enter(45956);
        Object[] state = this.state;
        // State is read by position, in the order hasPackage builds it: manager, boxed flags, join
        // point. The run argument is ignored.
        List list = CameraUtils.getInstalledPackages((PackageManager) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        AnrTracer.exit(45956);
        return list;
    }

}
