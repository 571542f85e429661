/*
 * Provider that returns j41.c() through a62.b, which carries a message rejecting null from a
 * non-@Nullable provider.
 */
package com.google.android.gms.internal.ads;

public final class n41 implements u52 {
  private final j41 a;
  
  public n41(j41 module) {
    this.a = module;
  }
  
  public final Object get() {
    return a62.b(this.a.c(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
