package com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.renvozo.library.apputil.ResourceUtils
import com.elrovio.widget.adapter.Item
import com.elrovio.widget.round.RoundIconfontTextView
import com.renvozo.template.bean.Filter
import com.res.provider.ResCOLOR
import com.res.provider.ResID
import com.res.provider.ResLAYOUT
import com.res.provider.ResSTRING

class OriginalFilterViewHolder(context: Context, parent: ViewGroup) : FilterBaseHolder<Filter>(context, parent, ResLAYOUT.item_camera_filter_original) {
    override fun bind(position: Int, item: Item<Filter>?, payloads: MutableList<Any>?) {
        // super.bind runs first so the base holder's state is in place before the colors below
        // override it.
        super.bind(position,item,payloads)

        // Null item or null data leaves the row untouched, so a recycled view keeps whatever it
        // showed last.
        item?.data?.let {
            itemView.findViewById<TextView>(ResID.vTvOriName).text = it.getFilterName()

            //名字颜色只跟比例有关,与点选状态无关
            when(getRatio()){
                3->{
                    // Both checked branches set icon text, color and background, so a recycled
                    // view never keeps the previous selection's look.
                    if (item.isChecked){
                        itemView.findViewById<RoundIconfontTextView>(ResID.vIfvIcon).setText(ResSTRING.if_look_select)
                        itemView.findViewById<RoundIconfontTextView>(ResID.vIfvIcon).setTextColor(ResourceUtils.getColor(ResCOLOR.white))
                        itemView.findViewById<RoundIconfontTextView>(ResID.vIfvIcon).delegate.setBackgroundColor(ResourceUtils.getColor(ResCOLOR.color_5c5c5c))
                    }else{
                        itemView.findViewById<RoundIconfontTextView>(ResID.vIfvIcon).setText(ResSTRING.if_look_normal)
                        itemView.findViewById<RoundIconfontTextView>(ResID.vIfvIcon).setTextColor(ResourceUtils.getColor(ResCOLOR.white))
                        itemView.findViewById<RoundIconfontTextView>(ResID.vIfvIcon).delegate.setBackgroundColor(ResourceUtils.getColor(ResCOLOR.Gray_A))
                    }
                    // Name color is set after the checked branch and depends only on ratio,
                    // matching the rule above.
                    itemView.findViewById<TextView>(ResID.vTvOriName).setTextColor(ResourceUtils.getColor(ResCOLOR.white))
                }else->{
                    if (item.isChecked){
                        itemView.findViewById<RoundIconfontTextView>(ResID.vIfvIcon).setText(ResSTRING.if_look_select)
                        itemView.findViewById<RoundIconfontTextView>(ResID.vIfvIcon).setTextColor(ResourceUtils.getColor(ResCOLOR.white))
                        itemView.findViewById<RoundIconfontTextView>(ResID.vIfvIcon).delegate.setBackgroundColor(ResourceUtils.getColor(ResCOLOR.color_dbdbdb))
                    }else{
                        itemView.findViewById<RoundIconfontTextView>(ResID.vIfvIcon).setText(ResSTRING.if_look_normal)
                        itemView.findViewById<RoundIconfontTextView>(ResID.vIfvIcon).setTextColor(ResourceUtils.getColor(ResCOLOR.black))
                        itemView.findViewById<RoundIconfontTextView>(ResID.vIfvIcon).delegate.setBackgroundColor(ResourceUtils.getColor(ResCOLOR.color_f8f8f8))
                    }
                    // The name stays Gray_A here even when the item is checked.
                    itemView.findViewById<TextView>(ResID.vTvOriName).setTextColor(ResourceUtils.getColor(ResCOLOR.Gray_A))
                }
            }



        }
    }
}
