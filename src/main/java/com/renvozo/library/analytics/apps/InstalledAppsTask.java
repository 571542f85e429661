package com.renvozo.library.analytics.apps;

import android.content.pm.PackageManager;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.List;

/**
 * Runs AppsCreator.queryInstalledPackagesBasic with the arguments packed into state.
 */
public class InstalledAppsTask extends n.a.b.b.a {
    public InstalledAppsTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AnrTracer.enter(54943);
        Object[] state = this.state;
        // state[0] is the PackageManager, state[1] is converted by e_2.l, state[2] is the join
        // point; the order must match the packing side.
        List list = AppsCreator.queryInstalledPackagesBasic((PackageManager) state[0], n.a.b.b.e_2.l(state[1]), (org.aspectj.lang.c_2) state[2]);
        AnrTracer.exit(54943);
        return list;
    }
}
