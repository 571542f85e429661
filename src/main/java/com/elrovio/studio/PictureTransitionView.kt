package com.elrovio.studio

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The view that plays a picture's move between the canvas and a panel. While a transition plays
 * the canvas skips its own redraws.
 */
class PictureTransitionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        @Volatile
        private var animating = false

        @JvmStatic
        fun isTransitioning(): Boolean = animating

        @JvmStatic
        fun setAnimating(animating: Boolean) {
            this.animating = animating
        }
    }
}
