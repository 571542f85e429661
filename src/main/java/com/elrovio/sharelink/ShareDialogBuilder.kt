package com.elrovio.sharelink

import androidx.fragment.app.FragmentActivity

/**
 * What the share dialog shows for a saved picture: its path, title and kind, and who hears of the
 * chosen entry.
 */
class ShareDialogBuilder(val activity: FragmentActivity?) {
    var imagePath: String? = null
    var fromSave: Boolean = false
    var title: String? = null
    var type: Int = 0
    /** What a share entry hands to the share process: the saved picture. */
    val shareKey: String?
        get() = imagePath
    var shareListener: ShareOptionListener? = null

    fun setOnShareListener(listener: ShareOptionListener?): ShareDialogBuilder {
        shareListener = listener
        return this
    }

    fun build(): ShareDialog {
        val dialog = ShareDialog()
        dialog.shareConfig = this
        return dialog
    }
}
