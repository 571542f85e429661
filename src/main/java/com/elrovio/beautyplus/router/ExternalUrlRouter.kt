/*
 * Opens the url parameter in a browser when it is present.
 */
package com.elrovio.beautyplus.router

import android.app.Activity
import android.text.TextUtils
import com.elrovio.util.GoFunctionUtils

/**
 * 打开外链
 */
class ExternalUrlRouter : Router {

    override fun route(activity: Activity, entity: RouterEntity): Boolean {
        val url = entity.getParameter("url")
        // TextUtils.isEmpty treats both null and an empty string as empty, so a missing url falls
        // through and returns false.
        if (!TextUtils.isEmpty(url)) {
            GoFunctionUtils.openUrlInBrowser(activity, url)
            return true
        }

        return false
    }
}
