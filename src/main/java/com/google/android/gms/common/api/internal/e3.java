/*
 * Runnable that decides on the main thread how to handle a failed ConnectionResult that d3
 * supplies for the owning c3 callback. If the result carries a resolution, it launches
 * GoogleApiActivity with request code 1. If the availability helper f reports the error code as
 * user-resolvable, it shows that helper's error UI with request code 2. Code 18 shows a dialog and
 * registers f3. Any other result goes to the callback's n.
 */
package com.google.android.gms.common.api.internal;

import android.app.Dialog;
import android.content.Intent;

import androidx.annotation.MainThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;

final class e3 implements Runnable {
    private final d3 a;
    final c3 b;

    e3(c3 lifecycleCallback, d3 resultProvider) {
        this.b = lifecycleCallback;
        this.a = resultProvider;
    }

    @Override
    @MainThread
    public final void run() {
        // The runnable acts only while the callback's b flag is set; otherwise running it does
        // nothing.
        if (!this.b.b) {
            return;
        }
        ConnectionResult result = this.a.a();
        if (result.M()) {
            LifecycleCallback lifecycleCallback = this.b;
            Intent intent = GoogleApiActivity.b(lifecycleCallback.b(), result.A(), this.a.b(), false);
            lifecycleCallback.a.startActivityForResult(intent, 1);
        } else if (this.b.f.o(result.y())) {
            c3 callback = this.b;
            callback.f.I(((LifecycleCallback) callback).b(), ((LifecycleCallback) this.b).a, result.y(), 2, this.b);
        } else if (result.y() == 18) {
            Dialog dialog = com.google.android.gms.common.d_2.C(((LifecycleCallback) this.b).b(), this.b);
            c3 callback = this.b;
            // f3 later calls the callback's q and dismisses this dialog if it is still showing.
            callback.f.E(((LifecycleCallback) callback).b().getApplicationContext(), new f3(this, dialog));
        } else {
            // The id from d3's b travels with the result, so n can tell which request failed.
            this.b.n(result, this.a.b());
        }
    }
}
