/*
 * Runnable that stores a fragment and an int progress value and, when run, passes that value to
 * the fragment's setProgress.
 */
package app.telvanor.fragment;

public final class SeekTask implements Runnable {
  public final MTMVCoreFragment owner;
  public final int progress;

  public SeekTask(MTMVCoreFragment fragment, int progress) {
    this.owner = fragment;
    this.progress = progress;
  }

  @Override
  public final void run() {
    owner.setProgress(progress);
  }
}
