/*
 * Item view holder for the reset entry of the Look list. It draws a titled round tile whose
 * colours come from two flags: the adapter's Style extra picks a dark or light scheme, and the
 * item's checked state picks the selected or normal icon.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.look

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.elrovio.beautyplus.R
import com.elrovio.beautyplus.databinding.ItemResetLookBinding
import com.elrovio.util.ToolController
import com.elrovio.widget.adapter.Item
import com.elrovio.widget.adapter.ItemViewHolder

class ResetLookViewHolder(context:Context , parent:ViewGroup):ItemViewHolder<String>(context , parent , R.layout.item_reset_look){

    lateinit var mViewBinding: ItemResetLookBinding

    init {
        mViewBinding = DataBindingUtil.bind<ItemResetLookBinding>(itemView)!!
    }

    override fun bind(position: Int, item: Item<String>?, payloads: MutableList<Any>?) {
        // The Style lookup below needs the adapter to hold a Boolean under "Style"; a missing or
        // other-typed value makes the cast throw.
        super.bind(position, item, payloads)
        // The adapter's "Style" extra selects the dark colour scheme
        val  homeBackStyle = adapter.getExtra("Style") as Boolean
        // With a null item or null data nothing is set, so the views keep whatever an earlier bind
        // left on them.
        if(item != null && item.data != null){
            val p = mViewBinding
            p.titleText.text =  ToolController.getString6(R.string.customization)

            val Gray_A = R.color.Gray_A

            val white = R.color.white

            val if_look_select = R.string.if_look_select

            val if_look_normal = R.string.if_look_normal

            if(homeBackStyle){
                // In the dark scheme the icon text is always white, and selection only swaps the
                // icon string and its background between color_5f5f5f and Gray_A.
                if(item.isChecked){
                    p.iconText.setText(if_look_select)
                    p.iconText.setTextColor(Color.WHITE)
                    p.iconText.getDelegate().setBackgroundColor(ToolController.getColor(R.color.color_5f5f5f))
                }else{
                    p.iconText.setText(if_look_normal)
                    p.iconText.setTextColor(Color.WHITE)
                    p.iconText.getDelegate().setBackgroundColor(ToolController.getColor(Gray_A))
                }
                // Frame and title colours depend only on the scheme, not on the checked state.
                p.roundFrame.getDelegate().setBackgroundColor(ToolController.getColor(R.color.color_444444))
                p.titleText.setTextColor(ToolController.getColor(white))
            }else{
                // In the light scheme, selected shows white text on color_dbdbdb and normal shows
                // black text on color_f8f8f8, while Gray_A is reused as the title colour.
                if(item.isChecked){
                    p.iconText.setText(if_look_select)
                    p.iconText.setTextColor(ToolController.getColor(white))
                    p.iconText.getDelegate().setBackgroundColor(ToolController.getColor(R.color.color_dbdbdb))
                }else{
                    p.iconText.setText(if_look_normal)
                    p.iconText.setTextColor(ToolController.getColor(R.color.black))
                    p.iconText.getDelegate().setBackgroundColor(ToolController.getColor(R.color.color_f8f8f8))
                }
                p.roundFrame.getDelegate().setBackgroundColor(ToolController.getColor(R.color.color_f3f3f3))
                p.titleText.setTextColor(ToolController.getColor(Gray_A))
            }
        }
    }

}
