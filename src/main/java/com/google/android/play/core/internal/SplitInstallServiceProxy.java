/*
 * Client-side proxy for SplitInstallService. Each method stamps a Parcel with the service
 * descriptor, writes its arguments, and sends it one-way under a fixed transaction code. Results
 * therefore arrive only through the callback, and the Parcel is recycled once it has been sent.
 */
package com.google.android.play.core.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class SplitInstallServiceProxy extends InterfaceProxy
    implements SplitInstallService {

  SplitInstallServiceProxy(IBinder binder) {
    super(binder, "com.google.android.play.core.splitinstall.protocol.ISplitInstallService");
  }

  @Override
  public final void deferInstall(
      String appPackageName,
      List<Bundle> moduleNames,
      Bundle obfuscatedSessionId,
      SplitInstallServiceCallback callback)
      throws RemoteException {
    // This field order (string, typed list, Bundle, callback) is the wire format. The service
    // reads the fields in the same order, so reordering them corrupts every field that follows.
    Parcel data = obtainParcel();
    data.writeString(appPackageName);
    data.writeTypedList(moduleNames);
    ParcelUtils.writeBundle(data, obfuscatedSessionId);
    ParcelUtils.writeInterface(data, callback);
    // Code 13 must match the remote service's handler for deferred installs.
    transactAndRecycle(13, data);
  }

  @Override
  public final void getSessionStates(
      String appPackageNames,
      List<Bundle> moduleNames,
      Bundle obfuscatedSessionId,
      SplitInstallServiceCallback callback)
      throws RemoteException {
    Parcel data = obtainParcel();
    data.writeString(appPackageNames);
    // The list is written as typed Bundles, in the same position the module calls use.
    data.writeTypedList(moduleNames);
    ParcelUtils.writeBundle(data, obfuscatedSessionId);
    ParcelUtils.writeInterface(data, callback);
    // Code 7 selects the session-states query on the remote side.
    transactAndRecycle(7, data);
  }

  @Override
  public final void cancelInstall(
      String appPackageName, int sessionId, SplitInstallServiceCallback callback)
      throws RemoteException {
    // No Bundle is written for cancel, only the package name, session id and callback, so the
    // receiver must not expect one.
    Parcel data = obtainParcel();
    data.writeString(appPackageName);
    data.writeInt(sessionId);
    ParcelUtils.writeInterface(data, callback);
    // Code 5 selects cancel.
    transactAndRecycle(5, data);
  }

  @Override
  public final void getSessionState(
      String appPackageName,
      int sessionId,
      Bundle obfuscatedSessionId,
      SplitInstallServiceCallback callback)
      throws RemoteException {
    Parcel data = obtainParcel();
    data.writeString(appPackageName);
    // The session id is written as a plain int between the package name and the Bundle.
    data.writeInt(sessionId);
    ParcelUtils.writeBundle(data, obfuscatedSessionId);
    ParcelUtils.writeInterface(data, callback);
    // Code 4 selects the single-session query.
    transactAndRecycle(4, data);
  }

  @Override
  public final void startInstall(
      String appPackageName,
      List<Bundle> moduleNames,
      Bundle obfuscatedSessionId,
      SplitInstallServiceCallback callback)
      throws RemoteException {
    Parcel data = obtainParcel();
    data.writeString(appPackageName);
    data.writeTypedList(moduleNames);
    ParcelUtils.writeBundle(data, obfuscatedSessionId);
    ParcelUtils.writeInterface(data, callback);
    // Code 2 selects start install. Because transactAndRecycle recycles data, the Parcel is not
    // reused after this call.
    transactAndRecycle(2, data);
  }

  @Override
  public final void startUninstall(
      String appPackageName,
      List<Bundle> moduleNames,
      Bundle obfuscatedSessionId,
      SplitInstallServiceCallback callback)
      throws RemoteException {
    Parcel data = obtainParcel();
    data.writeString(appPackageName);
    data.writeTypedList(moduleNames);
    ParcelUtils.writeBundle(data, obfuscatedSessionId);
    ParcelUtils.writeInterface(data, callback);
    // Uninstall uses code 8 for the immediate request and code 14 for the deferred one, and the
    // two must not be swapped.
    transactAndRecycle(8, data);
  }

  @Override
  public final void deferUninstall(
      String appPackageName,
      List<Bundle> moduleNames,
      Bundle obfuscatedSessionId,
      SplitInstallServiceCallback callback)
      throws RemoteException {
    Parcel data = obtainParcel();
    data.writeString(appPackageName);
    data.writeTypedList(moduleNames);
    ParcelUtils.writeBundle(data, obfuscatedSessionId);
    ParcelUtils.writeInterface(data, callback);
    transactAndRecycle(14, data);
  }

  @Override
  public final void getInstalledModules(
      String appPackageName, SplitInstallServiceCallback callback) throws RemoteException {
    // The smallest payload in this class: just the package name and the callback, sent under code
    // 6.
    Parcel data = obtainParcel();
    data.writeString(appPackageName);
    ParcelUtils.writeInterface(data, callback);
    transactAndRecycle(6, data);
  }
}
