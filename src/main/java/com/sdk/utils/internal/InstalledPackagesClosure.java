/*
 * Around-advice closure that unpacks its state array and forwards it to
 * PackageManagerWrapper.fetchInstalledPackages, letting the intercepted call reach the real
 * PackageManager query.
 */
package com.sdk.utils.internal;

import android.content.pm.PackageManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InstalledPackagesClosure extends AroundClosure {
    public InstalledPackagesClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state0 = this.state;
        // Slot order is fixed as wrapper, PackageManager, boxed int flags, JoinPoint, and must
        // match the array built in getInstalledPackages.
        return PackageManagerWrapper.fetchInstalledPackages((PackageManagerWrapper) state0[0], (PackageManager) state0[1], Conversions.intValue(state0[2]), (JoinPoint) state0[3]);
    }
}
