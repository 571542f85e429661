/*
 * Sends launchReviewFlow to a remote binder as transaction 2, through a parcel from obtainParcel
 * passed to transactAndRecycle.
 */
package com.google.android.play.core.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InAppReviewServiceProxy extends InterfaceProxy implements InAppReviewService {
  InAppReviewServiceProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.play.core.inappreview.protocol.IInAppReviewService");
  }

  @Override // com.google.android.play.core.internal.InAppReviewService
  public final void launchReviewFlow(String str, Bundle bundle, TextTemplateConfigConverter textTemplateConfigConverter) throws RemoteException {
    Parcel parcelObtainParcel = obtainParcel();
    // The string, the Bundle and the converter are written in this order, which the receiving side
    // must read back the same way.
    parcelObtainParcel.writeString(str);
    ParcelHelper.writeParcelable(parcelObtainParcel, bundle);
    ParcelHelper.writeCallback(parcelObtainParcel, textTemplateConfigConverter);
    transactAndRecycle(2, parcelObtainParcel);
  }
}
