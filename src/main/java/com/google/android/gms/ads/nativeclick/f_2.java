/*
 * Callback handed to the tracker by d_2.c; both methods are empty, a taking a string and b taking
 * a list of Uri values.
 */
package com.google.android.gms.ads.nativeclick;

import android.net.Uri;

import java.util.List;

/** Callback passed to {@link d_2#c}. */
@com.google.android.gms.common.annotation.a
public class f_2 {
  @com.google.android.gms.common.annotation.a
  public void a(String errorMsg) {}

  @com.google.android.gms.common.annotation.a
  public void b(List<Uri> clickedUris) {}
}
