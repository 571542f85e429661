/*
 * Common contract for deep-link handlers: route opens the target for a RouterEntity from the given
 * activity and reports whether it got there.
 */
package com.elrovio.beautyplus.router;

import android.app.Activity;

import androidx.annotation.NonNull;

public interface Router {
    /**
     * 路由跳转
     *
     * @param activity
     * @return 是否成功跳转到目标页面
     */
    boolean route(@NonNull Activity activity, @NonNull RouterEntity routerEntity);
}
