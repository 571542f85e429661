/*
 * Holds one tab of an effect strip. A checked tab widens to expandWidth and fades in its text and
 * background, while an unchecked tab narrows to shrinkWidth, fades them out and shifts its content
 * sideways. bind measures the name and works out that shift, then either rebinds fully or handles
 * a payload update. One FloatAnimator reads the three valuers at each fraction, and
 * updateSelectionState sets their end values just before starting it. The adapter supplies the
 * colors, the white-style flag and the hide flag.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.elrovio.beautyplus.R
import com.elrovio.beautyplus.databinding.EffectItemBinding
import com.elrovio.camera.util.AnimatorValuer
import com.elrovio.camera.util.FloatAnimator
import com.elrovio.util.ResourcesUtils
import com.elrovio.util.dpf
import com.elrovio.util.setLeftMargin
import com.elrovio.util.setRightMargin
import com.elrovio.util.setWidth
import com.elrovio.widget.adapter.Item
import com.elrovio.widget.adapter.ItemViewHolder
import com.renvozo.library.device.DeviceUtils

class EffectTabViewHolder(context: Context,  parent:ViewGroup):ItemViewHolder<EffectFunction>(context, parent, R.layout.item_camera_effect) {
    val mViewBinding:EffectItemBinding = DataBindingUtil.bind(itemView)!!
    // Sizes are scaled from a 375-wide design to the screen width
    val shrinkWidth = (DeviceUtils.getShortSide() * 83 / 375F).toInt()
    val expandWidth = (DeviceUtils.getShortSide() * 110 / 375F).toInt()
    val textMaxWidth = (DeviceUtils.getShortSide() * 60 / 375F).toInt()
    val padding = (DeviceUtils.getShortSide() * 8 / 375F).toInt()
    val textMarginLeft = (DeviceUtils.getShortSide() * 2 / 375F).toInt()

    var itemWidthValuer = AnimatorValuer()
    var contentTransitionXValuer = AnimatorValuer()
    var alphaValuer = AnimatorValuer(0F)
    /**
     * Runs from 0 to 1. The 200 ms set here is replaced by updateSelectionState on every call,
     * which sets 0 or 200.
     */
    val mAnimator: FloatAnimator = FloatAnimator.of(0f, 1f).setDuration(200).addListener(object :FloatAnimator.EngineListener{
        override fun onStart(animator: FloatAnimator?) {
        }

        override fun onEnd(animator: FloatAnimator?) {
        }

        override fun onRepeat(animator: FloatAnimator?) {
        }

        override fun onUpdate(fraction: Float, value: Float) {
            // Text and background share one alpha, so they fade together.
            mViewBinding.tv.alpha = alphaValuer.interpolate(fraction)
            mViewBinding.flBackground.alpha = alphaValuer.interpolate(fraction)

            mViewBinding.llContent.translationX =  contentTransitionXValuer.interpolate(fraction)
            mViewBinding.vNewTag.translationX = contentTransitionXValuer.interpolate(fraction)

            // The whole item's width follows the animation, cut to whole pixels.
            itemView.setWidth(itemWidthValuer.interpolate(fraction).toInt())
        }
    })

    /**
     * Set on each bind and used as the content shift of an unchecked tab.
     */
    var transitionX = 0F
    var textWidth = 0F
    var name = ""




    init {
        itemView.setWidth(shrinkWidth)
        mViewBinding.tvLabel.setLeftMargin(padding)
        mViewBinding.tv.setRightMargin(padding)
        mViewBinding.tv.setLeftMargin(textMarginLeft)
    }

    override fun bind(position: Int, item: Item<EffectFunction>?, payloads: List<Any>?) {
        super.bind(position, item, payloads)
        val adapter = this.adapter as EffectTabAdapter
        item?.let {
            name = ResourcesUtils.getString(item.data.nameResId)
            // The full, unclipped width of the name in tv's paint. It is compared with
            // textMaxWidth to choose the marquee.
            textWidth = mViewBinding.tv.paint.measureText(name)
            val renderWidth = textWidth.coerceAtMost(textMaxWidth.toFloat())
            val iconWidth = 30.dpf()
            // The space left on each side of the narrow tab after the 30dp icon, the gap and the
            // text, minus padding, floored at 0. With a 375 px short side at density 1 and a 40 px
            // name: (83-30-2-40)/2-8 = -2.5, so hPadding is 0 and transitionX = 41-8-0-15 = 18,
            // since shrinkWidth/2 is integer division.
            val hPadding = Math.max((shrinkWidth - iconWidth - textMarginLeft - renderWidth)/ 2F - padding, 0F)
            transitionX = (shrinkWidth/2 - padding - hPadding - 15.dpf())
            mViewBinding.tv.setWidth(renderWidth.toInt())
            // A payload means a partial update. The hide/show payload on a checked item only
            // changes visibility, and every other payload goes to the animated selection path.
            if(payloads?.isNotEmpty() == true) {
                if(payloads[0] == PAYLOAD_HIDE_OR_SHOW && it.isChecked) {
                    updateTabVisibility(adapter)
                }else {
                    updateSelectionState(adapter, position, it, true)
                }
            }else {
                mViewBinding.tvLabel.setText(it.data.drawableResId)
                mViewBinding.tv.text = name
                // A full bind passes false, so the new state is set with zero duration.
                updateSelectionState(adapter, position, it, false)

            }
        }
    }

    private fun updateTabVisibility(adapter: EffectTabAdapter) {
        // INVISIBLE hides the tab but keeps its space in the layout.
        mViewBinding.flEffectTab.visibility = if(adapter.isHideSelectItem) { View.INVISIBLE }else { View.VISIBLE }
    }

    private fun updateSelectionState( adapter: EffectTabAdapter,position:Int, item: Item<EffectFunction>,  withAnimation:Boolean) {
        val duration = (if(withAnimation) 200 else 0).toLong()
        mAnimator.setDuration(duration)
        mViewBinding.flBackground.delegate.setBackgroundColor(when(adapter.isWhiteStyle) {
            true -> adapter.selectBackgroundWhiteStyleColor
            else -> adapter.selectBackgroundColor
        })
        when(item.isChecked) {
            true -> {
                // Stops any running animation before its end values are replaced.
                mAnimator.cancel()
                itemWidthValuer.setEndValue(expandWidth.toFloat())
                alphaValuer.setEndValue(1F)
                // The marquee is used only when the name reaches or passes the text width limit.
                // Otherwise the text is reset and stopped.
                if(textWidth >= textMaxWidth) {
                    mViewBinding.tv.reset()
                    mViewBinding.tv.setMarqueeText(name, 3)
                }else {
                    mViewBinding.tv.reset()
                    mViewBinding.tv.stop()
                }
                // A checked tab's content ends unshifted, while an unchecked one ends shifted by
                // transitionX.
                contentTransitionXValuer.setEndValue(0F)
                mAnimator.start()
                mViewBinding.tvLabel.setTextColor(when(adapter.isWhiteStyle) {
                    true ->  adapter.selectWhiteStyleColor
                    else -> adapter.selectColor
                })
                mViewBinding.tv.setTextColor(when(adapter.isWhiteStyle) {
                    true ->  adapter.selectWhiteStyleColor
                    else -> adapter.selectColor
                })
            }
            else -> {
                mAnimator.cancel()
                mViewBinding.tv.stop()
                itemWidthValuer.setEndValue(shrinkWidth.toFloat())
                alphaValuer.setEndValue(0F)
                contentTransitionXValuer.setEndValue(transitionX)
                mAnimator.start()
                mViewBinding.tvLabel.setTextColor(when(adapter.isWhiteStyle) {
                    true ->  adapter.unselectWhiteStyleColor
                    else -> adapter.unselectColor
                })
                mViewBinding.tv.setTextColor(when(adapter.isWhiteStyle) {
                    true ->  adapter.unselectWhiteStyleColor
                    else -> adapter.unselectColor
                })
            }
        }
    }

    companion object {
        /**
         * Compared with payloads[0] in bind.
         */
        const val PAYLOAD_HIDE_OR_SHOW = 0
    }


}
