/*
 * Resets the sort layer guide and fades the guide in from alpha 0 over 300 ms, passing a callback
 * that restarts the sort animation from frame 0.
 */
package com.elrovio.studio

import com.elrovio.util.ViewUtils

internal class SortLayerGuideRunnable(val guideView: LayerSelectGuideView) : Runnable {

    override fun run() {
        guideView.alpha = 0f
        ViewUtils.prepareView(guideView)
        LayerSelectGuideView.resetSortLayerGuide(guideView)
        ViewUtils.animateAlpha(guideView, 1f, true, 300L, SortLayerGuideCallback(this))
    }
}
