/*
 * Idle handler that runs its task only while the Context still counts as alive, then returns
 * false, so the queue drops it after one call.
 */
package app.util3;

import android.content.Context;
import android.os.MessageQueue.IdleHandler;

public final class ContextIdleHandler implements IdleHandler {
  public final Context context;
  public final Runnable runnable;

  public ContextIdleHandler(Context context, Runnable runnable) {
    this.context = context;
    this.runnable = runnable;
  }

  @Override
  public final boolean queueIdle() {
    return ThreadUtils.runIfAlive(context, runnable);
  }
}
