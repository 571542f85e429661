/*
 * Runnable that stores a DoneListener and calls its onDone each time it is run.
 */
package app.telvanor.fragment;

public final class CallbackTask implements Runnable {
  public final MTMVCoreFragment.DoneListener listener;

  public CallbackTask(MTMVCoreFragment.DoneListener listener) {
    this.listener = listener;
  }

  @Override
  public final void run() {
    listener.onDone();
  }
}
