package com.renvozo.pushkit;

import android.content.Intent;
import android.content.pm.PackageManager;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

// Closure that forwards the intercepted package query with its captured state.
public class PackageQueryTask extends AroundClosure {
    public PackageQueryTask(Object[] params) {
        super(params);
    }

    /**
     * Unpacks the captured state in fixed positions: 0 is the PackageManager, 1 the Intent, 2 goes
     * through Conversions.intValue, and 3 is the JoinPoint. Callers must build the params array in exactly this order.
     */
    @Override
    public Object run(Object[] params) {
        Object[] state = this.state;
        return PushUtils.queryIntentComponents((PackageManager) state[0], (Intent) state[1],
                Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
