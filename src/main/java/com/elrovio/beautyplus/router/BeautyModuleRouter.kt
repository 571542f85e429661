/*
 * Opens the camera for the beauty feature with a newly created image save path and the routing
 * entity, and always returns true.
 */
package com.elrovio.beautyplus.router

import android.app.Activity
import com.elrovio.beautyplus.util.AppStoragePaths
import com.elrovio.util.GoFunctionUtils

/**
 * 美颜功能入口
 */
class BeautyModuleRouter : Router {

    override fun route(activity: Activity, entity: RouterEntity): Boolean {
        GoFunctionUtils.openCameraWithTarget(activity, AppStoragePaths.createSaveImagePath(), entity)
        return true
    }
}
