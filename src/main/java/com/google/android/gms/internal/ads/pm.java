/*
 * Gathers ad data into a Bundle. A settings store carries a value across inactive periods, dm
 * entries added through e or f collect in a pending set under one lock, and b drains that set into
 * "app", "slots" and "ads" entries before handing the drained entries to a callback.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class pm implements ji2 {
    private final um b;
    private final nm c;
    @com.google.android.gms.common.util.d0
    private final lm d;

    /**
     * Lock that guards the pending set e and the calls into the lm held in d.
     */
    private final Object a = new Object();

    @com.google.android.gms.common.util.d0
    private final HashSet<dm> e = new HashSet<>();
    @com.google.android.gms.common.util.d0
    private final HashSet<mm> f = new HashSet<>();

    public pm(String name, um settingsStore) {
        this.d = new lm(name, settingsStore);
        this.b = settingsStore;
        this.c = new nm();
    }

    @Override
    public final void a(boolean active) {
        // On becoming active, the stored value is restored only if the time since the last
        // inactive point is within the w.x0 limit. For example, with a limit of 3600000, a last
        // time of 1000 and now at 5000000, the gap of 4999000 exceeds the limit, so d.d becomes
        // -1.
        long now = com.google.android.gms.ads.internal.p.j().a();
        if (active) {
            long lastTime = this.b.x();
            h_2 setting = w.x0;
            if (now - lastTime > (Long) zm2.e().c(setting)) {
                this.d.d = -1;
                return;
            }
            this.d.d = this.b.w();
            return;
        }
        // On going inactive, the current time and the current d.d are saved so the next activation
        // can compare the time and restore the value.
        this.b.v(now);
        this.b.t(this.d.d);
    }

    public final Bundle b(Context context, km callback) {
        HashSet copy = new HashSet();
        synchronized (this.a) {
            copy.addAll(this.e);
            // The set is drained under the lock, so entries added by e or f while the bundle is
            // built stay in the set for the next call.
            this.e.clear();
        }
        Bundle result = new Bundle();
        result.putBundle("app", this.d.c(context, this.c.b()));
        Bundle slots = new Bundle();
        Iterator iterator = this.f.iterator();
        while (iterator.hasNext()) {
            // slot entries are not supported here
            mm slot = (mm) iterator.next();
            throw new NoSuchMethodError();
        }
        result.putBundle("slots", slots);
        ArrayList ads = new ArrayList();
        Iterator adIterator = copy.iterator();
        while (adIterator.hasNext()) {
            dm ad = (dm) adIterator.next();
            ads.add(ad.a());
        }
        result.putParcelableArrayList("ads", ads);
        // The callback receives the same drained set once the bundle has been built.
        callback.b(copy);
        return result;
    }

    public final dm c(com.google.android.gms.common.util.g_2 clock, String id) {
        // Each new dm gets the clock, this pm and the value from the nm's a.
        return new dm(clock, this, this.c.a(), id);
    }

    public final void d(zzve request, long time) {
        synchronized (this.a) {
            this.d.a(request, time);
            return;
        }
    }

    public final void e(dm ad) {
        synchronized (this.a) {
            this.e.add(ad);
            return;
        }
    }

    public final void f(HashSet<dm> ads) {
        synchronized (this.a) {
            this.e.addAll(ads);
            return;
        }
    }

    public final void g() {
        synchronized (this.a) {
            this.d.d();
            return;
        }
    }

    public final void h() {
        synchronized (this.a) {
            this.d.e();
            return;
        }
    }
}
