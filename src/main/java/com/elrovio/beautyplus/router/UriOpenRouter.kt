/*
 * Passes the entity's URI to handlePackageUri, then applies a push-up transition, and always
 * returns true.
 */
package com.elrovio.beautyplus.router

import android.app.Activity
import com.elrovio.util.ActivityTransitionUtil
import com.elrovio.util.GoFunctionUtils

/**
 * 按路由中的URI跳转
 */
class UriOpenRouter : Router {
    override fun route(activity: Activity, entity: RouterEntity): Boolean {
        GoFunctionUtils.handlePackageUri(activity, entity.uri)
        ActivityTransitionUtil.pushUpTransition(activity)

        return true
    }
}
