/*
 * Binds one beauty or body entry into the item_camera_beauty_rv layout for a BeautyAdapter. bind
 * picks which texts to set from the payloads, may replace the name with the progress value, then
 * colors both texts and dims disabled entries.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.beauty

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.elrovio.beautyplus.R
import com.elrovio.beautyplus.data.BeautyFaceBodyEntity
import com.elrovio.beautyplus.databinding.BeautyItemBase
import com.elrovio.widget.adapter.Item
import com.elrovio.widget.adapter.ItemViewHolder

/**
 * 美颜/美体item
 */
class BeautyItemHolder(context: Context, parent: ViewGroup?) :
    ItemViewHolder<BeautyFaceBodyEntity>(context, parent, R.layout.item_camera_beauty_rv) {

    private val mViewBinding =
        DataBindingUtil.bind<BeautyItemBase>(itemView)!!

    override fun bind(
        position: Int, item: Item<BeautyFaceBodyEntity>?, payloads: List<Any?>?
    ) {
        super.bind(position, item, payloads)
        // The cast runs before the null check on item, so a non-BeautyAdapter adapter throws here
        // even when item is null.
        val adapter = adapter as BeautyAdapter
        item ?: return
        val data = item.data

        // A null or empty payload list means a full bind; any payload other than 123 leaves both
        // texts unchanged, though colors and alpha below are still reapplied.
        if (payloads.isNullOrEmpty()) {
            mViewBinding.tvIcon.setText(data.drawableResId)
            mViewBinding.tvName.setText(data.beautyName)
        } else if (payloads[0] == 123) {
            // payload 123 refreshes only the name
            mViewBinding.tvName.setText(data.beautyName)
        }

        // Runs after the payload branch, so for these types it overwrites the name even on a
        // name-only refresh.
        if (adapter.isShowProgress) {
            // these beauty types show their progress in place of the name
            when (data.beautyType) {
                0, 14, 2, 3 -> {
                    mViewBinding.tvName.setText(data.progress.toString())
                }
            }
        }
        // Checked takes priority; otherwise the adapter's secondary colors are used when present,
        // with icon and name colored differently.
        if (item.isChecked) {
            mViewBinding.tvIcon.setTextColor(adapter.checkedColor)
            mViewBinding.tvName.setTextColor(adapter.checkedColor)
        } else {
            if (adapter.hasSecondaryColor()) {
                mViewBinding.tvIcon.setTextColor(adapter.secondaryColor)
                mViewBinding.tvName.setTextColor(adapter.secondaryAltColor)
            } else {
                mViewBinding.tvIcon.setTextColor(adapter.normalColor)
                mViewBinding.tvName.setTextColor(adapter.normalColor)
            }
        }
        if (data.isEnable) {
            mViewBinding.rlBeauty.alpha = 1f
        } else {
            // Disabled entries are still bound and colored, just drawn at 30% opacity.
            mViewBinding.rlBeauty.alpha = 0.3f
        }
    }
}
