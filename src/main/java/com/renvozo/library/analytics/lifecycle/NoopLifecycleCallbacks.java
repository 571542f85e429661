/*
 * Lifecycle callbacks that take no action, returned by the factory when the context reports remote
 * disabled, so no activity event reaches the dispatcher.
 */
package com.renvozo.library.analytics.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 空生命周期监听器
 */
public class NoopLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
  /**
   * Every callback here only pairs an AnrTracer recordExit and recordEnter with one id and ignores
   * the activity and bundle; nothing is cached or posted.
   */
  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    AnrTracer.recordExit(54566);
    AnrTracer.recordEnter(54566);
  }

  @Override
  public void onActivityStarted(Activity activity) {
    AnrTracer.recordExit(54567);
    AnrTracer.recordEnter(54567);
  }

  @Override
  public void onActivityResumed(Activity activity) {
    AnrTracer.recordExit(54568);
    AnrTracer.recordEnter(54568);

  }

  @Override
  public void onActivityPaused(Activity activity) {
    AnrTracer.recordExit(54569);
    AnrTracer.recordEnter(54569);

  }

  @Override
  public void onActivityStopped(Activity activity) {
    AnrTracer.recordExit(54570);
    AnrTracer.recordEnter(54570);

  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    AnrTracer.recordExit(54571);
    AnrTracer.recordEnter(54571);

  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    AnrTracer.recordExit(54572);
    AnrTracer.recordEnter(54572);
  }
}
