/*
 * Load callback for hd1. a() clears the owner's current ad, and onSuccess swaps in the loaded t10.
 * On success it releases the previous ad, replaces the container's views with the new ad's view,
 * adds an overlay when needed, sets the container's minimum size, and registers a v10 through Fa
 * before calling b() on the new ad. It reads and writes hd1's field N directly, so the owner
 * shares that state with this callback.
 */
package com.google.android.gms.internal.ads;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.overlay.zzq;
import com.google.android.gms.ads.internal.p;

final class ld1 implements l31 {
    private final hd1 a;

    ld1(hd1 owner) {
        this.a = owner;
    }

    @Override
    public final void a() {
        this.a.N = null;
    }

    @Override
    public final void onSuccess(Object obj) {
        t10 loadedAd = (t10) obj;
        b40 previousAd = this.a.N;
        // The prior ad gets a() before N is overwritten, so the replaced ad is torn down first.
        if (previousAd != null) {
            previousAd.a();
        }
        this.a.N = loadedAd;
        // Views are cleared before the new ad view is added, so the container holds only the
        // current ad.
        hd1.J5(this.a).removeAllViews();
        hd1.J5(this.a).addView(loadedAd.n(), p.e().r());
        // The overlay is added when k() is true or when L9's c is below the configured w.k3
        // threshold. For example, c of 2 against a threshold of 3 adds it.
        if (loadedAd.k() || hd1.L9(this.a).c < ((Integer) zm2.e().c(w.k3)).intValue()) {
            zzq overlayView = hd1.L6(this.a, loadedAd);
            RelativeLayout.LayoutParams layoutParams = hd1.Ea(loadedAd);
            // Passes true only when o() is true and l() is false.
            overlayView.a(loadedAd.o() && !loadedAd.l());
            hd1.J5(this.a).addView(overlayView, layoutParams);
        }
        hd1.X9(this.a, loadedAd);
        // Minimum height and width come from Aa's c and g fields.
        hd1.J5(this.a).setMinimumHeight(hd1.Aa(this.a).c);
        hd1.J5(this.a).setMinimumWidth(hd1.Aa(this.a).g);
        hd1.Fa(this.a).f(new v10(loadedAd, this.a));
        loadedAd.b();
    }
}
