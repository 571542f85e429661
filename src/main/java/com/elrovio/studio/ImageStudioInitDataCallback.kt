/*
 * Handles a permission result: when granted, it shows loading and runs the init task on the fixed
 * executor, and otherwise it signals that init is done.
 */
package com.elrovio.studio

import com.elrovio.util.TaskExecutor
import com.elrovio.util.result.PermissionCallback
import com.elrovio.util.result.PermissionResult

internal class ImageStudioInitDataCallback(
    val activity: ImageStudioActivity
) : PermissionCallback {

    override fun onPermissionResult(list: List<PermissionResult>) {
        // Only the first result is checked, and an empty list counts as denied.
        if (list.isNotEmpty() && list[0].isSuccess) {
            activity.showLoading()
            TaskExecutor.executeFixed(ImageStudioInitTask(this, "StudioInitImage"))
        } else {
            // Even when permission is denied, initState is still posted true, so observers go on
            // without any image prepared.
            activity.viewModel.initState.postValue(true)
        }
    }
}
