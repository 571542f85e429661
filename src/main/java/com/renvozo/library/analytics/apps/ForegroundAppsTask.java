/*
 * AspectJ around-closure that replays an intercepted package query. run ignores its args, unpacks
 * the state array given to the constructor, and returns whatever list
 * AppsCreator.queryInstalledPackagesAll produces for those captured values.
 */
package com.renvozo.library.analytics.apps;

import android.content.pm.PackageManager;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.List;

public class ForegroundAppsTask extends org.aspectj.runtime.internal.AroundClosure {
    public ForegroundAppsTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AnrTracer.enter(54695);
        Object[] state = this.state;
        // Same state layout as the other tasks: PackageManager, value converted by Conversions.intValue, join
        // point.
        List list = AppsCreator.queryInstalledPackagesAll((PackageManager) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (org.aspectj.lang.JoinPoint) state[2]);
        AnrTracer.exit(54695);
        return list;
    }
}
