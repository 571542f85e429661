/*
 * Watches the selected AR material and, when the material manager returns a popup bean for it,
 * shows a centered video-tips dialog built from that bean. Showing the dialog sets the AR view
 * model's popup-showing flag. Both the cancel path and the positive button clear that flag again.
 * Each exit also sends an ar_video_clk event with the capture mode, the material number and how
 * long the dialog was open.
 */
package com.elrovio.camera.xcamera.cover.transaction

import android.content.DialogInterface
import androidx.lifecycle.Observer
import com.elrovio.beautyplus.advert.ArPopWindowBean
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArMaterialManager
import com.elrovio.statistics.TextTemplateConfigConverter
import com.elrovio.video.VideoSourceHelper
import com.elrovio.widget.dialog.delegate.DelegateDialogFragment
import com.elrovio.widget.dialog.delegate.addPositiveButton
import com.elrovio.widget.dialog.delegate.addVideoPictureTips
import com.elrovio.widget.dialog.delegate.loading.DialogBlurConfig
import com.elrovio.widget.dialog.delegate.popupCenter
import com.renvozo.template.bean.ArMaterial
import java.util.HashMap

/**
 * Shows the video guide popup of an AR material that has one configured.
 */
class AttachMaterialObserver(private val transaction: ArTransaction) : Observer<ArMaterial?> {
    override fun onChanged(arMaterial: ArMaterial?) {
        // A null material returns at once, without touching the popup flag.
        if (arMaterial == null) {
            return
        }
        // Set before the bean lookup, so the flag becomes true even when no popup follows.
        arMaterial.hasCheckPopArVideoGuide = true
        val popWindowBean: ArPopWindowBean? = ArMaterialManager.getInstance().getPopupBean(arMaterial)
        if (popWindowBean != null) {
            // The show count rises as soon as a bean exists, before the dialog is built.
            ArMaterialManager.getInstance().incrementPopupShowTimes(arMaterial)
            val startTime = System.currentTimeMillis()
            DelegateDialogFragment().apply {
                addVideoPictureTips {
                    hashTags.add(popWindowBean.popupHashTag)
                    setShowClose(true)
                    setCancelOutside(true)
                    setBackCancelable(true)
                    popupCenter()
                    // Cancelling clears the popup flag and logs maybe_later; the material is
                    // neither marked nor applied on this path.
                    setOnCancelListener(DialogInterface.OnCancelListener {
                        transaction.arViewModel.setPopupShowing(false)
                        val map: MutableMap<String, String> = HashMap(1)
                        val str = if (transaction.captureModeViewModel.isVideoMode()) "自拍视频" else "自拍拍摄"
                        map["来源"] = str
                        map["AR素材ID"] = "AR" + arMaterial.number
                        map["视频请求结果"] = "已缓存"
                        // Integer division gives whole seconds, so 2,900 ms is sent as "2".
                        map["弹窗停留时间"] = ((System.currentTimeMillis() - startTime) / 1000).toString()
                        map["clk"] = "maybe_later"
                        TextTemplateConfigConverter.sendEvent("ar_video_clk", map)
                    })
                    addPositiveButton(popWindowBean.popupButtonName) {
                        // Only the positive button marks the popup as shown forever.
                        ArMaterialManager.getInstance().markPopupShownForever(arMaterial)
                        it.dismiss()
                        transaction.arViewModel.setPopupShowing(false)
                        // Only a downloaded material is applied; otherwise the button just closes
                        // the dialog and logs try_now.
                        if (arMaterial.isDownload) {
                            transaction.arViewModel.applyMaterial(arMaterial)
                        }
                        val map: MutableMap<String, String> = HashMap(1)
                        val str = if (transaction.captureModeViewModel.isVideoMode()) "自拍视频" else "自拍拍摄"
                        map["来源"] = str
                        map["AR素材ID"] = "AR" + arMaterial.number
                        map["视频请求结果"] = "已缓存"
                        map["弹窗停留时间"] = ((System.currentTimeMillis() - startTime) / 1000).toString()
                        map["clk"] = "try_now"
                        TextTemplateConfigConverter.sendEvent("ar_video_clk", map)
                    }
                    setVideoContent(DialogBlurConfig(VideoSourceHelper.obtainSource(popWindowBean.popupVideo), 0.684f))
                }
                // Set before showDialog, so the flag is already true when the dialog appears.
                transaction.arViewModel.setPopupShowing(true)
                showDialog()
            }
        }
    }
}
