/*
 * Runnable that, when run, calls refreshVisibility on the fragment it was built with.
 */
package app.telvanor.fragment;

public final class StartTask implements Runnable {
  public final MTMVCoreFragment owner;

  public StartTask(MTMVCoreFragment fragment) {
    this.owner = fragment;
  }

  @Override
  public final void run() {
    owner.refreshVisibility();
  }
}
