/*
 * Handles an album pick by opening CustomStickerActivity on the chosen image's path, with the
 * pro-banner flag.
 */
package com.elrovio.mypage.album

import android.app.Activity
import android.content.Intent
import com.elrovio.studio.sticker.CustomStickerActivity

class CustomStickerSelectCallback(private val showProBanner: Boolean) :
    OnImageSelectCallback {
    override fun onImageSelect(activity: Activity, albumJumpInfo: AlbumJumpInfo) {
        val intent = Intent(activity, CustomStickerActivity::class.java)
        intent.putExtra("extra_path", albumJumpInfo.info.imagePath)
        // The flag is fixed at construction, so every pick through one instance sends the same
        // value.
        intent.putExtra("EXTRA_SHOW_PRO_BANNER", showProBanner)
        activity.startActivity(intent)
    }
}
