/*
 * Opens the easy editor on the picked image, passing the album setting's source as text.
 */
package com.elrovio.mypage.album

import android.app.Activity
import com.elrovio.easyeditor.EasyEditorActivity

class ToEasyEditorCallback : OnImageSelectCallback {

    override fun onImageSelect(activity: Activity, albumJumpInfo: AlbumJumpInfo) {
        EasyEditorActivity.start(activity, albumJumpInfo.info.imagePath, albumJumpInfo.setting.source.toString())
    }
}
