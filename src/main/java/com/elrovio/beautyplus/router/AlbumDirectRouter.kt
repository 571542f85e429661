/*
 * Opens the album directly, passing the routing entity through, and always reports the route as
 * handled.
 */
package com.elrovio.beautyplus.router

import android.app.Activity
import com.elrovio.mypage.album.BpAlbumJumpRouter
import com.elrovio.util.ActivityTransitionUtil

/**
 * 携带路由参数跳转到相册的路由器
 */
class AlbumDirectRouter : Router {

    override fun route(activity: Activity, entity: RouterEntity): Boolean {
        BpAlbumJumpRouter.openAlbumDirect(activity, entity)
        // The push-up transition is requested after the album launch call.
        ActivityTransitionUtil.pushUpTransition(activity)
        return true
    }
}
