/*
 * Idle handler that runs its task each time it is called and then drops out of the queue, because
 * runIdleTask returns false.
 */
package app.util3;

import android.os.MessageQueue.IdleHandler;

public final class RunnableIdleHandler implements IdleHandler {
  public final Runnable runnable;

  public RunnableIdleHandler(Runnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public final boolean queueIdle() {
    return ThreadUtils.runIdleTask(runnable);
  }
}
