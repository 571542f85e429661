/*
 * Factory for g00. The static a() stores nine providers, and each get() builds a new g00 from
 * their current values in declaration order (Context, Executor, ScheduledExecutorService, fh1,
 * ug1, nl1, View, d12, w0). hy wraps one of these in q52 for its z field.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class i00 implements u52 {
   private final d62<Context> a;
   private final d62<Executor> b;
   private final d62<ScheduledExecutorService> c;
   private final d62<fh1> d;
   private final d62<ug1> e;
   private final d62<nl1> f;
   private final d62<View> g;
   private final d62<d12> h;
   private final d62<w0> i;

   private i00(d62<Context> a, d62<Executor> b, d62<ScheduledExecutorService> c, d62<fh1> d, d62<ug1> e, d62<nl1> f, d62<View> g, d62<d12> h, d62<w0> i) {
      this.a = a;
      this.b = b;
      this.c = c;
      this.d = d;
      this.e = e;
      this.f = f;
      this.g = g;
      this.h = h;
      this.i = i;
   }

   /**
    * The constructor is private, so this static method is the only way to create an instance.
    */
   public static i00 a(d62<Context> a, d62<Executor> b, d62<ScheduledExecutorService> c, d62<fh1> d, d62<ug1> e, d62<nl1> f, d62<View> g, d62<d12> h, d62<w0> i) {
      return new i00(a, b, c, d, e, f, g, h, i);
   }

   @Override
   public final Object get() {
      return new g00(this.a.get(), this.b.get(), this.c.get(), this.d.get(), this.e.get(), this.f.get(), this.g.get(), this.h.get(), this.i.get());
   }
}
