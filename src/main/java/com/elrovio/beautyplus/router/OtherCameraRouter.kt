/*
 * Opens the AR material list with no group under the fixed label 其他, then applies a push-up
 * transition, and always returns true.
 */
package com.elrovio.beautyplus.router

import android.app.Activity
import com.elrovio.camera.armaterial.IpArManager
import com.elrovio.util.ActivityTransitionUtil

/**
 * 其他相机，无分组
 */
class OtherCameraRouter : Router {

    override fun route(activity: Activity, entity: RouterEntity): Boolean {
        IpArManager.getInstance().openMaterialNoGroup(activity, "其他")
        ActivityTransitionUtil.pushUpTransition(activity)
        return true
    }
}
