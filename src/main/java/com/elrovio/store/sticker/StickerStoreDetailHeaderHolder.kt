/*
 * Fills a sticker group's detail header with the author, a two-size title, a free or premium
 * badge, a scene image and a display icon whose shape follows the loaded picture. Each bind call
 * resets every view from the current group, so a recycled holder shows nothing from an earlier
 * group. The field boundIcon is set before the icon load starts and checked when it ends, so a
 * late result for an earlier group is dropped. Both images use the group's random background color
 * as a placeholder.
 */
package com.elrovio.store.sticker

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elrovio.beautyplus.databinding.ItemStickerShopDetailHeaderBinding
import com.elrovio.camera.mvp.helper.XSpanUtils
import com.elrovio.util.GlideProxy
import com.renvozo.library.apputil.ResourceUtils
import com.elrovio.util.ViewUtils
import com.elrovio.widget.adapter.Item
import com.elrovio.widget.adapter.ItemViewHolder
import com.renvozo.template.bean.StickerGroup
import com.elrovio.beautyplus.R

class StickerStoreDetailHeaderHolder(
    val context: Context,
    val parent: ViewGroup
) : ItemViewHolder<StickerGroup>(context, parent, R.layout.item_sticker_shop_detail_header) {

    /**
     * Bound lazily to itemView on first use, then reused by this holder for every later bind.
     */
    private val viewBinding: ItemStickerShopDetailHeaderBinding by lazy {
        ItemStickerShopDetailHeaderBinding.bind(itemView)
    }

    /**
     * Icon of the group currently bound; a load for any other icon is ignored when it finishes.
     */
    private var boundIcon: String? = null

    override fun bind(position: Int, item: Item<StickerGroup>?, payloads: MutableList<Any>?) {
        super.bind(position, item, payloads)
        // A null item or null data skips all updates, so the views keep whatever the previous
        // binding set.
        item?.data?.let { group ->
            boundIcon = group.displayIcon
            // The empty branch clears the text so a recycled holder does not keep the previous
            // group's author.
            if (!TextUtils.isEmpty(group.stickerCreator)) {
                viewBinding.tvAuthor.text = group.stickerCreator
            } else {
                viewBinding.tvAuthor.text = ""
            }

            // paid state 1 marks a premium group
            val isFree: Boolean = group.groupPaidState != 1
            // The group name is set at 26 and the suffix at 12. The suffix is " ‧ " plus the
            // filter_count string with each "n" character replaced by the sticker count. A null
            // list counts as 0, so 12 stickers turn each "n" into "12".
            viewBinding.tvTitle.text = XSpanUtils()
                .append(group.groupName ?: "")
                .setFontSize(26, true)
                .append(" ‧ ${ViewUtils.getString(R.string.filter_count)
                    .replace("n", ViewUtils.valueOrDefault(group.stickerList?.size, 0).toString())}")
                .setFontSize(12, true)
                .create()
            // The premium branch shows ivPro and gives the free indicator a 33 dp margin instead
            // of 13 dp.
            if (isFree) {
                ViewUtils.gone(viewBinding.ivPro)
                ViewUtils.setMargin(viewBinding.freeIndicator, ViewUtils.dp2px(13))
                viewBinding.freeIndicator.setTextColor(ViewUtils.getColor(R.color.Gray_B))
                viewBinding.freeIndicator.text = ViewUtils.getString(R.string.free)
            } else {
                ViewUtils.visible(viewBinding.ivPro)
                ViewUtils.setMargin(viewBinding.freeIndicator, ViewUtils.dp2px(33))
                viewBinding.freeIndicator.setTextColor(ViewUtils.getColor(R.color.Gray_A))
                viewBinding.freeIndicator.text = ViewUtils.getString(R.string.premium)
            }
            GlideProxy.withContext(context)
                .load(group.groupSceneImage)
                .placeholder(ColorDrawable(ResourceUtils.getColor(group.randomBgColor)))
                .into(viewBinding.ivScene)

            // With no icon, no load is started and the view stays hidden.
            if (TextUtils.isEmpty(group.displayIcon)) {
                ViewUtils.gone(viewBinding.displayImage)
            } else {
                GlideProxy.withContext(context)
                    .load(group.displayIcon)
                    .placeholder(ColorDrawable(ResourceUtils.getColor(group.randomBgColor)))
                    .intoCustomTarget(object : CustomTarget<Drawable>() {
                        // When onLoadCleared runs, the icon view is hidden rather than showing a placeholder.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            ViewUtils.gone(viewBinding.displayImage)
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            // The holder may be rebound before this load finishes. Any result
                            // whose icon no longer matches boundIcon is ignored, including after a
                            // rebind to a group with no icon.
                            if (boundIcon != group.displayIcon) return
                            // Height over width, so a 200×100 icon gives 0.5 and the ratio
                            // "1:0.5", making the view half as tall as it is wide.
                            val height = resource.intrinsicHeight.toFloat() / resource.intrinsicWidth
                            viewBinding
                                .displayImage.let { imageView ->
                                    var iconParams = imageView.layoutParams
                                    // The ratio is set only under ConstraintLayout params; other
                                    // params keep their size. Assigning layoutParams back makes
                                    // the view take the new ratio.
                                    if (iconParams is ConstraintLayout.LayoutParams) {
                                        iconParams.dimensionRatio = "1:${height}"
                                        viewBinding
                                            .displayImage.layoutParams = iconParams
                                    }
                                }
                            // The view is shown again because an earlier bind or a cleared load
                            // may have hidden it.
                            ViewUtils.visible(viewBinding.displayImage)
                            viewBinding.displayImage.setImageDrawable(resource)
                        }
                    })
            }
        }
    }

}
