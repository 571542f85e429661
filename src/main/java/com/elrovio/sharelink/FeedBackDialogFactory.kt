/*
 * Builds the ad feedback dialog on the share dialog's activity, with a listener that keeps this
 * factory to reach that dialog.
 */
package com.elrovio.sharelink

import android.app.Dialog
import com.elrovio.util.HomeBannerAdDialogs

class FeedBackDialogFactory(val shareDialog: ShareDialog) : () -> Dialog {

    override fun invoke(): Dialog {
        return HomeBannerAdDialogs.showAdFeedbackDialog(shareDialog.activity, FeedBackListener(this))
    }


}
