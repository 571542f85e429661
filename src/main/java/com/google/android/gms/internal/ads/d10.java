/*
 * Runnable that passes its stored JSONObject to e10.x each time it runs.
 */
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

final class d10 implements Runnable {
    private final e10 a;
    private final JSONObject b;

    d10(e10 listener, JSONObject json) {
        this.a = listener;
        this.b = json;
    }

    @Override
    public final void run() {
        this.a.x(this.b);
    }
}
