/*
 * Handles brush-size updates: it re-enables the pen or the eraser, whichever is active, with the
 * pen mode currently shown, then passes the new size to the doodle processor through postAction.
 */
package com.elrovio.studio.doodle

import androidx.lifecycle.Observer

internal class DoodleSizeObserver constructor(private val fragment: DoodleFragment) :
    Observer<Float> {
    fun onSizeChanged(value: Float) {
        // 按当前画笔或橡皮状态刷新笔触模式
        val penController = fragment.penController
        if (penController.isPenEnabled) {
            penController.enablePen(fragment.binding.penPanel.viewBinding.penModeView.getCurrentUsePenMode().value)
        } else {
            penController.enableEraser(fragment.binding.penPanel.viewBinding.penModeView.getCurrentUsePenMode().value)
        }
        fragment.studioViewModel.postAction {
            fragment.doodleProcessor?.setDoodleSize(value)
        }
    }

    override fun onChanged(value: Float) {
        // LiveData calls this for each new size value.
        this.onSizeChanged(value)
    }

}
