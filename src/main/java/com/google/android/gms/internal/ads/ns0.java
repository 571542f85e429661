/*
 * Provider whose get returns b: the value of w.d() passed through a62.b with a non-null @Provides
 * message.
 */
package com.google.android.gms.internal.ads;

import java.util.List;

public final class ns0 implements u52 {
  public static ns0 a() {
    return qs0.a();
  }
  
  public static List<String> b() {
    return a62.b(w.d(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public final Object get() {
    return b();
  }
}
