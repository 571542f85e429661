/*
 * Item view holder for the Look guide list. It binds item_look_guide through DataBinding on first
 * use, and on each bind it shows the item's Int data as an image in imageView.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.look

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.elrovio.beautyplus.R
import com.elrovio.beautyplus.databinding.ItemLookGuideBinding
import com.elrovio.util.GlideProxy
import com.elrovio.widget.adapter.Item
import com.elrovio.widget.adapter.ItemViewHolder

/**
 * Look new function guide item ViewHolder
 */
class LookGuideViewHolder(context: Context, parent: ViewGroup): ItemViewHolder<Int>(context,parent,R.layout.item_look_guide){

    /**
     * 真实 DataBinding
     */
    val mViewBinding: ItemLookGuideBinding by lazy { DataBindingUtil.bind<ItemLookGuideBinding>(itemView) as ItemLookGuideBinding }

    /**
     * 加载Item
     */
    override fun bind(position: Int,item: Item<Int>?, payloads: MutableList<Any>?) {
        super.bind(position,item, payloads)
        // The item must be non-null. Its Int data is passed to GlideProxy's error slot and loaded
        // into imageView.
        GlideProxy.withContext(context).error(item!!.data).intoImageView(mViewBinding.imageView)
    }
}
