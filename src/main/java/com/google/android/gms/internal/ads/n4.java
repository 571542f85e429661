/*
 * Binder stub for the listener of loaded unified native ads. G5 turns an IBinder into a k4,
 * returning the local object when queryLocalInterface finds one in the same process and otherwise
 * wrapping the binder in the proxy m4. p5 unpacks incoming calls and passes the ad to s6.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class n4 extends l82 implements k4 {
  public n4() {
    super("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
  }
  
  public static k4 G5(IBinder binder) {
    if (binder == null)
      return null; 
    IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
    if (iInterface instanceof k4)
      return (k4)iInterface; 
    return new m4(binder);
  }
  
  protected final boolean p5(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    v4 unifiedNativeAd;
    // Only transaction code 1 is handled: the ad binder is converted to a local v4 or an x4 proxy
    // (null stays null), then s6 is called and a no-exception reply is written. Other codes return
    // false.
    if (code != 1)
      return false; 
    IBinder iBinder = data.readStrongBinder();
    if (iBinder == null) {
      unifiedNativeAd = null;
    } else {
      IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
      if (iInterface instanceof v4) {
        unifiedNativeAd = (v4)iInterface;
      } else {
        unifiedNativeAd = new x4(iBinder);
      } 
    } 
    s6(unifiedNativeAd);
    reply.writeNoException();
    return true;
  }
}
