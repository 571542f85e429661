/*
 * Bridges j2 events to a rj0 listener that must also implement View.OnClickListener and
 * View.OnTouchListener, or the casts fail. Touches are forwarded with a null view.
 */
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

final class xi0 implements j2 {
    private final rj0 a;
    private final ViewGroup b;
    private final si0 c;

    xi0(si0 owner, rj0 listener, ViewGroup viewGroup) {
        this.c = owner;
        this.a = listener;
        this.b = viewGroup;
    }

    @Override // com.google.android.gms.internal.ads.j2
    public final void a() {
        // The click reaches the listener, with the view group as its view, only when si0.d
        // approves this listener for qi0.Q.
        if (si0.d(this.c, this.a, qi0.Q)) {
            ((View.OnClickListener) this.a).onClick(this.b);
        }
    }

    @Override // com.google.android.gms.internal.ads.j2
    public final void b(MotionEvent motionEvent) {
        ((View.OnTouchListener) this.a).onTouch(null, motionEvent);
    }
}
