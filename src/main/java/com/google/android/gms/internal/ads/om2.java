package com.google.android.gms.internal.ads;

import android.os.IBinder;

/**
 * Singleton function that casts its argument to IBinder and returns sl.G5 of it.
 */
final class om2 implements bq {
  static final bq a = new om2();

  private om2() {
  }

  @Override
  public final Object apply(Object obj) {
    return sl.G5((IBinder) obj);
  }
}
