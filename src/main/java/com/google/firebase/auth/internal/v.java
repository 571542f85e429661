/*
 * Gates calls on an o0 instance by two things: a count set through g, and the app's background
 * state, which listener y reports from BackgroundDetector. f() holds only while the count is
 * positive and the app is not in the background. o0.b() runs only when f() holds, and o0.a() runs
 * when the count falls to zero or the app is backgrounded.
 */
package com.google.firebase.auth.internal;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.common.api.internal.BackgroundDetector;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.firebase_auth.zzes;
import com.google.firebase.FirebaseApp;

public final class v {
    private volatile boolean c = false;
    private volatile int a = 0;
    private final o0 b;

    @VisibleForTesting
    private v(Context context, o0 scheduler) {
        this.b = scheduler;
        BackgroundDetector.initialize((Application) context.getApplicationContext());
        BackgroundDetector.getInstance().addListener(new y(this));
    }

    public v(FirebaseApp firebaseApp) {
        this(firebaseApp.getApplicationContext(), new o0(firebaseApp));
    }

    // Accessors used by the background listener y.
    static boolean b(v instance, boolean inBackground) {
        instance.c = inBackground;
        return inBackground;
    }

    static boolean c(v instance) {
        return instance.f();
    }

    static o0 d(v instance) {
        return instance.b;
    }

    private final boolean f() {
        return this.a > 0 && !this.c;
    }

    public final void a() {
        this.b.a();
    }

    public final void e(zzes response) {
        if (response == null) {
            return;
        }
        long expiresIn = response.y0();
        // Fall back to one hour when no positive lifetime is given.
        long seconds = 3600L;
        if (expiresIn > 0) {
            seconds = expiresIn;
        }
        long issuedAt = response.V();
        // Example: a y0() of 0 falls back to 3600, so the stored value is 3,600,000 plus V(). y0()
        // is scaled by 1000 while V() is added unscaled.
        this.b.b = 1000L * seconds + issuedAt;
        this.b.c = -1L;
        if (this.f()) {
            this.b.b();
        }
    }

    public final void g(int count) {
        int current = this.a;
        // a is written before f() is checked because f() reads it. A change between two positive
        // counts, e.g. 2 to 3, triggers neither call and only stores the new count.
        if (count > 0 && current == 0) {
            this.a = count;
            if (this.f()) {
                this.b.b();
            }
        } else if (count == 0 && current != 0) {
            this.b.a();
        }
        this.a = count;
    }
}
