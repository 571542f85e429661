package com.renvozo.library.analytics.apps;

import android.content.pm.PackageManager;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.List;

/**
 * Runs AppsCreator.queryInstalledPackagesAll with the arguments packed into state.
 */
public class ForegroundAppsTask extends n.a.b.b.a {
    public ForegroundAppsTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AnrTracer.enter(54695);
        Object[] state = this.state;
        // Same state layout as the other tasks: PackageManager, value converted by e_2.l, join
        // point.
        List list = AppsCreator.queryInstalledPackagesAll((PackageManager) state[0], n.a.b.b.e_2.l(state[1]), (org.aspectj.lang.c_2) state[2]);
        AnrTracer.exit(54695);
        return list;
    }
}
