/*
 * Calls k on the object from xc.l(a), and passes any RemoteException with a message to aq.e
 * instead of rethrowing it.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

final class id implements Runnable {
    private final xc a;

    id(xc owner) {
        this.a = owner;
    }

    @Override
    public final void run() {
        try {
            xc.l(this.a).k();
        } catch (RemoteException e) {
            aq.e("#007 Could not call remote method.", e);
        }
    }
}
