package com.google.android.gms.internal.ads;

/**
 * Singleton check that accepts an int only if zzcf.zza.zzb.zzk returns non-null for it.
 */
final class om0 implements m12 {
  static final m12 a = new om0();

  private om0() {
  }

  @Override
  public final boolean a(int i) {
    return zzcf.zza.zzb.zzk(i) != null;
  }
}
