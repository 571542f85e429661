package com.elrovio.studio.layer

import android.content.Context
import android.view.View

/**
 * The layer over the canvas that takes the style panel's pinch gestures.
 */
class PrismGestureLayer(context: Context) : BaseLayer(context) {

    override fun createView(): View = View(getLayerContext())
}
