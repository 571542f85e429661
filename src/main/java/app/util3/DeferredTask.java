/*
 * When run, queues the wrapped task as an idle handler on the current thread.
 */
package app.util3;

public final class DeferredTask implements Runnable {
  public final Runnable runnable;

  public DeferredTask(Runnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public final void run() {
    ThreadUtils.addIdleTask(runnable);
  }
}
