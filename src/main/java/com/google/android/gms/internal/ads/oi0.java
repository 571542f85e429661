/*
 * Provider whose get calls the static b, which takes a() from the held hi0 module and passes it to
 * a62.b with a null-provision message.
 */
package com.google.android.gms.internal.ads;

public final class oi0 implements u52 {
  private final hi0 a;

  private oi0(hi0 module) {
    this.a = module;
  }

  public static oi0 a(hi0 module) {
    return new oi0(module);
  }

  public static vh0 b(hi0 module) {
    return a62.b(module.a(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    return b(this.a);
  }
}
