/*
 * Binds one filter row of a store detail list: thumbnail, names, premium badge and a download
 * button that reflects the filter's download status. A bind with no payloads fills every view. A
 * bind with payloads only refreshes the button, with animation. The filter's group is looked up
 * again from the shared filter manager on each bind and feeds the placeholder color, the badge and
 * the button label.
 */
package com.elrovio.store.filter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.elrovio.beautyfilter.NewBeautyFilterManager
import com.elrovio.beautyplus.databinding.FilterItemBindingBase
import com.elrovio.camera.util.FilterUtils
import com.elrovio.util.GlideProxy
import com.elrovio.util.gone
import com.elrovio.util.ViewUtils
import com.elrovio.util.resString
import com.elrovio.util.visible
import com.elrovio.widget.adapter.Item
import com.elrovio.widget.adapter.ItemViewHolder
import com.renvozo.template.bean.Filter
import com.renvozo.template.bean.FilterGroup
import com.elrovio.beautyplus.R
import app.prefs.SubscribePrefs

class FilterStoreDetailViewHolder(context: Context, parent: ViewGroup) : ItemViewHolder<Filter>(context, parent, R.layout.item_shop_detail) {
    /**
     * 标记更新进度的tag
     */
    companion object {
        const val UPDATE_PROGRESS_TAG = 1
    }

    private val viewBinding = FilterItemBindingBase.bind(itemView)

    /**
     * The cast requires the context to be a FragmentActivity, so the ViewModel is scoped to the
     * activity. It is only created on first access.
     */
    private val filterStoreViewModel by lazy {
        ViewModelProvider(context as FragmentActivity).get(FilterStoreViewModel::class.java)
    }

    /**
     * Refreshed on every bind; null when no group matches the filter's groupId.
     */
    private var group: FilterGroup? = null

    init {
        viewBinding.executePendingBindings()
    }

    /**
     * Checks run in order, so downloadState 1 wins over the rest. For example, downloadState 0,
     * internalState 0 and downloading at 40 gives state 2 with progress 40. Anything else falls
     * back to state 1.
     */
    private fun updateButtonState(isEnableAnimation: Boolean = false) {
        when {
            item.data.downloadState == 1 -> {
                viewBinding.downloadButton.executer().enableAnimation(isEnableAnimation).state(3).execute()

            }

            item.data.internalState == 1 -> {
                viewBinding.downloadButton.executer().enableAnimation(isEnableAnimation).state(3).execute()
            }

            item.data.isDownloading() -> {
                viewBinding.downloadButton.executer().enableAnimation(isEnableAnimation).progress(item.data.downloadProgress).state(2).execute()
            }

            else -> viewBinding.downloadButton.executer().enableAnimation(isEnableAnimation).state(1).execute()
        }
    }

    override fun bind(position: Int, item: Item<Filter>, payloads: List<Any>?) {
        super.bind(position, item, payloads)
        // A null groupId is looked up as -1.
        group = NewBeautyFilterManager.getInstance().getGroupById(ViewUtils.orDefault(item.data?.groupId, -1))
        // presetItem is only assigned when a group is found.
        group?.also {
            viewBinding.presetItem = it
        }
        bindClickListener(viewBinding.downloadButton)
        if (payloads.isNullOrEmpty()) {
            // Until the image loads, the thumbnail shows the group's color, or blue when there is
            // no group or color.
            GlideProxy.withContext(context).url(FilterUtils.resolveAssetPath(item.data.filterShopThumbnail))
                    .drawable(ColorDrawable(ViewUtils.orDefault(group?.color, Color.BLUE)))
                    .intoImageView(viewBinding.thumbnail)
            viewBinding.filter = item.data
            // With no old name, only the new name is shown.
            if (TextUtils.isEmpty(item.data.filterOldName)) {
                viewBinding.filterNewName.visible()
                viewBinding.filterNewName.text = item.data.filterNewName

                viewBinding.filterOldName.gone()

            } else {
                viewBinding.filterNewName.text = item.data.filterNewName
                viewBinding.filterOldName.text = item.data.filterOldName
                viewBinding.filterNewName.visible()
                viewBinding.filterOldName.visible()
            }

            // A null group also shows the badge, because null is not equal to 0.
            viewBinding.premiumGroupIcon.visibility = if (group?.premiumType == 0) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // Free groups, or users with a valid subscription, see "use now" once downloaded;
            // others see the free-trial text. State is chosen as in updateButtonState, without
            // animation.
            viewBinding.downloadButton.executer().downloadText(resString(R.string.download))
                    .downloadedText(resString(if (group?.premiumType == 0 || SubscribePrefs.isSubscriptionValid())
                        R.string.use_now else R.string.t_free_trial))
                    .progress(item.data.downloadProgress)
                    .enableAnimation(false)
                    .state(if (item.data.downloadState == 1 ||
                            item.data.internalState == 1) 3
                    else if (item.data.isDownloading()) 2 else 1)
                    .progressStyle(3)
                    .execute()
        } else {
            // Partial updates only refresh the download button
            updateButtonState(true)
        }
    }

}
