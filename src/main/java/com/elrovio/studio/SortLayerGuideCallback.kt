package com.elrovio.studio

/**
 * Runs when the fade-in ends and restarts the sort animation.
 */
internal class SortLayerGuideCallback(private val runnable: SortLayerGuideRunnable) :()->Unit {
    override fun invoke() {
        applyFrameReset()
    }

    /*
        Restarts the sort guide animation from its first frame.
    */
    fun applyFrameReset() {
        // Rewinding to frame 0 makes each fade-in replay from the start.
        LayerSelectGuideView.getSortAnimView(runnable.guideView).setFrame(0)
        LayerSelectGuideView.getSortAnimView(runnable.guideView).playAnimation()
    }
}
