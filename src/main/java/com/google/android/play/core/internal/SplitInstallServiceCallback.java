/*
 * Receiving side of split install results, with one method per outcome. Depending on the method,
 * the result is an int code with a Bundle, a single Bundle, a list of Bundles, or nothing at all.
 */
package com.google.android.play.core.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface SplitInstallServiceCallback extends IInterface {
  void onCancelInstall(int code, Bundle state) throws RemoteException;

  void onGetInstalledModules(Bundle installedModules) throws RemoteException;

  /**
   * The only callback that delivers several states at once, as a list.
   */
  void onGetSessionStates(List<Bundle> states) throws RemoteException;

  void onGetSessionState(int errorCode, Bundle state) throws RemoteException;

  void onDeferInstall(Bundle state) throws RemoteException;

  void onDeferUninstall(Bundle state) throws RemoteException;

  /**
   * onError carries just an int, and onCompleted and onCancelled carry nothing.
   */
  void onError(int errorCode) throws RemoteException;

  void onCompleted() throws RemoteException;

  void onDeferredInstallError(Bundle error) throws RemoteException;

  void onCancelled() throws RemoteException;

  void onStartInstall(int errorCode, Bundle state) throws RemoteException;

  void onStartUninstall(Bundle state) throws RemoteException;
}
