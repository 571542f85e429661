/*
 * Runnable that, when run, calls reapplySaveMode on the fragment it was built with.
 */
package app.telvanor.fragment;

public final class ResumeTask implements Runnable {
  public final MTMVCoreFragment owner;

  public ResumeTask(MTMVCoreFragment fragment) {
    this.owner = fragment;
  }

  @Override
  public final void run() {
    owner.reapplySaveMode();
  }
}
