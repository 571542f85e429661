/*
 * Opens the camera with the routing entity unless the camera activity does not allow a launch.
 */
package com.elrovio.beautyplus.router

import android.app.Activity
import com.elrovio.camera.xcamera.CameraNewActivity
import com.elrovio.util.GoFunctionUtils

/**
 * 跳转到相机页的路由器
 */
class CameraRouter : Router {

    override fun route(activity: Activity, entity: RouterEntity): Boolean {
        if (!CameraNewActivity.isLaunchAllowed()) {
            // A blocked launch still returns true, so the route counts as handled even though
            // nothing opens.
            return true
        }
        GoFunctionUtils.openCameraWithEntity(activity, entity)
        return true
    }
}
