/*
 * Handles the permission result after the user taps save. The checks run in order: the first
 * permission, then free space, then which save path to take. Subscribed users, or a draft that is
 * still loading, go through saveImageWithCallback, which finishes the save and, with forceSave,
 * calls saveImage again. Everyone else goes straight to saveImage. When space is low, a dialog
 * offers storage cleanup and the alert is logged.
 */
package com.elrovio.studio

import com.elrovio.beautyplus.R
import com.elrovio.statistics.StatisticsAgent
import com.elrovio.util.GoFunctionUtils
import com.elrovio.util.SdCardUtils
import com.elrovio.util.result.PermissionCallback
import com.elrovio.util.result.PermissionResult
import com.elrovio.widget.dialog.AppDialog
import com.elrovio.widget.dialog.alert.CommonDialog
import com.renvozo.library.util.res.ResourceUtils

internal class OnClickSaveCallback(
    private val viewModel: ImageStudioViewModel,
    private val activity: ImageStudioActivity,
    private val forceSave: Boolean
) : PermissionCallback {
    override fun onPermissionResult(permissionResult: MutableList<PermissionResult>) {
        // An empty result list, or a denied first permission, ends here silently with no message.
        if (permissionResult.isNotEmpty()) {
            if (permissionResult[0].isSuccess()) {
                if (SdCardUtils.hasEnoughSpace(20)) {
                    val isSubscribed = viewModel.proManager().subscribedState().value
                    // A null subscription or draft state counts as false, so it falls through to
                    // the plain saveImage path.
                    if (isSubscribed == true || viewModel.draftLoadingState().value == true) {
                        viewModel.saveImageWithCallback(activity, forceSave) {
                            viewModel.finishSave()
                            if (forceSave) {
                                viewModel.saveImage()
                            }
                        }
                    } else {
                        viewModel.saveImage()
                    }
                } else {
                    showSpaceNotEnough()
                    StatisticsAgent.logEventWithPair("save_storage_alert_imp", "来源", "人像美颜")
                }
            }
        }
    }

    private fun showSpaceNotEnough() {
        CommonDialog.showTitledMessageWithNegativeFlag(
            ResourceUtils.getString(R.string.unable_to_save),
            ResourceUtils.getString(R.string.unable_to_save_explain),
            ResourceUtils.getString(R.string.clean_now),
            { dialog ->
                // 去清理空间
                GoFunctionUtils.openStorageSettings(activity)
                // Logs the cleanup choice before dismissing. The cast assumes the dialog handed in
                // is an AppDialog.
                StatisticsAgent.logEventWithPair("save_storage_alert_clean", "来源", "人像美颜")
                (dialog as AppDialog).dismiss()
            },
            ResourceUtils.getString(R.string.unable_to_save_later),
            null,
            true
        )
    }
}
