/*
 * Stops a route when it asks for a minimum app version that is higher than the running one, and
 * shows an update-required dialog instead.
 */
package com.elrovio.beautyplus.router

import android.app.Activity
import android.text.TextUtils
import com.elrovio.util.AppTools
import com.elrovio.widget.dialog.CommonDialogs

/**
 * 版本验证
 */
class VersionCheckRouter : Router {

    override fun route(activity: Activity, entity: RouterEntity): Boolean {
        // minVersion takes precedence, and androidMiniVersion is read only when minVersion is
        // null, not when it is empty.
        val minVersion = entity.getParameter("minVersion") ?: entity.getParameter("androidMiniVersion")
        // The dialog shows only when a minimum version is present and compareVersion gives a
        // positive result against the running version name.
        if (!TextUtils.isEmpty(minVersion)
            && AppTools.compareVersion(minVersion, com.renvozo.library.apputil.VersionHelper.getVersionName()) > 0
        ) {
            CommonDialogs.showUpdateRequired(activity)
            return true
        }

        // Returns false with no dialog when the version check does not apply.
        return false
    }
}
