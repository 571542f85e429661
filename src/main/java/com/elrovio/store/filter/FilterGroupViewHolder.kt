/*
 * Binds a FilterGroup to one shop-list row. A full bind fills the group's labels, filter count and
 * thumbnail, and sets up the download button as disabled. A bind with payloads only refreshes the
 * group's download state and moves the button to a new state. Both of these bind paths call
 * refreshDownloadState before the button is touched. Button states come from downloadState,
 * internalState and isLocked.
 */
package com.elrovio.store.filter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import app.prefs.SubscribePrefs
import com.elrovio.beautyplus.databinding.ItemShopFilterGroupBinding
import com.elrovio.camera.util.FilterUtils
import com.elrovio.camera.util.CollectionUtils
import com.elrovio.util.GlideProxy
import com.elrovio.util.ViewUtils
import com.elrovio.widget.adapter.Item
import com.elrovio.widget.adapter.ItemViewHolder
import com.renvozo.template.bean.FilterGroup
import com.elrovio.beautyplus.R

/**
 * 在线滤镜包 viewHolder 类
 */
class FilterGroupViewHolder(context: Context, parent: ViewGroup) : ItemViewHolder<FilterGroup>(context, parent, R.layout.item_shop_filter_group) {

    val context = context

    private var viewBinding = ItemShopFilterGroupBinding.bind(itemView)
    companion object {
        const val GROUP_STATE_TAG = 1
    }

    init {
        viewBinding.executePendingBindings()
    }

    private fun updateDownloadButton() {
        // State 3 wins over isLocked, in the same order as bindPriceButton. For example, a locked
        // group with internalState 1 still gets state 3.
        if (item.data.downloadState == -2 || item.data.internalState == 1) {
            viewBinding.downloadButton.executer().setEnabled(true).bindTo(item.data.groupId).setState(3).commit()
        } else if (item.data.isLocked) {
            viewBinding.downloadButton.executer().setEnabled(true).bindTo(item.data.groupId).setState(2).commit()
        } else {
            // An unlocked group only changes the button when downloadState is -3, and that case
            // also clears isDownloadPending. Any other state leaves the button as it was.
            if (item.data.downloadState == -3) {
                item.data.isDownloadPending = false
                viewBinding.downloadButton.executer().setEnabled(true).bindTo(item.data.groupId).setState(1).commit()
            }
        }
    }

    private fun bindPriceButton() {
        val vipRequired = item.data.premiumType != 0
        viewBinding.premiumGroupIcon.visibility = if (vipRequired) View.VISIBLE else View.GONE

        viewBinding.downloadButton.executer().bindTo(0)
            .ofText(ViewUtils.getString(R.string.download))
            .let {
                // The free-trial subtext shows only when premiumType is nonzero and the
                // subscription is not valid. Otherwise the button shows the use-now text.
                val tryFreeText = if (vipRequired && !SubscribePrefs.isSubscriptionValid()) R.string.t_free_trial else R.string.t_use_now
                it.withSubText(ViewUtils.getString(tryFreeText))
            }
            .setEnabled(false)
            .setState(
                when {
                    item.data.downloadState == -2 -> 3
                    item.data.internalState == 1 -> 3
                    item.data.isLocked -> 2
                    else -> 1
                })
            .setStyle(1)
            .commit()
    }

    override fun bind(position: Int, item: Item<FilterGroup>, payloads: MutableList<Any>?) {
        super.bind(position, item, payloads)
        // A group with an empty filter list skips all binding, including the click listener. A
        // null list does not return here, because the check is == true.
        if (item.data?.filters?.isEmpty() == true) {
            return
        }
        bindClickListener(viewBinding.downloadButton)
        // Null or empty payloads mean a full bind. Any payload is treated as a download-state
        // update.
        if (payloads == null || CollectionUtils.isCollectionEmpty(payloads)) {
            viewBinding.group = item.data
            // Each letter n in the localized string becomes the filter count. For example, "n
            // filters" with 12 filters gives " ‧ 12 filters", and a null list counts as 0.
            viewBinding.filterCount.text = " ‧ " + ViewUtils.getString(R.string.filter_count).replace("n", ViewUtils.getIntOrDefault(item.data?.filters?.size, 0).toString())
            // The label joins the first and last filter names with a hyphen. A group with one
            // filter shows that name on both sides.
            viewBinding.indicatorName.text = "${item.data.filters?.firstOrNull()?.getFilterName()}-${item.data.filters?.lastOrNull()?.getFilterName()}"
            GlideProxy.withContext(context).load(FilterUtils.resolveAssetPath(item.data.groupThumbnail)).placeholder(ColorDrawable(ViewUtils.getColor(R.color.Gray_PlaceHolder))).into(viewBinding.filterImage)
            item.data.refreshDownloadState()
            bindPriceButton()
        } else {
            item.data.refreshDownloadState()
            updateDownloadButton()
        }
    }
}
