/*
 * Moves activity lifecycle events off the callback thread. dispatch wraps the IntentInfo in a
 * TimedValue together with an action code and posts an ActivityEventTask to AnalyticsExecutor.
 * When the task runs, it checks TeemoContext and, by action, calls create, start, stop or destroy
 * on both the foreground and background sources. Setup steps (create, start) touch the foreground
 * source first, and teardown steps (stop, destroy) touch the background source first. Methods that
 * call AnrTracer pair a recordExit with a recordEnter of the same id on each return path.
 */
package com.renvozo.library.analytics.lifecycle;

import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.observer.TimedValue;
import com.renvozo.library.analytics.common.observer.intent.IntentInfo;
import com.renvozo.library.analytics.thread.AnalyticsExecutor;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.appcia.anr.AnrTracer;

final class ActivityAsyncDispatcher {

  private static final String TAG = "ActivityAsyncDispatcher";

  /**
   * Static bridges that ActivityEventTask uses to reach the private lifecycle methods of the
   * enclosing dispatcher; each forwards the same TimedValue unchanged.
   */
  static void doRegister(ActivityAsyncDispatcher host, TimedValue<IntentInfo> value) {
    AnrTracer.recordExit(54393);
    host.register(value);
    AnrTracer.recordEnter(54393);
  }

  static void doResume(ActivityAsyncDispatcher host, TimedValue<IntentInfo> value) {
    AnrTracer.recordExit(54394);
    host.resume(value);
    AnrTracer.recordEnter(54394);
  }

  static void doPause(ActivityAsyncDispatcher host, TimedValue<IntentInfo> value) {
    AnrTracer.recordExit(54395);
    host.pause(value);
    AnrTracer.recordEnter(54395);
  }

  static void doUnregister(ActivityAsyncDispatcher host, TimedValue<IntentInfo> value) {
    AnrTracer.recordExit(54396);
    host.unregister(value);
    AnrTracer.recordEnter(54396);
  }

  ActivityAsyncDispatcher() {
  }

  private void register(TimedValue<IntentInfo> value) {
    AnrTracer.recordExit(54389);
    // No null check here: in the shown calls these methods run right after run has confirmed that
    // TeemoContext.getInstance() is not null.
    TeemoContext context = TeemoContext.getInstance();
    context.getForegroundSource().create(value);
    context.getBackgroundSource().create(value);
    AnrTracer.recordEnter(54389);
  }

  private void unregister(TimedValue<IntentInfo> value) {
    AnrTracer.recordExit(54392);
    TeemoContext context = TeemoContext.getInstance();
    // Teardown mirrors register: the background source is destroyed before the foreground one.
    context.getBackgroundSource().destroy(value);
    context.getForegroundSource().destroy(value);
    AnrTracer.recordEnter(54392);
  }

  private void resume(TimedValue<IntentInfo> value) {
    AnrTracer.recordExit(54390);
    TeemoContext context = TeemoContext.getInstance();
    context.getForegroundSource().start(value);
    context.getBackgroundSource().start(value);
    AnrTracer.recordEnter(54390);
  }

  private void pause(TimedValue<IntentInfo> value) {
    AnrTracer.recordExit(54391);
    TeemoContext context = TeemoContext.getInstance();
    context.getBackgroundSource().stop(value);
    context.getForegroundSource().stop(value);
    AnrTracer.recordEnter(54391);
  }

  /**
   * The source calls happen in the posted task, not inside dispatch. onActivityLifecycle must be
   * one of the codes 1 to 4 that run handles, or the task only logs a warning.
   */
  void dispatch(IntentInfo info, int onActivityLifecycle) {
    AnrTracer.recordExit(54388);
    ActivityEventTask task = new ActivityEventTask(info, onActivityLifecycle);
    AnalyticsExecutor.getInstance().post(task);
    AnrTracer.recordEnter(54388);
  }

  private class ActivityEventTask implements Runnable {

    int action;
    TimedValue<IntentInfo> holder;

    ActivityEventTask(IntentInfo info, int action) {
      // The TimedValue is built here, on the thread that calls dispatch and before the task is
      // queued, not when the task later runs.
      this.holder = new TimedValue<>(info);
      this.action = action;
    }

    @Override
    public void run() {
      AnrTracer.recordExit(54777);
      // With no context every source call would throw, so the event is skipped.
      if (TeemoContext.getInstance() == null) {
        AnalyticsLog.warn(TAG, "No context, skip activity event.");
        AnrTracer.recordEnter(54777);
        return;
      }
      // 1: onCreate
      if (action == 1) {
        doRegister(ActivityAsyncDispatcher.this, holder);
        AnrTracer.recordEnter(54777);
        return;
      }
      // 2: onStart
      if (action == 2) {
        doResume(ActivityAsyncDispatcher.this, holder);
        AnrTracer.recordEnter(54777);
        return;
      }
      // 3: onStop
      if (action == 3) {
        doPause(ActivityAsyncDispatcher.this, holder);
        AnrTracer.recordEnter(54777);
        return;
      }
      // 4: onDestroy
      if (action == 4) {
        doUnregister(ActivityAsyncDispatcher.this, holder);
        AnrTracer.recordEnter(54777);
        return;
      }
      // Any code other than 1 to 4 ends here, and no source is touched.
      AnalyticsLog.warn(TAG, "What are you want todo?");
      AnrTracer.recordEnter(54777);
    }
  }

}
