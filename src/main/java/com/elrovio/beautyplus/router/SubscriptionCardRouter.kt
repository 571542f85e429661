/*
 * Launches the subscription screen through a deep link, with a fixed source label and the routing
 * entity, and always reports the route as handled.
 */
package com.elrovio.beautyplus.router

import android.app.Activity
import com.elrovio.billing.activity.ProActivityLauncher

/**
 * 订阅卡片路由器
 */
class SubscriptionCardRouter : Router {

    override fun route(activity: Activity, entity: RouterEntity): Boolean {
        ProActivityLauncher.launchWithDeepLink(activity, "首页跳转订阅卡片", entity)
        return true
    }
}
