/*
 * Receives Android activity lifecycle callbacks and forwards four of them (created, started,
 * stopped and destroyed) to an ActivityAsyncDispatcher. Each forwarded callback first turns the
 * activity into an IntHolder with ActivityIds.fromActivity, then dispatches it with a status code
 * from 1 to 4. The resumed, paused and save-state callbacks do nothing beyond their paired tracing
 * calls.
 */
package com.renvozo.library.gid.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.gid.base.holder.IntHolder;

/**
 * 监听App内Activity的生命周期，并分发生命周期状态
 *
 */
class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    // 状态码：1 创建、2 启动、3 停止、4 销毁
    private ActivityAsyncDispatcher reporter = new ActivityAsyncDispatcher();

    /**
     * Package-private, so code outside this package gets an instance through
     * ActivityObserverFactory.createActivityObserver.
     */
    ActivityLifecycleObserver() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        AnrTracer.methodEnter(49827);
        IntHolder ints = ActivityIds.fromActivity(activity);
        // Code 1 marks creation. The started, stopped and destroyed callbacks repeat this
        // fromActivity-then-dispatch pattern with codes 2, 3 and 4.
        reporter.dispatch(ints, 1);
        AnrTracer.methodExit(49827);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        AnrTracer.methodEnter(49828);
        IntHolder ints = ActivityIds.fromActivity(activity);
        reporter.dispatch(ints, 2);
        AnrTracer.methodExit(49828);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resume and pause are not forwarded, so the dispatcher only ever receives codes 1 to 4.
        AnrTracer.methodEnter(49829);
        AnrTracer.methodExit(49829);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AnrTracer.methodEnter(49830);
        AnrTracer.methodExit(49830);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        AnrTracer.methodEnter(49831);
        IntHolder ints = ActivityIds.fromActivity(activity);
        reporter.dispatch(ints, 3);
        AnrTracer.methodExit(49831);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        AnrTracer.methodEnter(49832);
        AnrTracer.methodExit(49832);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        AnrTracer.methodEnter(49833);
        IntHolder ints = ActivityIds.fromActivity(activity);
        reporter.dispatch(ints, 4);
        AnrTracer.methodExit(49833);
    }
}
