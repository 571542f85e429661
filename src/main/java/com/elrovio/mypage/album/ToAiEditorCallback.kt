/*
 * Logs an AI editor photo-selection event, then opens AiEditorProcessActivity with the edit mode
 * and the picked image's path.
 */
package com.elrovio.mypage.album

import android.app.Activity
import android.content.Intent
import com.elrovio.aieditor.AiEditorConfig
import com.elrovio.aieditor.AiEditorProcessActivity
import com.elrovio.statistics.StatisticsAgent

class ToAiEditorCallback : OnImageSelectCallback {

    override fun onImageSelect(activity: Activity, albumJumpInfo: AlbumJumpInfo) {
        // The mode falls back to 2 both when extras is null and when the key is absent.
        val editMode = albumJumpInfo.extras?.getInt("EXTRA_AI_EDIT_MODE", 2) ?: 2
        // The feature key comes from the same mode that is forwarded below.
        StatisticsAgent.logEventWithPair("ai_editor_photo_sel", "miniapp_feature", AiEditorConfig.getFeatureKey(editMode))
        val intent = Intent(activity, AiEditorProcessActivity::class.java)
        intent.putExtra("EXTRA_AI_EDIT_MODE", editMode)
        intent.putExtra("EXTRA_AI_EDIT_IMAGE_PATH", albumJumpInfo.info.imagePath)
        activity.startActivity(intent)
    }
}
