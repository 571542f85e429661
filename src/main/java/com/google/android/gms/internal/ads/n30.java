/*
 * Provider that returns l30.a() through a62.b, which carries a message rejecting null from a
 * non-@Nullable provider.
 */
package com.google.android.gms.internal.ads;

public final class n30 implements u52 {
  private final l30 a;
  
  public n30(l30 module) {
    this.a = module;
  }
  
  public final Object get() {
    return a62.b(this.a.a(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
