/*
 * Forwards a tab item's position and its data, cast to SubTabEnum, to the callback given at
 * construction.
 */
package com.elrovio.studio

import com.elrovio.studio.sub.SubTabEnum
import com.elrovio.widget.adapter.Item
import com.elrovio.widget.adapter.ItemViewHolder
import kotlin.TypeCastException

/**
 * Description: 工作室 tabs 点击监听器
 */
internal class StudioTabClickListener(private val callback: (Int, SubTabEnum) -> Unit) : ItemViewHolder.ClickListener {

    override fun onItemClick(position: Int, item: Item<Any>): Boolean {
        // Null data throws TypeCastException; non-null data of another type fails the cast with
        // ClassCastException.
        item.data?.let {
            callback(position, it as SubTabEnum)
        } ?: throw TypeCastException("null cannot be cast to non-null type com.elrovio.studio.sub.SubTabEnum")
        // Returns false whenever the callback completes normally.
        return false
    }
}
