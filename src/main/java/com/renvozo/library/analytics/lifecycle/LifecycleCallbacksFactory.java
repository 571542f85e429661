/*
 * Chooses which activity callbacks to register: a NoopLifecycleCallbacks when the context reports
 * remote disabled, otherwise a new ActivityLifecycleListener.
 */
package com.renvozo.library.analytics.lifecycle;

import android.app.Application;

import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 产生lifecycle监听器
 */
public class LifecycleCallbacksFactory {

  public static Application.ActivityLifecycleCallbacks create(TeemoContext context) {
    AnrTracer.recordExit(54810);
    // context must be non-null because it is dereferenced here; each call returns a new instance.
    if (context.isRemoteDisabled()) {
      Application.ActivityLifecycleCallbacks var = new NoopLifecycleCallbacks();
      AnrTracer.recordEnter(54810);
      return var;
    }
    ActivityLifecycleListener var = new ActivityLifecycleListener();
    AnrTracer.recordEnter(54810);
    return var;
  }
}
