/*
 * When a long press reports that optimize mode can't be entered, deselects the pressed index,
 * makes it the controller's current index and redraws; otherwise it does nothing.
 */
package com.elrovio.puzzle

/**
 * 长按的回调
 */
internal class LongPressResultCallback(
    private val gestureDetector: StitchGestureDetector,
    private val index: Int
) : Function1<Boolean, Unit> {
    override fun invoke(canEnterOptimizeMode: Boolean) {
        if (!canEnterOptimizeMode) {
            gestureDetector.stitchComponent.deselect(index)
            gestureDetector.stitchComponent.controller.current = index
            gestureDetector.stitchComponent.invalidate()
        }
    }
}
