/*
 * Carries the arguments of an intercepted getInstalledPackages call to the aspect's around advice.
 * findLauncherSettingsAuthority fills the state array with the PackageManager, the boxed flag and
 * the join point, in that order, and run reads those positions to call
 * ShortcutHelper.queryInstalledPackages.
 */
package com.renvozo.shortcut.core;

import android.content.pm.PackageManager;

import com.renvozo.library.appcia.anr.AnrTracer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

import java.util.List;

public class InstalledPackagesQuery extends AroundClosure {
    public InstalledPackagesQuery(Object[] state) {
        super(state);
    }

    // Performs the intercepted getInstalledPackages call when the around advice proceeds.
    @Override
    public Object run(Object[] state) {
        AnrTracer.recordExit(62480);
        Object[] state2 = this.state;
        List list = ShortcutHelper.queryInstalledPackages((PackageManager) state2[0], Conversions.intValue(state2[1]), (JoinPoint) state2[2]);
        AnrTracer.recordEnter(62480);
        return list;
    }
}
