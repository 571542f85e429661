/*
 * Binder interface with two requests, one for update info and one for completing an update. Each
 * request takes a package name, a Bundle and a callback, and returns nothing, so results can only
 * come back through that callback.
 */
package com.google.android.play.core.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface AppUpdateService extends IInterface {
  void requestUpdateInfo(
      String appPackageName,
      Bundle obfuscatedSessionId,
      AppUpdateServiceCallback callback)
      throws RemoteException;

  void requestCompleteUpdate(
      String appPackageName,
      Bundle obfuscatedSessionId,
      AppUpdateServiceCallback callback)
      throws RemoteException;
}
