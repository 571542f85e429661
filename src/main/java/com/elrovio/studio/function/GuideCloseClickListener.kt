/*
 * Dismisses the guide by stopping its animator and hiding both the guide layout and the fragment's
 * layer.
 */
package com.elrovio.studio.function

import android.animation.ValueAnimator
import android.view.View
import android.widget.RelativeLayout
import com.elrovio.util.ViewUtils

class GuideCloseClickListener(
    private val layout: RelativeLayout,
    private val animator: ValueAnimator,
    private val fragment: RelightFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Cancelling first stops further animation updates on a layout that is about to be hidden.
        animator.cancel()
        ViewUtils.hideView(layout)
        fragment.layer.isVisible = false
    }
}
