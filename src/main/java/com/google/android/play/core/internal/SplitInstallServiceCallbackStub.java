/*
 * Receives split install callback transactions and reads each payload from the Parcel in the order
 * the sender wrote it. It then forwards the payload to the matching abstract callback method. The
 * base InterfaceStub has already checked the interface token, so dispatchTransaction only reads
 * the message body.
 */
package com.google.android.play.core.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class SplitInstallServiceCallbackStub extends InterfaceStub
    implements SplitInstallServiceCallback {

  public SplitInstallServiceCallbackStub() {
    super("com.google.android.play.core.splitinstall.protocol.ISplitInstallServiceCallback");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data) throws RemoteException {
    // Each code is fixed by the remote sender, so renumbering any case routes results to the wrong
    // callback method without raising an error.
    switch (code) {
      case 2:
        {
          // For codes 2 to 5, the int comes before the Bundle, so it has to be read first;
          // otherwise the Bundle would be read from the wrong position.
          int sessionId = data.readInt();
          Bundle writeAHeader = ParcelUtils.readParcelable(data, Bundle.CREATOR);
          onStartInstall(sessionId, writeAHeader);
          return true;
        }
      case 3:
        {
          int errorCode = data.readInt();
          Bundle writeAHeader = ParcelUtils.readParcelable(data, Bundle.CREATOR);
          onError(errorCode);
          return true;
        }
      case 4:
        {
          int sessionId = data.readInt();
          Bundle writeAHeader = ParcelUtils.readParcelable(data, Bundle.CREATOR);
          onGetSessionState(sessionId, writeAHeader);
          return true;
        }
      case 5:
        {
          int resultCode = data.readInt();
          Bundle writeAHeader = ParcelUtils.readParcelable(data, Bundle.CREATOR);
          onCancelInstall(resultCode, writeAHeader);
          return true;
        }
      case 6:
        {
          Bundle writeAHeader = ParcelUtils.readParcelable(data, Bundle.CREATOR);
          onGetInstalledModules(writeAHeader);
          return true;
        }
      case 7:
        {
          // Code 7 carries a list, which is decoded element by element with Bundle.CREATOR rather
          // than read as a single parcelable.
          List<Bundle> extraArgs = data.createTypedArrayList(Bundle.CREATOR);
          onGetSessionStates(extraArgs);
          return true;
        }
      case 8:
        {
          Bundle writeAHeader = ParcelUtils.readParcelable(data, Bundle.CREATOR);
          onStartUninstall(writeAHeader);
          return true;
        }
      case 9:
        {
          // Code 9 passes its Bundle to onDeferredInstallError.
          Bundle objectId = ParcelUtils.readParcelable(data, Bundle.CREATOR);
          onDeferredInstallError(objectId);
          return true;
        }
      case 10:
        {
          Bundle writeAHeader = ParcelUtils.readParcelable(data, Bundle.CREATOR);
          onCancelled();
          return true;
        }
      case 11:
        {
          Bundle writeAHeader = ParcelUtils.readParcelable(data, Bundle.CREATOR);
          onCompleted();
          return true;
        }
      case 12:
        {
          Bundle writeAHeader = ParcelUtils.readParcelable(data, Bundle.CREATOR);
          // Codes 12 and 13 both carry a single Bundle but go to different callbacks, uninstall
          // for 12 and install for 13.
          onDeferUninstall(writeAHeader);
          return true;
        }
      case 13:
        {
          Bundle writeAHeader = ParcelUtils.readParcelable(data, Bundle.CREATOR);
          onDeferInstall(writeAHeader);
          return true;
        }
      // An unknown code returns false, which onTransact passes back to the binder as not handled.
      default:
        return false;
    }
  }
}
