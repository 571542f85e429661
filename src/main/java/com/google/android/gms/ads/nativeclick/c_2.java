/*
 * Callback whose two methods do nothing by default, so a subclass overrides only the one it needs.
 */
package com.google.android.gms.ads.nativeclick;

/** Callback passed to {@link b#a}. */
@com.google.android.gms.common.annotation.a
public class c_2 {
  @com.google.android.gms.common.annotation.a
  public void a(String errorMsg) {}

  @com.google.android.gms.common.annotation.a
  public void b(b loader) {}
}
