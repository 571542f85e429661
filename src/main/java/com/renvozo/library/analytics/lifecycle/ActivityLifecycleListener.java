/*
 * Turns Android activity callbacks into posted lifecycle events. Created, started, stopped and
 * destroyed each build an IntentInfo and hand it to the single ActivityAsyncDispatcher with codes
 * 1 to 4. Resumed, paused and save-state do nothing beyond tracing. For started and stopped, if
 * the activity implements ActivityFilterSource and its info already carries a tag, its filters are
 * attached before dispatch.
 */
package com.renvozo.library.analytics.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.renvozo.library.analytics.common.observer.intent.IntentInfo;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 记录每一个activity的抽象信息，向观察者发送生命周期信息
 */
class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

  private ActivityAsyncDispatcher dispatcher;

  ActivityLifecycleListener() {
    this.dispatcher = new ActivityAsyncDispatcher();
  }

  /**
   * 从cache中加载当前activity对应的信息对象，无上下文时直接新建
   */
  private IntentInfo buildActivityInfo(Activity activity) {
    AnrTracer.recordExit(54220);
    TeemoContext context = TeemoContext.getInstance();
    // With a context, the info comes from the activity cache for this activity. Without one, a
    // fresh IntentInfo is made from the activity's hash code and intent and is not stored
    // anywhere.
    IntentInfo info = (context != null)
        ? context.getActivityCache().get(activity)
        : new IntentInfo(activity.hashCode(), null, activity.getIntent());
    AnrTracer.recordEnter(54220);
    return info;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    AnrTracer.recordExit(54221);
    // 1: onCreate
    dispatcher.dispatch(buildActivityInfo(activity), 1);
    AnrTracer.recordEnter(54221);
  }

  @Override
  public void onActivityStarted(Activity activity) {
    AnrTracer.recordExit(54222);
    IntentInfo info = buildActivityInfo(activity);
    //如果已标记过了，并且被过滤的activity实现过滤条件
    if (info.tag != null && activity instanceof ActivityFilterSource) {
      // Start filters go into info.filters, while onActivityStopped writes the stop filters into
      // info.rules, so the two callbacks set different fields.
      info.filters = ((ActivityFilterSource) activity).getStartedFilters();
    }
    // 2: onStart
    dispatcher.dispatch(info, 2);
    AnrTracer.recordEnter(54222);
  }

  @Override
  public void onActivityResumed(Activity activity) {
    // Resume and pause are not forwarded, so the dispatcher's resume and pause steps are driven
    // only by start and stop.
    AnrTracer.recordExit(54223);
    AnrTracer.recordEnter(54223);
  }

  @Override
  public void onActivityPaused(Activity activity) {
    AnrTracer.recordExit(54224);
    AnrTracer.recordEnter(54224);
  }

  @Override
  public void onActivityStopped(Activity activity) {
    AnrTracer.recordExit(54225);
    IntentInfo info = buildActivityInfo(activity);
    // Same condition as in onActivityStarted: the activity must implement ActivityFilterSource and
    // the info must already carry a tag; otherwise the info is dispatched unchanged.
    if (info.tag != null && activity instanceof ActivityFilterSource) {
      info.rules = ((ActivityFilterSource) activity).getStoppedFilters();
    }
    // 3: onStop
    dispatcher.dispatch(info, 3);
    AnrTracer.recordEnter(54225);
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    AnrTracer.recordExit(54226);
    AnrTracer.recordEnter(54226);
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    AnrTracer.recordExit(54227);
    // 4: onDestroy
    dispatcher.dispatch(buildActivityInfo(activity), 4);
    AnrTracer.recordEnter(54227);
  }
}
