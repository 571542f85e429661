/*
 * Callback handed to the tracker by d_2.b; both methods are empty, a taking a string and b taking
 * a Uri.
 */
package com.google.android.gms.ads.nativeclick;

import android.net.Uri;

/** Callback passed to {@link d_2#b}. */
@com.google.android.gms.common.annotation.a
public class e_2 {
  @com.google.android.gms.common.annotation.a
  public void a(String errorMsg) {}

  @com.google.android.gms.common.annotation.a
  public void b(Uri clickedUri) {}
}
