package com.elrovio.beautyplus.router

import android.app.Activity
import com.elrovio.beautyplus.R
import com.elrovio.util.MainThreadUtils
import com.elrovio.widget.NetworkUtils
import ui.binding.ToastUtils

/**
 * 条件满足且 path 不包含 f_color_plus 时提示不支持，
 * 否则按默认方式跳转
 */
class ColorPlusGuardRouter(activityClass: Class<out Activity>) :
    ActivityRouter(activityClass) {

    override fun route(activity: Activity, entity: RouterEntity): Boolean {
        // Outside the GDPR region this check is skipped and the default activity route runs.
        if (NetworkUtils.isGdprRegion(activity)) {
            val path = entity.path
            // A null path counts as lacking f_color_plus, so it gets the toast.
            if (path == null || !path.contains("f_color_plus")) {
                // The toast is posted to the main thread, and the route is reported as handled.
                MainThreadUtils.runOnMainThread {
                    ToastUtils.show(R.string.gdpr_not_support)
                }
                return true
            }
        }

        return super.route(activity, entity)
    }
}
