/*
 * Turns each call into a Parcel and passes it with a fixed transaction code to Z from the base
 * class, for the asset module service behind the binder. Every method takes a Parcel from s(),
 * writes the string, any bundle list, one or two bundles via q1.b and the callback via q1.c, then
 * calls Z.
 */
package com.google.android.play.core.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Forwards calls to the asset module service over a binder.
 *
 */
public final class w1 extends o1 implements y1 {
  /**
   * The descriptor is the same one x1.Z looks up, so this proxy and a local implementation answer
   * to one interface name.
   */
  w1(IBinder iBinder) {
    super(iBinder, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
  }

  /**
   * Code 12; the list goes before the bundle because a Parcel is read back in the order it was
   * written.
   */
  @Override
  public final void D5(String str, List<Bundle> list, Bundle bundle, a2 callback) throws RemoteException {
    Parcel obtainParcel = s();
    obtainParcel.writeString(str);
    obtainParcel.writeTypedList(list);
    q1.b(obtainParcel, bundle);
    q1.c(obtainParcel, callback);
    Z(12, obtainParcel);
  }

  /**
   * Code 6; the two bundles are written in argument order, and swapping them would hand each one
   * to the other's slot on the remote side.
   */
  @Override
  public final void H5(String str, Bundle bundle, Bundle bundle2, a2 callback) throws RemoteException {
    Parcel obtainParcel = s();
    obtainParcel.writeString(str);
    q1.b(obtainParcel, bundle);
    q1.b(obtainParcel, bundle2 );
    q1.c(obtainParcel, callback);
    Z(6, obtainParcel);
  }

  @Override
  public final void R8(String str, Bundle bundle, Bundle bundle2, a2 callback) throws RemoteException {
    Parcel obtainParcel = s();
    obtainParcel.writeString(str);
    q1.b(obtainParcel, bundle);
    q1.b(obtainParcel, bundle2 );
    q1.c(obtainParcel, callback);
    Z(13, obtainParcel);
  }

  @Override
  public final void V1(String str, Bundle bundle, Bundle bundle2, a2 callback) throws RemoteException {
    Parcel obtainParcel = s();
    obtainParcel.writeString(str);
    q1.b(obtainParcel, bundle);
    q1.b(obtainParcel, bundle2 );
    q1.c(obtainParcel, callback);
    Z(9, obtainParcel);
  }

  @Override
  public final void W2(String str, Bundle bundle, a2 callback) throws RemoteException {
    Parcel obtainParcel = s();
    obtainParcel.writeString(str);
    q1.b(obtainParcel, bundle);
    q1.c(obtainParcel, callback);
    Z(10, obtainParcel);
  }

  @Override
  public final void X2(String str, Bundle bundle, Bundle bundle2, a2 callback) throws RemoteException {
    Parcel obtainParcel = s();
    obtainParcel.writeString(str);
    q1.b(obtainParcel, bundle);
    q1.b(obtainParcel, bundle2 );
    q1.c(obtainParcel, callback);
    Z(11, obtainParcel);
  }

  /**
   * Code 5; all ten methods here pass distinct codes to Z, which is what lets the service tell the
   * calls apart.
   */
  @Override
  public final void n5(String str, Bundle bundle, a2 callback) throws RemoteException {
    Parcel obtainParcel = s();
    obtainParcel.writeString(str);
    q1.b(obtainParcel, bundle);
    q1.c(obtainParcel, callback);
    Z(5, obtainParcel);
  }

  @Override
  public final void s1(String str, Bundle bundle, Bundle bundle2, a2 callback) throws RemoteException {
    Parcel obtainParcel = s();
    obtainParcel.writeString(str);
    q1.b(obtainParcel, bundle);
    q1.b(obtainParcel, bundle2 );
    q1.c(obtainParcel, callback);
    Z(7, obtainParcel);
  }

  @Override
  public final void t6(String str, List<Bundle> list, Bundle bundle, a2 callback) throws RemoteException {
    Parcel obtainParcel = s();
    obtainParcel.writeString(str);
    obtainParcel.writeTypedList(list);
    q1.b(obtainParcel, bundle);
    q1.c(obtainParcel, callback);
    Z(14, obtainParcel);
  }

  /**
   * Code 2; same layout as D5 and t6, which differ from this method only in the code passed to Z.
   */
  @Override
  public final void ya(String str, List<Bundle> list, Bundle bundle, a2 callback) throws RemoteException {
    Parcel obtainParcel = s();
    obtainParcel.writeString(str);
    obtainParcel.writeTypedList(list);
    q1.b(obtainParcel, bundle);
    q1.c(obtainParcel, callback);
    Z(2, obtainParcel);
  }
}
