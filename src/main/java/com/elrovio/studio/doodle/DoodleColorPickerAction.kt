/*
 * Switches colour picking on or off: starting disables the picker view model and the pen, then
 * gives the component the canvas bitmap; stopping re-enables both and ends picking.
 */
package com.elrovio.studio.doodle

import com.elrovio.studio.doodle.shop.ColorPickerComponent

internal class DoodleColorPickerAction(
    private val component: ColorPickerComponent,
    private val fragment: DoodleFragment
) : (Boolean) -> Unit {

    override fun invoke(picking: Boolean) {
        if (picking) {
            getPickerViewModel(fragment).setEnabled(false)
            getDoodleProcessor(fragment)?.setPenEnabled(false)
            // The canvas bitmap has to be read on the render thread.
            fragment.studioViewModel.postToRenderThread {
                component.setImage(getDoodleProcessor(fragment)?.getCanvasBitmap())
            }
        } else {
            // Leaving picking re-enables the same two flags before the component stops picking.
            getPickerViewModel(fragment).setEnabled(true)
            getDoodleProcessor(fragment)?.setPenEnabled(true)
            component.stopPicking()
        }
    }
}
