/*
 * Base class for client proxies. It holds the remote binder and its descriptor, builds Parcels
 * stamped with that descriptor, and sends them.
 */
package com.google.android.play.core.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceProxy implements IInterface {
  private final IBinder binder;
  private final String descriptor;

  protected InterfaceProxy(IBinder binder, String descriptor) {
    this.binder = binder;
    this.descriptor = descriptor;
  }

  protected final void transactAndRecycle(int transaction, Parcel data) throws RemoteException {
    try {
      // With FLAG_ONEWAY and a null reply, no result is read back. The finally block recycles the
      // parcel even if transact throws, so callers must not touch data after this call.
      binder.transact(transaction, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }

  @Override
  public final IBinder asBinder() {
    return binder;
  }

  protected final Parcel obtainParcel() {
    Parcel result = Parcel.obtain();
    // This token is what InterfaceStub.onTransact checks with enforceInterface on the receiving
    // side.
    result.writeInterfaceToken(descriptor);
    return result;
  }
}
