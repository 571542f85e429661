/*
 * Server-side base for AppUpdateService, plus asInterface, which turns a binder into a usable
 * service or returns null for a null binder.
 */
package com.google.android.play.core.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AppUpdateServiceStub extends InterfaceStub implements AppUpdateService {

  public AppUpdateServiceStub() {
    super("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
  }

  public static AppUpdateService asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    // A binder created in this process under the same descriptor is returned directly without
    // marshalling, and any other binder is wrapped in a proxy.
    IInterface iface = binder.queryLocalInterface(
        "com.google.android.play.core.appupdate.protocol.IAppUpdateService");
    if (iface instanceof AppUpdateService) {
      return (AppUpdateService) iface;
    } else {
      return new AppUpdateServiceProxy(binder);
    }
  }
}
