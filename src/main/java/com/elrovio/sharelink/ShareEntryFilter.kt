/*
 * Handles clicks on share dialog entries. An AD entry logs a click event to two analytics agents
 * and opens the advert activity. A SHARE entry runs a share callback keyed by the config's share
 * key. Every entry, whatever its type, is then passed to the config's share listener.
 */
package com.elrovio.sharelink

import android.content.Intent
import com.elrovio.advertisiting.ImageShareAdvertActivity
import com.elrovio.statistics.FirebaseAnalyticsAgent
import com.elrovio.statistics.StatisticsAgent
import com.elrovio.util.fragmentdelegate.ProcessRunner
import com.elrovio.widget.adapter.ItemAdapter
import app.prefs.CameraSettings

class ShareEntryFilter<T>(private val dialog: ShareDialog) : ItemAdapter.ItemInterceptor<ShareLinkData> {

    override fun intercept(position: Int, entity: ShareLinkData): Boolean {
        return handleEntryClick(position, entity)
    }

    fun handleEntryClick(position: Int, linkData: ShareLinkData): Boolean {
        if ("AD" == linkData.type) {
            val platform: String =
                if (CameraSettings.getSelfieSaveIconAdPlatform(dialog.shareConfig.activity) == 1) "mobpower" else "adx"
            FirebaseAnalyticsAgent.logEventWithParam(
                dialog.shareConfig.activity, "ad_selfie_save_icon_click",
                "platform", platform
            )
            StatisticsAgent.logEventWithPair(
                "ad_selfie_save_icon_click",
                "platform", platform
            )

            dialog.shareConfig.activity?.startActivity(Intent(dialog.activity, ImageShareAdvertActivity::class.java))
        } else if ("SHARE" == linkData.type) {
            // For SHARE entries that have an activity, shareKey must be non-null, otherwise the !!
            // throws a NullPointerException.
            dialog.shareConfig?.let { camera ->
                camera.activity?.let {
                    ProcessRunner(it).execute(ShareDialogShareCallback(camera.shareKey!!, this))
                }
            }
        }
        // Entry types other than AD and SHARE reach only this call.
        dialog.shareConfig.shareListener?.onShare(linkData)

        // The method returns false for every entry type.
        return false
    }
}
