package com.renvozo.pushkit;

import android.content.Intent;
import android.content.pm.PackageManager;

import n.a.b.b.a;
import n.a.b.b.e_2;
import org.aspectj.lang.c_2;

// Closure that forwards the intercepted package query with its captured state.
public class PackageQueryTask extends a {
    public PackageQueryTask(Object[] params) {
        super(params);
    }

    /**
     * Unpacks the captured state in fixed positions: 0 is the PackageManager, 1 the Intent, 2 goes
     * through e_2.l, and 3 is the c_2. Callers must build the params array in exactly this order.
     */
    @Override
    public Object run(Object[] params) {
        Object[] state = this.state;
        return PushUtils.queryIntentComponents((PackageManager) state[0], (Intent) state[1],
                e_2.l(state[2]), (c_2) state[3]);
    }
}
