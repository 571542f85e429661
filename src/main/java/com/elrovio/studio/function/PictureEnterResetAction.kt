/*
 * Moves the current layer's animation wrapper into the picture select view, then clears it from
 * the layer.
 */
package com.elrovio.studio.function

import com.elrovio.studio.PictureTransitionView

class PictureEnterResetAction(
    private val view: PictureTransitionView,
    private val fragment: BaseSubFragment<*>
) : () -> Unit {
    override fun invoke() {
        // 将当前图层的动画包装交给选图视图
        fragment.studioBinding.pictureSelectView
            .showPicture(
                view.studioViewModel.currentLayerInfo()?.animationWrapper,
                false
            )
        
        // 清除当前图层的动画包装
        view.studioViewModel.currentLayerInfo()?.also {
            // Cleared only after showPicture received it; with no current layer, showPicture gets
            // null and nothing is cleared.
            it.animationWrapper = null
        }
    }
}
