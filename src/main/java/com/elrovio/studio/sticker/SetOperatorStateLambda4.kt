/*
 * A function object that attaches the sticker collection view to the studio view model when
 * invoked.
 */
package com.elrovio.studio.sticker

import com.elrovio.studio.bean.FocusLayerInfo

class SetOperatorStateLambda4(
    private val info: FocusLayerInfo,
    private val fragment: StickerFragment,
    private val isAnimIn: Boolean,
    private val excludePicker: Boolean
) :
    () -> Unit {
    override fun invoke() {
        fragment.studioViewModel.attachView(fragment.getViewBinding().stickerCollection)
    }
}
