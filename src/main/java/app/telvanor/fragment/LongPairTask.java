/*
 * Runnable that stores a fragment and two long values and, when run, passes them in order to the
 * fragment's dispatchProgress.
 */
package app.telvanor.fragment;

public final class LongPairTask implements Runnable {
  public final MTMVCoreFragment owner;
  public final long first;
  public final long second;

  public LongPairTask(MTMVCoreFragment fragment, long first, long second) {
    this.owner = fragment;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void run() {
    owner.dispatchProgress(first, second);
  }
}
