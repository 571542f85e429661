package com.google.android.gms.internal.ads;

/**
 * Callback that receives a zzty.j_2.a builder to fill in.
 */
public interface ok2 {
  void a(zzty.j_2.a builder);
}
