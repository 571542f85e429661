/*
 * Base class whose only method, h, does nothing unless overridden.
 */
package com.google.android.gms.ads.y;

public class a {
  public void h() {
  }
}
