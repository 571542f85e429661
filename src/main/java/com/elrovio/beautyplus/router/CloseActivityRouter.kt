/*
 * Sends the user to the home screen through goHome and always reports the route as handled.
 */
package com.elrovio.beautyplus.router

import android.app.Activity
import com.elrovio.util.GoFunctionUtils

/**
 * 跳转到首页
 */
class CloseActivityRouter : Router {

    override fun route(activity: Activity, entity: RouterEntity): Boolean {
        GoFunctionUtils.goHome(activity)
        return true
    }
}
