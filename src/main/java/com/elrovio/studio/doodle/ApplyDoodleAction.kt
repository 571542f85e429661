package com.elrovio.studio.doodle

import com.elrovio.studio.DisplayMode

/**
 * Invoked as a plain function; marks the view model as applying before the work is posted.
 */
internal class ApplyDoodleAction(
    private val fragment: DoodleFragment,
    private val doodleWrapper: DoodleItem,
    private val doodle: DoodleMaterial
) : () -> Unit {

    override fun invoke() {
        applyDoodle()
    }

    private fun applyDoodle() {
        fragment.doodleViewModel.setApplying(true)
        // The item and color are set inside postToRenderThread, so they reach the processor in the order
        // they were posted.
        fragment.studioViewModel.postToRenderThread {
            fragment.doodleProcessor?.applyDoodleItem(doodleWrapper)
            val color = fragment.binding.colorPicker.currentSelectColor
            // Color is only pushed when the material's canEditColor matches DisplayMode.value.
            if (doodle.canEditColor == DisplayMode.value) {
                fragment.doodleProcessor?.setColor(color)
            }
        }
    }
}
