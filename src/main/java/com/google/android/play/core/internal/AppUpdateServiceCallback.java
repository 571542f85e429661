/*
 * Binder callback that receives the two update results, each delivered as a single Bundle.
 */
package com.google.android.play.core.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface AppUpdateServiceCallback extends IInterface {
  void onCompleteUpdate(Bundle completeUpdate) throws RemoteException;

  void onUpdateInfo(Bundle updateInfo) throws RemoteException;
}
