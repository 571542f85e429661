/*
 * Provider that builds a new fy0 on every get(), reading a Context, a zzbbd, a pf0 and an Executor
 * from its four providers in that order.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class hy0 implements u52 {
   private final d62<Context> a;
   private final d62<zzbbd> b;
   private final d62<pf0> c;
   private final d62<Executor> d;

   public hy0(d62<Context> a, d62<zzbbd> b, d62<pf0> c, d62<Executor> d) {
      this.a = a;
      this.b = b;
      this.c = c;
      this.d = d;
   }

   @Override
   public final Object get() {
      return new fy0(this.a.get(), this.b.get(), this.c.get(), this.d.get());
   }
}
