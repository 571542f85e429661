/*
 * Draws one makeup category row. The view holder binds its item layout once. Each bind fills two
 * text lines from the category's string resources and colours them using getters and flags on the
 * owning MakeupAdapter. Base colours come from the item's checked state and the adapter's theme. A
 * refresh payload then repaints both lines using the adapter's item-selected flag, so the adapter
 * must set its flags before it asks for a refresh.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.elrovio.beautyplus.databinding.ItemNewMakeupGroupBinding
import com.elrovio.repository.child.makeup.MakeupCategory
import com.renvozo.library.apputil.ResourceUtils
import com.elrovio.widget.adapter.Item
import com.elrovio.widget.adapter.ItemViewHolder
import com.elrovio.beautyplus.R

class MakeupGroupViewHolder(context: Context, parent: ViewGroup):
    ItemViewHolder<MakeupCategory>(context, parent, R.layout.item_new_makeup_group) {

    /**
     * The binding is created once for itemView and cast to ItemNewMakeupGroupBinding, so the
     * layout passed to the super constructor must produce that binding type.
     */
    val mViewBinding = DataBindingUtil.bind<ViewDataBinding>(itemView) as ItemNewMakeupGroupBinding

    override fun bind(position: Int, item: Item<MakeupCategory>?, payloads: MutableList<Any>?) {
        super.bind(position, item, payloads)
        // The cast fails if this holder is used by any adapter other than a MakeupAdapter, because
        // its colours and flags are read from there.
        val adapter = adapter as MakeupAdapter
        item?.data?.let {
            val makeupText = ResourceUtils.getString(it.nameResId)
            // The second line's text is resolved as a string from iconResId.
            val categoryText = ResourceUtils.getString(it.iconResId)
            mViewBinding.nameText.text = makeupText
            mViewBinding.subText.text = categoryText
            // A checked item recolours both lines with the selected text colour.
            if (item.isChecked) {
                mViewBinding.subText.setTextColor(adapter.selectedTextColor())
                mViewBinding.nameText.setTextColor(adapter.selectedTextColor())
            } else {
                // When unchecked under the alternate theme, both lines share altSelectedColor.
                mViewBinding.nameText.setTextColor(if (adapter.isAltTheme)
                    adapter.altSelectedColor()
                else
                    adapter.normalColor())
                mViewBinding.subText.setTextColor(if (adapter.isAltTheme)
                    adapter.altSelectedColor()
                else
                    adapter.normalColor())
            }
            // Refresh payloads run after the base colours are set and override them. For example,
            // an unchecked row under the normal theme first gets normalColor, then unselectedColor
            // if the adapter's isItemSelected is false.
            payloads?.takeIf { it.isNotEmpty() }?.forEach { payload ->
                if (payload == MakeupAdapter.payloadRefresh()) {
                    if (item.isChecked) {
                        mViewBinding.subText.setTextColor(adapter.selectedTextColor())
                        mViewBinding.nameText.setTextColor(adapter.selectedTextColor())
                        // This return leaves bind entirely, so any payloads after the first
                        // refresh are skipped for checked rows.
                        return
                    } else if (adapter.isAltTheme) {
                        mViewBinding.subText.setTextColor(if (adapter.isItemSelected)
                            adapter.altSelectedColor()
                        else
                            adapter.unselectedColor())
                        // Under the alternate theme the name line uses altSecondaryColor while the
                        // sub line uses altSelectedColor, so the two lines differ when an item is
                        // selected.
                        mViewBinding.nameText.setTextColor(if (adapter.isItemSelected)
                            adapter.altSecondaryColor()
                        else
                            adapter.unselectedColor())
                    } else {
                        mViewBinding.subText.setTextColor(if (adapter.isItemSelected)
                            adapter.normalColor()
                        else
                            adapter.unselectedColor())
                        mViewBinding.nameText.setTextColor(if (adapter.isItemSelected)
                            adapter.normalColor()
                        else
                            adapter.unselectedColor())
                    }
                }
            }
        }
    }
}
