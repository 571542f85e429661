/*
 * Handler on the given Looper that reports failures during message processing. An Exception from
 * handleMessage is passed to p.g().e and then swallowed. Any Throwable raised in a is passed to
 * cn_2.n and then rethrown.
 */
package com.google.android.gms.internal.ads;

import android.os.Looper;
import android.os.Message;

public final class vm extends vn1 {
    public vm(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message message) {
        try {
            super.handleMessage(message);
        } catch (Exception e) {
            com.google.android.gms.ads.internal.p.g().e(e, "AdMobHandler.handleMessage");
        }
    }

    @Override
    protected final void a(Message message) {
        try {
            super.a(message);
        } catch (Throwable th) {
            // p.c() is called before reporting, and its return value is discarded.
            com.google.android.gms.ads.internal.p.c();
            cn_2.n(com.google.android.gms.ads.internal.p.g().a(), th);
            // Rethrown after reporting, so dispatch failures still reach the Looper.
            throw th;
        }
    }
}
