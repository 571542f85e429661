/*
 * Runnable that, when run, calls notifyPlaybackEnded on the fragment it was built with.
 */
package app.telvanor.fragment;

public final class SaveTask implements Runnable {
  public final MTMVCoreFragment owner;

  public SaveTask(MTMVCoreFragment fragment) {
    this.owner = fragment;
  }

  @Override
  public final void run() {
    owner.notifyPlaybackEnded();
  }
}
