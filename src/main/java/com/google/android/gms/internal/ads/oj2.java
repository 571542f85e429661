package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Binder proxy for the app-open presentation callback interface named in the constructor; c7
 * passes code 1 and the result of s() to B0.
 */
public final class oj2 extends m82 implements mj2 {
  oj2(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdPresentationCallback");
  }

  @Override
  public final void c7() throws RemoteException {
    B0(1, s());
  }
}
