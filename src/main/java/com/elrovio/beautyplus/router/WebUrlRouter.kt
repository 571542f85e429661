/*
 * Opens the url parameter as a web page through openWebUrl, and returns false when that parameter
 * is null or empty.
 */
package com.elrovio.beautyplus.router

import android.app.Activity
import android.text.TextUtils
import com.elrovio.util.GoFunctionUtils

/**
 * 打开参数 url 指定的网页
 */
class WebUrlRouter : Router {

    override fun route(activity: Activity, entity: RouterEntity): Boolean {
        val url = entity.getParameter("url")
        if (!TextUtils.isEmpty(url)) {
            GoFunctionUtils.openWebUrl(activity, url)
            return true
        }

        return false
    }
}
