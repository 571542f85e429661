/*
 * Binds a filter category tab whose root view is a TextView. It sets the label from categoryId,
 * uses bold type when checked, and takes the color from the checked state and the adapter's ratio
 * extra. It also clears compound drawables and their padding.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.category

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import com.elrovio.beautyfilter.FilterCategory
import com.renvozo.library.apputil.ResourceUtils
import com.elrovio.widget.adapter.Item
import com.elrovio.widget.adapter.ItemViewHolder
import com.elrovio.beautyplus.R

class FilterCategoryViewHolder(context: Context, parent: ViewGroup) : ItemViewHolder<FilterCategory>(context, parent, R.layout.item_camera_filter_category) {

    companion object {
        /**
         * This is the adapter extra key that ratio reads each time it is accessed.
         */
        const val KEY_RATIO = "ratio"
    }

    //未设置比例时按 3 处理
    private val ratio get() = (adapter.getExtra(KEY_RATIO) ?: 3) as Int

    /**
     * Four cases: checked with a ratio other than 3 gives Primary_A, checked with ratio 3 gives
     * white, unchecked with ratio 3 gives white60, and anything else gives color_cc333333. For
     * example, ratio 1 and unchecked gives color_cc333333.
     */
    private fun textColorFor(checked: Boolean): Int {
        return if (checked && !isDefaultRatio) context.resources.getColor(R.color.Primary_A)
        else if (checked) context.resources.getColor(R.color.white)
        else if (isDefaultRatio) context.resources.getColor(R.color.white60)
        else context.resources.getColor(R.color.color_cc333333)
    }

    private val isDefaultRatio get() = ratio == 3

    override fun bind(position: Int, item: Item<FilterCategory>?, payloads: MutableList<Any>?) {
        super.bind(position, item, payloads)
        item?.data?.run {
            // If the root view is not a TextView, bind returns without touching it.
            val itemView = itemView as? TextView ?: return
            itemView.typeface = Typeface.defaultFromStyle(if (item.isChecked) Typeface.BOLD else Typeface.NORMAL)
            // The ids -2 and -1 map to fixed string resources, and every other id shows
            // categoryName.
            itemView.text = when (categoryId) {
                -2 -> ResourceUtils.getString(R.string.filter_recommend)
                -1 -> {
                    ResourceUtils.getString(R.string.favorites)
                }
                else -> categoryName
            }
            (itemView as TextView).setTextColor(textColorFor(item.isChecked))
            // Clearing the padding and drawables on every bind means a reused view shows none.
            itemView.compoundDrawablePadding = 0
            (itemView as TextView).setCompoundDrawables(null, null, null, null)
        }
    }
}
