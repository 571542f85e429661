/*
 * Receives incoming callback transactions and turns each one into a call on the abstract callback
 * methods. InterfaceStub checks the interface token before dispatchTransaction runs, so only the
 * payload is left to read here.
 */
package com.google.android.play.core.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AppUpdateServiceCallbackStub extends InterfaceStub
    implements AppUpdateServiceCallback {

  public AppUpdateServiceCallbackStub() {
    super("com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data) throws RemoteException {
    // These codes must match the remote sender: 2 carries update info and 3 carries the
    // complete-update result, each as one Bundle.
    switch (code) {
      case 2:
        {
          Bundle writeAHeader = ParcelUtils.readParcelable(data, Bundle.CREATOR);
          onUpdateInfo(writeAHeader);
          return true;
        }
      case 3:
        {
          Bundle writeAHeader = ParcelUtils.readParcelable(data, Bundle.CREATOR);
          onCompleteUpdate(writeAHeader);
          return true;
        }
      // An unknown code returns false, so onTransact reports the transaction as not handled.
      default:
        return false;
    }
  }
}
