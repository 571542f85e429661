/*
 * Turns a binder into a y1, returning null for a null binder and preferring an in-process
 * implementation over a w1 proxy.
 */
package com.google.android.play.core.internal;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder stub base for the asset module service interface.
 *
 */
public abstract class x1 extends p1 implements y1 {
  public static y1 Z(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    IInterface queryLocalInterface =
        iBinder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
    if (queryLocalInterface instanceof y1) {
      return (y1) queryLocalInterface;
    }
    // No local y1 was found, so calls go across the binder.
    return new w1(iBinder);
  }
}
