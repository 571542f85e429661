/*
 * Runnable that builds and shows a cancelable common dialog with the space_unable_to_edit message
 * and a confirm positive button. The launch task posts it to the main thread when the space check
 * fails.
 */
package com.elrovio.studio

import com.elrovio.beautyplus.R
import com.elrovio.widget.dialog.alert.CommonDialog
import com.renvozo.library.apputil.ResourceUtils
internal object UnableToEditDialogRunnable : Runnable {
    override fun run() {
        CommonDialog.Builder()
                .setMessage(ResourceUtils.getString(R.string.space_unable_to_edit))
                .setPositiveText(ResourceUtils.getString(R.string.confirm))
                .setCancelable(true)
                .build()
                .show()
    }
}
