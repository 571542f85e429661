/*
 * Client-side proxy that packs each AppUpdateService call into a Parcel and sends it one-way over
 * the binder. The call returns before the remote side acts, and the answer arrives through the
 * callback that was passed in.
 */
package com.google.android.play.core.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateServiceProxy extends InterfaceProxy implements AppUpdateService {

  AppUpdateServiceProxy(IBinder binder) {
    super(binder, "com.google.android.play.core.appupdate.protocol.IAppUpdateService");
  }

  @Override
  public final void requestUpdateInfo(
      String appPackageName,
      Bundle obfuscatedSessionId,
      AppUpdateServiceCallback callback)
      throws RemoteException {
    // The string, Bundle and callback must be written in this order, because the receiver reads
    // them back in the same sequence.
    Parcel data = obtainParcel();
    data.writeString(appPackageName);
    ParcelUtils.writeBundle(data, obfuscatedSessionId);
    ParcelUtils.writeInterface(data, callback);
    // Code 2 here and code 3 below select the remote method, so changing either one breaks the
    // pairing with the service.
    transactAndRecycle(2, data);
  }

  @Override
  public final void requestCompleteUpdate(
      String appPackageName,
      Bundle obfuscatedSessionId,
      AppUpdateServiceCallback callback)
      throws RemoteException {
    Parcel data = obtainParcel();
    data.writeString(appPackageName);
    ParcelUtils.writeBundle(data, obfuscatedSessionId);
    ParcelUtils.writeInterface(data, callback);
    transactAndRecycle(3, data);
  }
}
