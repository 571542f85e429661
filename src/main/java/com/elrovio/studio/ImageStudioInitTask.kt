/*
 * Background task that reads the activity's intent to decide whether to resume a draft or to start
 * fresh. When a draft is resumed, it prepares editing, hides loading and, if needed, refreshes the
 * studio helper.
 */
package com.elrovio.studio

import com.elrovio.util.MainThreadUtils
import com.elrovio.util.task.NamedTask

class ImageStudioInitTask internal constructor(
    private val outer: ImageStudioInitDataCallback,
    taskName: String
) : NamedTask(taskName) {
    override fun execute() {
        val goDraft = outer.activity.viewModel.checkIntent(outer.activity.intent)
        // A false result from checkIntent means no draft is being resumed, so the draft data is
        // reset before the intent is checked for a draft request.
        if (!goDraft
        ) {
            DraftDataManager.reset()
            // If checkDraftIntent returns false, initState is posted and the task returns without
            // preparing editing, while a true result falls through to prepareEditing.
            outer.activity.viewModel.checkDraftIntent(outer.activity.intent).takeIf {
                it != true
            }?.let {
                outer.activity.viewModel.initState.postValue(true)
                return
            }
        }
        outer.activity.viewModel.prepareEditing {
            outer.activity.hideLoading()
            // When the model is still not ready after preparing, the helper refresh is sent to the
            // main thread with the activity as context.
            if (!outer.activity.viewModel.isReady()) {
                MainThreadUtils.runOnMainThreadWithContext(outer.activity) {
                    ImageStudioActivity.getStudioHelper(outer.activity).refresh()
                }
            }
        }
    }
}
