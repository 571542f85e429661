/*
 * Redraws the container's parent FrameLayout when invoked; the container must be a LinearLayout
 * whose parent is a FrameLayout, or the casts throw.
 */
package com.elrovio.puzzle

import android.widget.FrameLayout
import android.widget.LinearLayout

internal class FixItemPositionAction(private val container: StitchComponent.StitchContainer) :
    () -> Unit {

    override fun invoke() {
        invalidateParent()
    }

    private fun invalidateParent() {
        (container as LinearLayout).parent.let {
            (it as FrameLayout).invalidate()
        }
    }

}
