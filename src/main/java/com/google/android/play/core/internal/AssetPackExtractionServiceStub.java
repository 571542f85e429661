/*
 * Dispatches incoming binder transactions for the extraction service to the subclass. Code 2 reads
 * a Bundle and then a callback binder and calls startExtraction; code 3 reads the same pair and
 * calls registerCallback. Any other code returns false and reads nothing from the parcel.
 */
package com.google.android.play.core.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AssetPackExtractionServiceStub extends InterfaceStub implements AssetPackExtractionService {
  public AssetPackExtractionServiceStub() {
    super("com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionService");
  }

  @Override
  protected final boolean dispatchTransaction(int i, Parcel parcel) throws RemoteException {
    IInterface iInterfaceQueryLocalInterface;
    // Codes other than 2 and 3 leave here without consuming the parcel.
    if (i != 2) {
      if (i != 3) {
        return false;
      }
      Bundle bundle = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
      IBinder iBinderReadStrongBinder = parcel.readStrongBinder();
      // A null binder gives a null callback; a binder whose callback lives in this process is used
      // directly through queryLocalInterface, otherwise it is wrapped in
      // AssetPackExtractionCallbackProxy so calls cross processes.
      AssetPackExtractionCallback assetPackExtractionCallbackAsInterface = iBinderReadStrongBinder == null ? null : (iInterfaceQueryLocalInterface = iBinderReadStrongBinder.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback")) instanceof AssetPackExtractionCallback ? (AssetPackExtractionCallback) iInterfaceQueryLocalInterface : new AssetPackExtractionCallbackProxy(iBinderReadStrongBinder);
      ((AssetPackExtractionService) this).registerCallback(assetPackExtractionCallbackAsInterface);
    } else {
      // The Bundle is read before the binder, matching the order the sender writes them.
      Bundle bundle2 = (Bundle) ParcelHelper.readParcelable(parcel, Bundle.CREATOR);
      IBinder iBinderReadStrongBinder2 = parcel.readStrongBinder();
      AssetPackExtractionCallback assetPackExtractionCallbackAsInterface2 = iBinderReadStrongBinder2 == null ? null : (iInterfaceQueryLocalInterface = iBinderReadStrongBinder2.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback")) instanceof AssetPackExtractionCallback ? (AssetPackExtractionCallback) iInterfaceQueryLocalInterface : new AssetPackExtractionCallbackProxy(iBinderReadStrongBinder2);
      ((AssetPackExtractionService) this).startExtraction(bundle2, assetPackExtractionCallbackAsInterface2);
    }
    // Returning true reports the code as handled.
    return true;
  }
}
