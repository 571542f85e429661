/*
 * Opens the album page without reading any entity data, and always reports the route as handled.
 */
package com.elrovio.beautyplus.router

import android.app.Activity
import com.elrovio.mypage.album.BpAlbumJumpRouter

/**
 * 跳转到相册页的路由器
 */
class AlbumPageRouter : Router {

    override fun route(activity: Activity, entity: RouterEntity): Boolean {
        BpAlbumJumpRouter.openAlbum(activity)
        return true
    }
}
