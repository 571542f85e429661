/*
 * Provider that wraps the injected Context in a new no on each get(), passing it through a62.b
 * with a message against returning null.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class hz implements u52 {
   private final d62<Context> a;

   public hz(d62<Context> a) {
      this.a = a;
   }

   @Override
   public final Object get() {
      no obj = new no(this.a.get());
      return (no) a62.b(obj, "Cannot return null from a non-@Nullable @Provides method");
   }
}
