/*
 * Runnable that, when run, calls releaseSaveCallback on the fragment it was built with.
 */
package app.telvanor.fragment;

public final class ReleaseTask implements Runnable {
  public final MTMVCoreFragment owner;

  public ReleaseTask(MTMVCoreFragment fragment) {
    this.owner = fragment;
  }

  @Override
  public final void run() {
    owner.releaseSaveCallback();
  }
}
