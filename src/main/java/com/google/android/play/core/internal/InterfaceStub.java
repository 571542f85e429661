package com.google.android.play.core.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base for binder stubs that receive calls; the descriptor passed in is checked against each
 * incoming user transaction.
 */
public class InterfaceStub extends Binder implements IInterface {

  protected InterfaceStub(String descriptor) {
    attachInterface(this, descriptor);
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  /**
   * Codes above LAST_CALL_TRANSACTION go to Binder first; a code it does not handle still falls
   * through to dispatchTransaction without an interface check.
   */
  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    // Codes above LAST_CALL_TRANSACTION are internal system transactions.
    if (code > IBinder.LAST_CALL_TRANSACTION) {
      // Allow the base class onTransact to handle any internal transactions.
      if (super.onTransact(code, data, reply, flags)) {
        return true;
      }
    } else {
      // So long as the code is *not* an internal transaction, enforce the expected interface.
      data.enforceInterface(getInterfaceDescriptor());
    }
    // Anything not handled above is sent to our subclass.
    return dispatchTransaction(code, data);
  }

  /**
   * Handle a single transaction for the stub in the context of this interface.
   *
   * @return True if the transaction was handled.
   */
  protected boolean dispatchTransaction(int code, Parcel data) throws RemoteException {
    // Subclasses override this; the base version throws a NullPointerException for any code that
    // reaches it.
    throw null;
  }
}
