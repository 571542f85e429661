/*
 * Bridges Android's ServiceConnection callbacks to InstallServiceManager. Each callback logs the
 * component name and hands the manager a task object, ConnectedTask with the binder or
 * DisconnectedTask, instead of changing the connection state itself.
 */
package com.google.android.play.core.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

final class ServiceConnectionImpl implements ServiceConnection {

  final InstallServiceManager manager;

  ServiceConnectionImpl(InstallServiceManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder binder) {
    InstallServiceManager.getLogger(manager).d("ServiceConnectionImpl.onServiceConnected(%s)", name);
    // The binder is held by the task until the task executes.
    InstallServiceManager.setTask(manager, new ConnectedTask(this, binder));
  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {
    InstallServiceManager.getLogger(manager).d("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
    InstallServiceManager.setTask(manager, new DisconnectedTask(this));
  }
}
