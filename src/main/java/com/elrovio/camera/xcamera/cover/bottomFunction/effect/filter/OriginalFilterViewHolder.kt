/*
 * Binds one list entry from the item_camera_filter_original layout: the name label shows the
 * filter's name, and the icon's glyph and colors follow getRatio() and the item's checked state.
 * Ratio 3 gets white text on darker icon backgrounds. Any other ratio gets light backgrounds and a
 * Gray_A name. When the item or its data is null, the views keep whatever they last showed.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.renvozo.library.apputil.ResourceUtils
import com.elrovio.widget.adapter.Item
import com.elrovio.widget.round.RoundIconfontTextView
import com.renvozo.template.bean.Filter
import com.elrovio.beautyplus.R

class OriginalFilterViewHolder(context: Context, parent: ViewGroup) : FilterBaseHolder<Filter>(context, parent, R.layout.item_camera_filter_original) {
    override fun bind(position: Int, item: Item<Filter>?, payloads: MutableList<Any>?) {
        // The base binding runs first, and this method then sets the icon and name styling on top
        // of it.
        super.bind(position,item,payloads)

        // The name and every style below are set only when both the item and its data are
        // non-null.
        item?.data?.let {
            itemView.findViewById<TextView>(R.id.vTvOriName).text = it.getFilterName()

            //名字颜色只跟比例有关,与点选状态无关
            when(getRatio()){
                // Ratio 3 keeps the icon text white whether checked or not. Only the glyph and the
                // background change, to color_5c5c5c when checked and Gray_A when unchecked.
                3->{
                    if (item.isChecked){
                        itemView.findViewById<RoundIconfontTextView>(R.id.vIfvIcon).setText(R.string.if_look_select)
                        itemView.findViewById<RoundIconfontTextView>(R.id.vIfvIcon).setTextColor(ResourceUtils.getColor(R.color.white))
                        itemView.findViewById<RoundIconfontTextView>(R.id.vIfvIcon).delegate.setBackgroundColor(ResourceUtils.getColor(R.color.color_5c5c5c))
                    }else{
                        itemView.findViewById<RoundIconfontTextView>(R.id.vIfvIcon).setText(R.string.if_look_normal)
                        itemView.findViewById<RoundIconfontTextView>(R.id.vIfvIcon).setTextColor(ResourceUtils.getColor(R.color.white))
                        itemView.findViewById<RoundIconfontTextView>(R.id.vIfvIcon).delegate.setBackgroundColor(ResourceUtils.getColor(R.color.Gray_A))
                    }
                    itemView.findViewById<TextView>(R.id.vTvOriName).setTextColor(ResourceUtils.getColor(R.color.white))
                }else->{
                    if (item.isChecked){
                        itemView.findViewById<RoundIconfontTextView>(R.id.vIfvIcon).setText(R.string.if_look_select)
                        itemView.findViewById<RoundIconfontTextView>(R.id.vIfvIcon).setTextColor(ResourceUtils.getColor(R.color.white))
                        itemView.findViewById<RoundIconfontTextView>(R.id.vIfvIcon).delegate.setBackgroundColor(ResourceUtils.getColor(R.color.color_dbdbdb))
                    }else{
                        itemView.findViewById<RoundIconfontTextView>(R.id.vIfvIcon).setText(R.string.if_look_normal)
                        itemView.findViewById<RoundIconfontTextView>(R.id.vIfvIcon).setTextColor(ResourceUtils.getColor(R.color.black))
                        itemView.findViewById<RoundIconfontTextView>(R.id.vIfvIcon).delegate.setBackgroundColor(ResourceUtils.getColor(R.color.color_f8f8f8))
                    }
                    // Unlike the icon, the name color here depends only on the ratio, matching the
                    // note above the switch.
                    itemView.findViewById<TextView>(R.id.vTvOriName).setTextColor(ResourceUtils.getColor(R.color.Gray_A))
                }
            }



        }
    }
}
