/*
 * Undoes a connection: it marks the manager disconnected, sets its stored interface to null, and
 * then sends a state-change notice.
 */
package com.google.android.play.core.internal;

final class DisconnectedTask extends DeviceInfoUtils {

  final ServiceConnectionImpl owner;

  DisconnectedTask(ServiceConnectionImpl owner) {
    this.owner = owner;
  }

  @Override
  public final void execute() {
    InstallServiceManager.markDisconnected(owner.manager);
    InstallServiceManager.setInterface(owner.manager, null);
    InstallServiceManager.notifyStateChanged(owner.manager);
  }
}
