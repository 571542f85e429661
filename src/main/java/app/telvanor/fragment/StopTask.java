/*
 * Runnable that, when run, calls haltPlayback on the stored fragment.
 */
package app.telvanor.fragment;

public final class StopTask implements Runnable {
  public final MTMVCoreFragment owner;

  public StopTask(MTMVCoreFragment fragment) {
    this.owner = fragment;
  }

  @Override
  public final void run() {
    owner.haltPlayback();
  }
}
