/*
 * Forwards BackgroundDetector state changes to v. Entering the background records the flag and
 * calls v.a(); returning to the foreground clears it and calls o0.b() only if v's gate f() now
 * holds.
 */
package com.google.firebase.auth.internal;

import com.google.android.gms.common.api.internal.BackgroundDetector;

final class y implements BackgroundDetector.BackgroundStateChangeListener {
    private final v a;

    y(v instance) {
        this.a = instance;
    }

    @Override
    public final void onBackgroundStateChanged(boolean inBackground) {
        if (inBackground) {
            v.b(this.a, true);
            this.a.a();
        } else {
            v.b(this.a, false);
            if (v.c(this.a)) {
                v.d(this.a).b();
            }
        }
    }
}
