/*
 * A gz0 that yields se0 results. c() starts from a's o() builder, feeds it the config and bundle
 * through the b builder, adds d and c, and returns the rq1 from g().
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class hz0 extends gz0<se0> {
   private final yw a;
   private final z60.a b;
   private final q11 c;
   private final hc0 d;

   public hz0(yw a, z60.a b, q11 c, hc0 d) {
      this.a = a;
      this.b = b;
      this.c = c;
      this.d = d;
   }

   @Override
   protected final rq1<se0> c(kh1 config, Bundle bundle) {
      return this.a.o().z(this.b.c(config).j(bundle).d()).l(this.d).m(this.c).j().b().g();
   }
}
