/*
 * Places the colour picker when the canvas-ready signal changes. Once the view is visible and laid
 * out, it attaches the view to the view model.
 */
package com.elrovio.studio.sticker

import android.view.View
import androidx.lifecycle.Observer
import com.elrovio.studio.StudioLayoutSizes
import com.elrovio.util.ViewUtils

class InitViewModelObserver(private val fragment: StickerFragment) : Observer<Boolean> {
    /**
     * The branch reads the view model's current canvas-ready value rather than the argument. A
     * null value counts as not ready.
     */
    override fun onChanged(isCanvasReady: Boolean?) {
        val targetViewMargin = ViewUtils.dp(8)
        if (true == fragment.studioViewModel.getCanvasReady().value) {
            // Here 20 - 34 gives a shift of -14 dp.
            fragment.getViewBinding().colorPickView.setShowTranslateX(ViewUtils.dp2px(20 - 34))
        } else {
            fragment.getViewBinding().colorPickView.setShowTranslateX(-StudioLayoutSizes.RIGHT_SELECTOR_EXPAND_WIDTH - targetViewMargin)
        }
        if (fragment.getViewBinding().colorPickView.visibility == View.VISIBLE) {
            // Attaching waits for layout so the view model gets a measured view.
            fragment.getViewBinding().colorPickView.doOnLayoutReady {
                fragment.studioViewModel.attachView(fragment.getViewBinding().colorPickView)
            }
        }
    }

}
