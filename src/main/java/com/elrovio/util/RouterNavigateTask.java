/*
 * Packages an activity and a router entity as a Runnable, so a deep-link camera launch can be
 * handed to anything that accepts a Runnable and performed later.
 */
package com.elrovio.util;

import android.app.Activity;

import com.elrovio.beautyplus.router.RouterEntity;

/**
 * 内部跳转任务；
 */
public final class RouterNavigateTask implements Runnable {
    public final Activity activity;
    public final RouterEntity routerEntity;

    public RouterNavigateTask(Activity activity, RouterEntity entity) {
        this.activity = activity;
        this.routerEntity = entity;
    }

    @Override
    public final void run() {
        GoFunctionUtils.launchCameraWithDeepLink(activity, routerEntity);
    }
}
