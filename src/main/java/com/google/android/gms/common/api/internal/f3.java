/*
 * Runs when the callback that e3 registered fires. It calls q on e3's c3 callback and dismisses
 * the dialog that e3 showed if it is still visible.
 */
package com.google.android.gms.common.api.internal;

import android.app.Dialog;

final class f3 extends r1 {
    private final Dialog a;
    private final e3 b;

    f3(e3 parent, Dialog dialog) {
        this.b = parent;
        this.a = dialog;
    }

    @Override
    public final void a() {
        this.b.b.q();
        if (this.a.isShowing()) {
            this.a.dismiss();
        }
    }
}
