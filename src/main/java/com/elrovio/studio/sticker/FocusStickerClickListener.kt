/*
 * Handles a tap that focuses the selected sticker's group. If the group is among the fragment's
 * loaded groups, it is selected directly. Otherwise a ProcessRunner is started, and its callback
 * later picks the shop group.
 */
package com.elrovio.studio.sticker

import android.view.View
import com.elrovio.studio.bean.FocusLayerInfo
import com.elrovio.studio.bean.StickerLayerInfo
import com.elrovio.util.delegate.process.ProcessCallback
import com.elrovio.util.fragmentdelegate.ProcessRunner

class FocusStickerClickListener(private val fragment: StickerFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.studioBinding.canvasContainer.getGestureLayer().getSelectedLayer()?.let(fun(user: FocusLayerInfo) {
            if (user is StickerLayerInfo) {
                // The colour panel is hidden before switching groups. Taps are ignored unless the
                // selection is a StickerLayerInfo.
                fragment.getViewBinding().colorPickView.hide()
                fragment
                    .getStickerGroups()
                    .getGroups()
                    ?.find { it.groupId == user.sticker.groupId }
                    ?.also {
                        fragment.selectGroup(it.groupId)
                    }
                    ?: ProcessRunner(fragment.ownerActivity).process(
                        StickerGroupCallback(
                            user,
                            user.sticker.groupId,
                            this
                        )
                    )
            }
        })
    }

    /**
     * Carries the sticker's group id into ProcessCallback and sends the resulting group change to
     * selectShopGroup.
     */
    class StickerGroupCallback(
        private val focusInfo: FocusLayerInfo,
        CurrGroupId: Int,
        private val listener: FocusStickerClickListener
    ) : ProcessCallback(CurrGroupId) {
        override fun onGroupChange(groupId: Int) {
            listener.fragment.selectShopGroup(groupId)
        }
    }
}
