/*
 * When run, registers a ContextIdleHandler on the current thread's queue, so the wrapped task
 * waits until that queue is idle.
 */
package app.util3;

import android.content.Context;

public final class DeferredContextTask implements Runnable {
  public final Context context;
  public final Runnable runnable;

  public DeferredContextTask(Context context, Runnable runnable) {
    this.context = context;
    this.runnable = runnable;
  }

  @Override
  public final void run() {
    ThreadUtils.addIdleTaskIfAlive(context, runnable);
  }
}
