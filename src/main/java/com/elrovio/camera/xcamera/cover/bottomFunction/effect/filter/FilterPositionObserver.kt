/*
 * Observes a filter position and smooth-scrolls the fragment's rvChild list to that position.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter

import androidx.lifecycle.Observer
import com.elrovio.util.AppTools
import com.elrovio.util.MainThreadUtils

class FilterPositionObserver(private val fragment: CameraFilterFragment) : Observer<Int> {
    override fun onChanged(t: Int?) {
        onPositionChanged(t)
    }

    private fun onPositionChanged(integer: Int?) {
        // A null position is ignored; otherwise the scroll is wrapped in a Runnable for
        // MainThreadUtils.
        integer?.let {
            MainThreadUtils.runOnMainThreadIfNotNull(
                Runnable {
                    // Checked when the Runnable runs, so the scroll is skipped if AppTools reports
                    // the fragment's activity dead by then.
                    if (!AppTools.isActivityDead(fragment.context)) {
                        fragment.mViewBinding.rvChild.smoothScrollToPosition(it) // 移动到指定位置
                    }
                }
            )
        }

    }
}
