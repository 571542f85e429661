/*
 * Closure passed to ServiceLocator's around advice; when the advice proceeds, run performs the
 * real package query.
 */
package com.renvozo.library.analytics.zipper;

import android.content.pm.PackageManager;

import java.util.List;

import com.renvozo.library.appcia.anr.AnrTracer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PackageListCallTask extends AroundClosure {
    public PackageListCallTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        AnrTracer.recordEnter(52426);

        // Reads this.state, not the run argument: index 0 PackageManager, index 1 boxed flags,
        // index 2 join point.
        List arg0 = DebugEnvSync.getInstalledPackages((PackageManager) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]);
        AnrTracer.recordExit(52426);
        return arg0;
    }
}
