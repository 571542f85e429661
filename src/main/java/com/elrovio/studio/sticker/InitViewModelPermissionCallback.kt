/*
 * Reacts to a permission request result: on success it calls the activity's runUiTaskD and queues
 * an InitViewModelTask named StudioInit; otherwise it shows a toast and finishes the activity on
 * the main thread.
 */
package com.elrovio.studio.sticker

import ui.binding.ToastUtils
import com.elrovio.studio.ImageStudioViewModel
import com.elrovio.util.TaskExecutor
import com.elrovio.util.MainThreadUtils
import com.elrovio.util.result.PermissionCallback
import com.elrovio.util.result.PermissionResult
import com.elrovio.beautyplus.R

class InitViewModelPermissionCallback(val viewModel: ImageStudioViewModel, val activity: CustomStickerActivity) :
    PermissionCallback {

    override fun onPermissionResult(result: List<PermissionResult?>?) {
        // Only the first result is checked; a null or empty list counts as denied.
        val grant = if (result.isNullOrEmpty()) false else (result[0]!!.isSuccess)
        if (grant) {
            activity.runUiTaskD()
            TaskExecutor.execute(InitViewModelTask(this, "StudioInit"))
        } else {
            MainThreadUtils.runOnMainThread(Runnable {
                ToastUtils.show(R.string.image_bad)
                activity.finish()
            })
        }
    }

}
