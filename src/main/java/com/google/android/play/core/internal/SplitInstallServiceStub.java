/*
 * Server-side base for SplitInstallService. Its asInterface turns a binder into the interface and
 * returns null for a null binder.
 */
package com.google.android.play.core.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class SplitInstallServiceStub extends InterfaceStub
    implements SplitInstallService {

  public SplitInstallServiceStub() {
    super("com.google.android.play.core.splitinstall.protocol.ISplitInstallService");
  }

  public static SplitInstallService asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    // A binder from this process registered under the same descriptor is used directly, and a
    // remote one is wrapped in SplitInstallServiceProxy.
    IInterface iface = binder.queryLocalInterface(
        "com.google.android.play.core.splitinstall.protocol.ISplitInstallService");
    if (iface instanceof SplitInstallService) {
      return (SplitInstallService) iface;
    } else {
      return new SplitInstallServiceProxy(binder);
    }
  }
}
