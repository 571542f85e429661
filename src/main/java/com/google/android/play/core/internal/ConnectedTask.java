/*
 * Handles the connected side of the service lifecycle. It stores the typed interface built from
 * the new binder, marks the manager bound, sends a state-change notice, and then runs every queued
 * task.
 */
package com.google.android.play.core.internal;

import android.os.IBinder;
import android.os.IInterface;

import java.util.List;

final class ConnectedTask extends DeviceInfoUtils {

  final IBinder binder;
  final ServiceConnectionImpl owner;

  ConnectedTask(ServiceConnectionImpl owner, IBinder binder) {
    this.owner = owner;
    this.binder = binder;
  }

  @Override
  public final void execute() {
    // The interface is stored before the queue runs, so tasks executed below can read the new
    // connection.
    InstallServiceManager.setInterface(
        owner.manager,
        (IInterface) InstallServiceManager.getBinderConverter(owner.manager).fromBinder(binder));
    InstallServiceManager.setBound(owner.manager);
    InstallServiceManager.notifyStateChanged(owner.manager);
    for (Runnable task : (List<Runnable>) InstallServiceManager.getPendingTasks(owner.manager)) {
      task.run();
    }
    // The queue is emptied after the loop so the same tasks are not run a second time from this
    // list.
    InstallServiceManager.getPendingTasks(owner.manager).clear();
  }
}
