/*
 * Forwards app events to a replaceable yn2 under the instance lock. A RemoteException from it is
 * logged through aq.d and not rethrown. With no target set, events are dropped.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.doubleclick.AppEventListener;

import javax.annotation.concurrent.GuardedBy;

public final class w21 implements AppEventListener {
    @GuardedBy("this")
    private yn2 a;

    /**
     * Reads under the same lock as c, so it sees the latest target set.
     */
    public final yn2 a() {
        synchronized (this) {
            return this.a;
        }
    }

    public final void c(yn2 appEventListener) {
        synchronized (this) {
            this.a = appEventListener;
        }
    }

    @Override
    public final void onAppEvent(String name, String info) {
        synchronized (this) {
            if (this.a != null) {
                try {
                    this.a.b(name, info);
                } catch (RemoteException e) {
                    aq.d("Remote Exception at onAppEvent.", e);
                }
            }
        }
    }
}
