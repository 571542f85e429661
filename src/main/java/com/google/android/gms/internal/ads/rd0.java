/*
 * Keeps one oh2 observer per View and passes each th2 event it receives to B0, wrapped in a qd0.
 * H0 creates or reuses the observer for a view and registers this object on it. It then starts
 * that observer through either i or m. I0 unregisters this object from a view's observer and drops
 * the entry. The constructor hands the od0 set to bc0, and all map access runs under this object's
 * lock.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.annotation.concurrent.GuardedBy;

public final class rd0 extends bc0<sh2> implements sh2 {
    /**
     * Weak keys let a View that nothing else references drop out of the map along with its
     * observer.
     */
    @GuardedBy("this")
    private Map<View, oh2> b = new WeakHashMap<>(1);
    private final Context c;
    private final ug1 d;

    public rd0(Context context, Set<od0<sh2>> set, ug1 appConfig) {
        super(set);
        this.c = context;
        this.d = appConfig;
    }

    public final void H0(View view) {
        synchronized (this) {
            oh2 existing = this.b.get(view);
            oh2 trackingObserver = existing;
            if (existing == null) {
                trackingObserver = new oh2(this.c, view);
                trackingObserver.d(this);
                this.b.put(view, trackingObserver);
            }
            // The i path, with the d1 value, runs only when d is non-null, its O flag is set and
            // the e1_2 setting is true; otherwise m is called. This step runs for reused observers
            // as well as new ones.
            if (this.d != null && this.d.O && ((Boolean) zm2.e().c(w.e1_2)).booleanValue()) {
                trackingObserver.i(((Long) zm2.e().c(w.d1)).longValue());
            } else {
                trackingObserver.m();
            }
        }
    }

    public final void I0(View view) {
        synchronized (this) {
            // A view with no entry is ignored, so a second call for the same view does nothing.
            if (this.b.containsKey(view)) {
                this.b.get(view).e(this);
                this.b.remove(view);
            }
        }
    }

    /**
     * B0 runs under the same lock as H0 and I0, so an event cannot be passed on while the map is
     * being changed.
     */
    @Override // com.google.android.gms.internal.ads.sh2
    public final void L(th2 event) {
        synchronized (this) {
            B0(new qd0(event));
        }
    }
}
