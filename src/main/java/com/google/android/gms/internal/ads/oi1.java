/*
 * Provider whose get pulls an ii1 from the held provider on every call and returns that object's
 * field b, passed through a62.b with a null-provision message.
 */
package com.google.android.gms.internal.ads;

public final class oi1 implements u52 {
  private final li1 a;
  private final d62<ii1> b;

  private oi1(li1 module, d62<ii1> provider) {
    this.a = module;
    this.b = provider;
  }

  public static um a(li1 module, ii1 source) {
    return a62.b(source.b, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static oi1 b(li1 module, d62<ii1> provider) {
    return new oi1(module, provider);
  }

  @Override
  public final Object get() {
    return a(this.a, this.b.get());
  }
}
