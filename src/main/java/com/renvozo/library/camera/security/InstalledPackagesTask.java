/*
 * Around-advice closure that unpacks its captured state array and runs the real installed-packages
 * query through SecurityProgramsFinder.getInstalledPackages, bracketed by AnrTracer enter and exit
 * calls.
 */
package com.renvozo.library.camera.security;

import android.content.pm.PackageManager;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure that performs the intercepted PackageManager#getInstalledPackages call.
 */
public class InstalledPackagesTask extends AroundClosure {
    public InstalledPackagesTask(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AnrTracer.methodEnter(45173);
        Object[] state = this.state;
        // The state slots must follow the order SecurityProgramsFinder builds them in: finder,
        // PackageManager, boxed int flags, join point; any other order fails these casts.
        List packages = SecurityProgramsFinder.getInstalledPackages((SecurityProgramsFinder) state[0], (PackageManager) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        AnrTracer.methodExit(45173);
        return packages;
    }
}
