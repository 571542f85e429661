/*
 * Forwards each update to a native method, casting the untyped argument to InstallState; any other
 * type throws ClassCastException.
 */
package com.google.android.play.core.install;

final class NativeInstallStateUpdateListener implements InstallStateListener {
  public native void onStateUpdate(InstallState installState);

  @Override
  public final void onUpdate(Object obj) {
    onStateUpdate((InstallState) obj);
  }
}
