/*
 * Sends extraction callback events to a remote binder. Each method writes its Bundle arguments
 * into a parcel from obtainParcel and hands it to transactAndRecycle with a fixed code: 2 for
 * start, 3 for progress, 4 for completion.
 */
package com.google.android.play.core.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AssetPackExtractionCallbackProxy extends InterfaceProxy implements AssetPackExtractionCallback {
  AssetPackExtractionCallbackProxy(IBinder iBinder) {
    // AssetPackExtractionServiceStub uses this same descriptor when it looks up a local callback,
    // so the two strings must stay identical.
    super(iBinder, "com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback");
  }

  @Override // com.google.android.play.core.internal.AssetPackExtractionCallback
  public final void onExtractionComplete(Bundle bundle) throws RemoteException {
    Parcel parcelObtainParcel = obtainParcel();
    ParcelHelper.writeParcelable(parcelObtainParcel, bundle);
    transactAndRecycle(4, parcelObtainParcel);
  }

  @Override // com.google.android.play.core.internal.AssetPackExtractionCallback
  public final void onExtractionProgress(Bundle bundle) throws RemoteException {
    Parcel parcelObtainParcel = obtainParcel();
    ParcelHelper.writeParcelable(parcelObtainParcel, bundle);
    transactAndRecycle(3, parcelObtainParcel);
  }

  @Override // com.google.android.play.core.internal.AssetPackExtractionCallback
  public final void onExtractionStart(Bundle bundle, Bundle bundle2) throws RemoteException {
    Parcel parcelObtainParcel = obtainParcel();
    ParcelHelper.writeParcelable(parcelObtainParcel, bundle);
    ParcelHelper.writeParcelable(parcelObtainParcel, bundle2);
    // The receiver must read the two bundles back in this order.
    transactAndRecycle(2, parcelObtainParcel);
  }
}
