/*
 * Shows one sticker group as a row in the sticker store and handles taps on it. A full bind loads
 * the cover, the tint and premium icons, the name and the download button. A bind with payloads
 * only refreshes the button from the group's progress. Tapping a downloaded group (status 1) marks
 * its stickers as store downloads, posts the group id to the activity-scoped StickerStoreViewModel
 * and sends a statistics event. Tapping an undownloaded group (status 0) starts a group download
 * once the network and availability checks pass.
 */
package com.elrovio.store.sticker

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.elrovio.beautyplus.databinding.GroupItemBindingBase2
import com.elrovio.camera.util.FilterUtils
import com.elrovio.statistics.StatisticsAgent
import com.elrovio.studio.DisplayMode
import com.elrovio.studio.sticker.StickerManager
import com.elrovio.util.GlideProxy
import com.elrovio.util.ViewUtils
import com.elrovio.util.ViewUtils2
import com.elrovio.widget.adapter.Item
import com.elrovio.widget.adapter.ItemViewHolder
import com.elrovio.widget.dialog.alert.CommonDialog
import com.renvozo.library.device.DeviceUtils
import com.renvozo.library.util.net.NetworkUtil
import com.renvozo.template.bean.StickerGroup
import com.elrovio.beautyplus.R
import app.util.AppContextHolder
import app.prefs.SubscribePrefs

class StickerStoreGroupViewHolder(val context: Context, parent: ViewGroup) :
    ItemViewHolder<StickerGroup>(context, parent, R.layout.item_shop_sticker_group) {

    private var viewBinding: GroupItemBindingBase2 = GroupItemBindingBase2.bind(itemView)

    /**
     * The view model is looked up lazily from the hosting activity, so context must be a
     * FragmentActivity or the cast throws on first use, which only a tap reaches.
     */
    private val stickerStoreViewModel by lazy {
        ViewModelProvider(context as FragmentActivity).get(StickerStoreViewModel::class.java)
    }

    init {
        viewBinding.executePendingBindings()
        viewBinding.rootLayout.setOnClickListener {
            val item = item
            // Status is refreshed before branching so the tap acts on the current state. Any
            // status other than 1 or 0, such as the -1 set while a download runs, makes the tap do
            // nothing.
            item.data.updateGroupDownloadState()
            if (item.data.groupDownloadStatus == 1) {
                // Downloaded: mark every sticker as coming from the store and apply the group
                if (item.data.stickerList != null) {
                    for (sticker in item.data.stickerList!!) {
                        if (sticker.downloadFrom != DisplayMode.downloadFromStore()) {
                            sticker.downloadFrom = DisplayMode.downloadFromStore()
                            // Only stickers whose downloadFrom changes are written back, so
                            // repeated taps leave already-updated stickers alone.
                            StickerManager.INSTANCE.insertGroupToFirstIfNotExist(sticker.groupId)
                            StickerManager.INSTANCE.updateSticker(sticker)
                        }
                    }
                }
                stickerStoreViewModel.tryClickLiveData.value = item.data.groupId
                val eventMap: HashMap<String, String> = HashMap(8)
                eventMap.put("来源", "贴纸商店页")
                eventMap.put("贴纸分类ID", item.data.categoryId.toString())
                eventMap.put("贴纸包ID", item.data.groupId.toString())
                StatisticsAgent.sendEvent("sticker_shop_clk_try", eventMap)
            } else if (item.data.groupDownloadStatus == 0) {
                // Not downloaded yet: start downloading the whole group
                if (!NetworkUtil.isNetworkAvailable(AppContextHolder.getContext())) {
                    CommonDialog.showNetworkError(context)
                } else if (item.data.available != DisplayMode.availableState()) {
                    CommonDialog.showUpdateRequired(context)
                } else {
                    // Status -1 and the download-all flag are set before the download starts, so
                    // later payload binds take the state-2 branch of updateDownloadButton.
                    item.data.setGroupDownloadStatus(-1)
                    item.data.setDownloadAllState(true)
                    StickerManager.INSTANCE.downloadGroup(item.data, false, "贴纸商店页")
                }
            }
        }
    }

    /**
     * Maps group status to a button state: 1 gives 3, 0 gives 1, and any other status gives 2 only
     * when download-all is set. If none of these hold, the button is left as it was. Each case
     * animates to the current groupProgress.
     */
    private fun updateDownloadButton() {
        val item = item
        if (item.data.groupDownloadStatus == 1) {
            viewBinding.downloadButton.executer().state(3)
                .progress(item.data.groupProgress)
                .animate(true)
                .execute()
        } else if (item.data.groupDownloadStatus == 0) {
            viewBinding.downloadButton.executer().state(1)
                .progress(item.data.groupProgress)
                .animate(true)
                .execute()
        } else if (item.data.isDownloadAllState) {
            viewBinding.downloadButton.executer().state(2)
                .progress(item.data.groupProgress)
                .animate(true)
                .execute()
        }
    }

    override fun bind(position: Int, item: Item<StickerGroup>, payloads: MutableList<Any>?) {
        super.bind(position, item, payloads)
        // Groups without stickers are not bound
        if (item.data != null && item.data.stickerList != null && item.data.stickerList!!.isEmpty()) {
            return
        }
        // Without payloads this is a full rebind. Any payload is treated as a progress update,
        // which skips reloading the cover.
        if (payloads.isNullOrEmpty()) {
            // The cover is decoded as a square of shortSide*100/375 pixels, so a short side of
            // 1080 gives 288 by 288.
            GlideProxy.withContext(context).load(FilterUtils.resolveAssetPath(item.data.groupCoverImage))
                .placeholder(R.drawable.placeholder_stickers_45)
                .override(DeviceUtils.getShortSide() * 100 / 375, DeviceUtils.getShortSide() * 100 / 375)
                .into(viewBinding.coverImage)
            ViewUtils2.setVisibleOrGone(viewBinding.tintIcon, item.data.enableTint == 1)
            bindItemViews()
        } else {
            item.data.updateGroupDownloadState()
            updateDownloadButton()
        }
    }

    private fun bindItemViews() {
        val item = item
        // Paid state 0 makes a group usable by anyone; any other paid state needs a valid
        // subscription. This sets the Use or Try label, while the premium icon depends on paid
        // state alone.
        val canUse = item.data.groupPaidState == 0 || SubscribePrefs.isSubscriptionValid()
        viewBinding.premiumIcon.visibility =
            if (item.data.groupPaidState == 0) View.GONE else View.VISIBLE
        item.data.updateGroupDownloadState()
        viewBinding.groupName.text = item.data.groupName
        // The button is set without animation. Unlike updateDownloadButton, any status other than
        // 1 or 0 falls back to state 2 here.
        viewBinding.downloadButton.executer()
            .radius(20)
            .text(if (canUse) "Use" else "Try", ViewUtils.dpToPx(36))
            .animate(false)
            .textState(3)
            .state(
                if (item.data.groupDownloadStatus == 1)
                    3
                else if (item.data.groupDownloadStatus == 0)
                    1
                else
                    2
            )
            .execute()
    }
}
