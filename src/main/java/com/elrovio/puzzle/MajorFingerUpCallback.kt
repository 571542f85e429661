/*
 * When the main finger lifts, reselects the given index if the controller's scale is below 1, then
 * calls the controller's update in every case.
 */
package com.elrovio.puzzle

/**
 * 主手指抬起的回调
 */
internal class MajorFingerUpCallback(
    private val gestureDetector: StitchGestureDetector
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        if (gestureDetector.stitchComponent.controller.scale < 1) {
            gestureDetector.stitchComponent.selectAt(index) // 缩放没放回去，自动放回去
        }
        gestureDetector.stitchComponent.controller.update()
    }
}
