/*
 * Binder interface for module install work. It covers starting, deferring and uninstalling module
 * lists, cancelling and querying sessions, and listing installed modules. Every call is void and
 * reports back only through the SplitInstallServiceCallback it is given.
 */
package com.google.android.play.core.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface SplitInstallService extends IInterface {
  void deferInstall(
      String appPackageName,
      List<Bundle> moduleNames,
      Bundle obfuscatedSessionId,
      SplitInstallServiceCallback callback)
      throws RemoteException;

  /**
   * Takes a list of Bundles like the module calls do, rather than a single int session id.
   */
  void getSessionStates(
      String appPackageName,
      List<Bundle> sessionIds,
      Bundle obfuscatedSessionId,
      SplitInstallServiceCallback callback)
      throws RemoteException;

  /**
   * Unlike most calls here, this one takes no Bundle, only the int session id and the callback.
   */
  void cancelInstall(String appPackageName, int sessionId, SplitInstallServiceCallback callback)
      throws RemoteException;

  /**
   * Takes a single int session id together with a Bundle, whereas getSessionStates takes a list.
   */
  void getSessionState(
      String appPackageName,
      int sessionId,
      Bundle obfuscatedSessionId,
      SplitInstallServiceCallback callback)
      throws RemoteException;

  void startInstall(
      String appPackageName,
      List<Bundle> moduleNames,
      Bundle obfuscatedSessionId,
      SplitInstallServiceCallback callback)
      throws RemoteException;

  void startUninstall(
      String appPackageName,
      List<Bundle> moduleNames,
      Bundle obfuscatedSessionId,
      SplitInstallServiceCallback callback)
      throws RemoteException;

  void deferUninstall(
      String appPackageName,
      List<Bundle> moduleNames,
      Bundle obfuscatedSessionId,
      SplitInstallServiceCallback callback)
      throws RemoteException;

  /**
   * Takes no Bundle or list: only the package name and the callback are sent.
   */
  void getInstalledModules(String appPackageName, SplitInstallServiceCallback callback)
      throws RemoteException;
}
