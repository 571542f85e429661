package com.elrovio.sharelink

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.elrovio.beautyplus.R
import com.elrovio.widget.adapter.Item
import com.elrovio.widget.adapter.ItemViewHolder
import com.renvozo.library.device.DeviceUtils

/**
 * One entry of the share dialog's list, shown by its name; a tap goes to the dialog's
 * ShareEntryFilter.
 */
class ShareLinkViewHolder(context: Context, parent: ViewGroup) :
    ItemViewHolder<ShareLinkData>(context, parent, TextView(context).apply {
        // Room around each entry's name, so the row's names stand apart.
        DeviceUtils.dpToPx(context, 12f).let { setPadding(it, it, it, it) }
    }) {

    override fun onBindViewHolder(position: Int, item: Item<ShareLinkData>, payloads: List<Any>?) {
        super.onBindViewHolder(position, item, payloads)
        (itemView as TextView).text = when (item.data.type) {
            "SHARE" -> context.getString(R.string.share)
            "EASY_EDITOR" -> context.getString(R.string.easy_editor)
            else -> context.getString(R.string.share_entry_ad)
        }
    }
}
