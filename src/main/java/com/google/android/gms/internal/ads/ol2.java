package com.google.android.gms.internal.ads;

/**
 * Singleton check that accepts an int only if zzty.zzo.zzc.zzco returns non-null for it.
 */
final class ol2 implements m12 {
  static final m12 a = new ol2();

  private ol2() {
  }

  @Override
  public final boolean a(int i) {
    return zzty.zzo.zzc.zzco(i) != null;
  }
}
