/*
 * Runnable that, when run, passes the captured View to the adapter's d() method.
 */
package com.google.android.gms.internal.ads;

import android.view.View;

final class li2 implements Runnable {
    private final ii2 b;
    private final View a;

    li2(ii2 adapter, View view) {
        this.b = adapter;
        this.a = view;
    }

    @Override
    public final void run() {
        this.b.d(this.a);
    }
}
