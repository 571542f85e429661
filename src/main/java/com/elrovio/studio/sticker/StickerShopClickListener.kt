/*
 * Opens the sticker shop on tap. It marks the shop visible, hides the colour panel, runs the group
 * process and logs the click event.
 */
package com.elrovio.studio.sticker

import android.view.View
import com.elrovio.statistics.StatisticsAgent
import com.elrovio.util.fragmentdelegate.ProcessRunner
import com.elrovio.util.delegate.process.ProcessCallback

class StickerShopClickListener(private val fragment: StickerFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.shopVisible = true
        fragment.getViewBinding().colorPickView.hide()
        ProcessRunner(fragment.ownerActivity).process(ShopGroupCallback(this))
        StatisticsAgent.logEventNoParams("sticker_shop_clk")
    }

    /**
     * This callback is built without a group id. Any group change it reports is passed on to
     * selectShopGroup.
     */
    class ShopGroupCallback(
        private val shopListener: StickerShopClickListener
    ) : ProcessCallback() {
        override fun onGroupChange(groupId: Int) {
            shopListener.fragment.selectShopGroup(groupId)
        }
    }
}
