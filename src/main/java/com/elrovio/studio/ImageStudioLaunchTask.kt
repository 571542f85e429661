/*
 * Background task that checks free card space with hasFreeSpaceAbove(200) before it opens the
 * image studio. If the check passes, it starts the studio activity on the main thread with the
 * path, the source and an optional deep-link entity. If not, it posts the unable-to-edit dialog
 * instead.
 */
package com.elrovio.studio

import android.app.Activity
import android.content.Intent
import com.elrovio.beautyplus.router.RouterEntity
import com.elrovio.util.MainThreadUtils
import com.elrovio.util.SdCardUtils
import com.elrovio.util.task.NamedTask

class ImageStudioLaunchTask(
        private val activity: Activity,
        private val path: String,
        private val from: Int,
        private val entity: RouterEntity?,
        taskName: String
) : NamedTask(taskName) {

    override fun execute() {
        if (SdCardUtils.hasFreeSpaceAbove(200)) {
            MainThreadUtils.runOnMainThread {
                val intent = Intent(activity, ImageStudioActivity::class.java).apply {
                    putExtra("extra_path", path)
                    putExtra("EXTRA_FROM", from)
                    // The DEEP_LINK extra is added only when an entity was given.
                    entity?.let {
                        putExtra("DEEP_LINK", it)
                    }
                    // Assigning flags replaces any earlier ones, and CLEAR_TOP reuses an existing
                    // studio instance by clearing the activities above it.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                activity.startActivity(intent)
            }
        } else {
            // The dialog is posted to the main thread because this task runs off it.
            MainThreadUtils.runOnMainThread(UnableToEditDialogRunnable)
            return
        }
    }
}
