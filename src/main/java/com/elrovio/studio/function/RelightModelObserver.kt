/*
 * Reacts to each relight model value by marking the material as downloaded, closing the progress
 * dialog and applying the relight effect once the studio is ready.
 */
package com.elrovio.studio.function

import com.elrovio.beautyfilter.NoStickLiveData
import com.elrovio.beautymain.utils.RelightModelHelper
import app.prefs.BeautySettings

class RelightModelObserver(private val fragment: RelightFragment) : NoStickLiveData.VersionedObserver<RelightModelHelper.RelightDownloadModel>() {

    override fun onNewValue(t: RelightModelHelper.RelightDownloadModel?) {
        super.onNewValue(t)
        // The value t is never inspected, so even a null value sets the downloaded flag.
        BeautySettings.setRelightMaterialDownload(fragment.mActivity, true)
        if (fragment.mDownloadProgressDialog.isShowing) {
            fragment.mDownloadProgressDialog.dismiss()
        }
        // The effect is deferred through runAfterStudioReady rather than applied directly in this
        // callback.
        fragment.runAfterStudioReady {
            fragment.applyRelightEffect()
        }
    }
}
