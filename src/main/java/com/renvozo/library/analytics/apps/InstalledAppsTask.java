package com.renvozo.library.analytics.apps;

import android.content.pm.PackageManager;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.List;

/**
 * Runs AppsCreator.queryInstalledPackagesBasic with the arguments packed into state.
 */
public class InstalledAppsTask extends org.aspectj.runtime.internal.AroundClosure {
    public InstalledAppsTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AnrTracer.enter(54943);
        Object[] state = this.state;
        // state[0] is the PackageManager, state[1] is converted by Conversions.intValue, state[2] is the join
        // point; the order must match the packing side.
        List list = AppsCreator.queryInstalledPackagesBasic((PackageManager) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (org.aspectj.lang.JoinPoint) state[2]);
        AnrTracer.exit(54943);
        return list;
    }
}
