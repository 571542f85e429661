/*
 * Runnable that, when run, calls showFrame on the stored fragment.
 */
package app.telvanor.fragment;

public final class PauseTask implements Runnable {
  public final MTMVCoreFragment owner;

  public PauseTask(MTMVCoreFragment fragment) {
    this.owner = fragment;
  }

  @Override
  public final void run() {
    owner.showFrame();
  }
}
