package com.google.android.gms.internal.ads;

import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Forwards ad events only after c(View) has run once. The first c() flips f from false to true and
 * notifies e and d with the view; from then on, a() reports clicks to a, and b() reports
 * impressions to b and c.
 */
public final class i11 implements com.google.android.gms.ads.internal.e_2 {
   private AtomicBoolean f = new AtomicBoolean(false);
   private final n70 a;
   private final g80 b;
   private final sd0 c;
   private final rd0 d;
   private final q00 e;

   i11(n70 a, g80 b, sd0 c, rd0 d, q00 e) {
      this.a = a;
      this.b = b;
      this.c = c;
      this.d = d;
      this.e = e;
   }

   @Override
   public final void a() {
      if (this.f.get()) {
         this.a.onAdClicked();
      }

   }

   @Override
   public final void b() {
      if (this.f.get()) {
         this.b.onAdImpression();
         this.c.H0();
      }

   }

   @Override
   public final void c(View view) {
      synchronized (this) {
         // compareAndSet makes any later c() call, even from another thread, do nothing.
         if (this.f.compareAndSet(false, true)) {
            this.e.onAdImpression();
            this.d.H0(view);
         }
      }
   }
}
