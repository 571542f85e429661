/*
 * Handler base that routes dispatchMessage through the overridable a, whose default runs the
 * standard Handler dispatch. Subclasses override a and must call super to keep messages delivered.
 */
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.CallSuper;

public class vn1 extends Handler {
    private static yn1 a;

    public vn1() {
    }

    public vn1(Looper looper) {
        super(looper);
    }

    @CallSuper
    protected void a(Message message) {
        super.dispatchMessage(message);
    }

    /**
     * Final, so every message passes through a and subclasses cannot bypass it.
     */
    @Override
    public final void dispatchMessage(Message message) {
        a(message);
    }
}
