/*
 * Interface exposing a type string through getType and an int through r.
 */
package com.google.android.gms.ads.y;

public interface b {
  String getType();

  int r();
}
