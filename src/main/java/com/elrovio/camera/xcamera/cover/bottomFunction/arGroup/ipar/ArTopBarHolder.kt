/*
 * Renders one AR function tab as a pill that widens to show its label when checked and narrows to
 * an icon-only width when not. bind measures the label, derives the expanded width and the
 * collapsed content offset, then either applies a payload update or sets icon and text before
 * calling updateSelectionState. updateSelectionState sets end values on three AnimatorValuer
 * fields and restarts one shared FloatAnimator, whose update callback applies width, alpha and
 * content translation. Full binds run it with zero duration; payload binds animate over 200 ms.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ipar

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.elrovio.beautyplus.R
import com.elrovio.beautyplus.databinding.MarqueeLayoutBinding
import com.elrovio.camera.util.AnimatorValuer
import com.elrovio.camera.util.FloatAnimator
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.EffectTabAdapter
import com.elrovio.util.dp
import com.elrovio.util.getColor
import com.elrovio.util.getDisplayText
import com.elrovio.util.setLeftMargin
import com.elrovio.util.setRightMargin
import com.elrovio.util.setWidth
import com.elrovio.widget.adapter.Item
import com.elrovio.widget.adapter.ItemViewHolder
import com.renvozo.library.device.DeviceUtils

//入口按钮
class ArTopBarHolder(context: Context, parent: ViewGroup) :
    ItemViewHolder<ArTabFunction>(context, parent, R.layout.item_ar_top_bar) {

    companion object {
        const val PAYLOAD_HIDE_OR_SHOW = 0
    }

    var shrinkWidth = DeviceUtils.dpToPx(70f)//收缩至宽度
    var expandWidth = 0f//展开宽度
    /**
     * Scales with the short screen side on a 375-unit basis; a 750 px short side gives 120 px.
     */
    val textMaxWidth =
        (DeviceUtils.getShortSide() * 60 / 375)
    /**
     * With a 750 px short side this gives 20 px; textMarginLeft below gives 12 px.
     */
    val padding = DeviceUtils.getShortSide() * 10 / 375 //距离两边留白
    val textMarginLeft = DeviceUtils.getShortSide() * 6 / 375 //距离文字

    var itemWidthValuer = AnimatorValuer()
    var textWidth = 0f
    var contentTransitionXValuer = AnimatorValuer()
    var alphaValuer = AnimatorValuer()

    /**
     * Progress runs from 0 to 1 and is reused for every selection change; only the valuers' end
     * values differ between runs.
     */
    var mAnimator = FloatAnimator.ofFloat(0f, 1f)
        .setDuration(200)
        .addListener(object : FloatAnimator.EngineListener {
            override fun onAnimationStart(animator: FloatAnimator?) {
            }

            override fun onAnimationEnd(animator: FloatAnimator?) {
            }

            override fun onAnimationRepeat(animator: FloatAnimator?) {
            }

            override fun onAnimationUpdate(progress: Float, second: Float) {
                // The label and the background fade through the same valuer.
                mViewBinding.tv.alpha = alphaValuer.interpolate(progress)
                mViewBinding.flBackground.alpha = alphaValuer.interpolate(progress)
                mViewBinding.llContent.translationX = contentTransitionXValuer.interpolate(progress)
                // Resizing the item on each frame lets its parent lay out the growing or shrinking
                // pill.
                itemView.setWidth(itemWidthValuer.interpolate(progress).toInt())
            }
        })

    var name = ""

    var transitionX = 0f
    lateinit var mViewBinding: MarqueeLayoutBinding

    init {
        // The non-null assertion throws if the item layout is not a binding layout.
        mViewBinding = DataBindingUtil.bind(itemView)!!
        // Each holder starts collapsed until bind applies the checked state.
        itemView.setWidth(shrinkWidth)
        mViewBinding.tvIcon.setLeftMargin(padding)
        mViewBinding.tv.setRightMargin(padding)
        mViewBinding.tv.setLeftMargin(textMarginLeft)

    }

    override fun bind(position: Int, item: Item<ArTabFunction>, payloads: MutableList<Any>?) {
        super.bind(position, item, payloads)
        // The cast throws if the holder is attached to any other adapter type.
        val effectItem = adapter as EffectTabAdapter
        name = item.data.funcName.getDisplayText()
        textWidth = mViewBinding.tv.paint.measureText(name)
        val finalTextWidth = textWidth.coerceAtMost(textMaxWidth.toFloat())
        // Example with a 750 px short side and a 200 px label: 120 + 12 + 40 + 25.dp.
        expandWidth =
            finalTextWidth + textMarginLeft + padding * 2 + 25.dp
        // Horizontal offset applied to the content while collapsed; expanded content sits at zero.
        transitionX =
            (shrinkWidth / 2 - padding - 15.dp).toFloat()
        mViewBinding.tv.setWidth(finalTextWidth.toInt())

        // A non-empty payload skips resetting icon and text; a checked item given the hide-or-show
        // payload only updates tab visibility, and every other payload update animates.
        if (payloads != null && payloads.size > 0) {
            if (payloads[0] == PAYLOAD_HIDE_OR_SHOW) {
                if (item.isChecked) {
                    updateEffectTabVisibility(effectItem)
                    return
                }
            }
            updateSelectionState(effectItem, position, item, true)
            return
        }

        mViewBinding.tvIcon.setText(item.data.drawableResId)
        mViewBinding.tv.setText(item.data.funcName.getDisplayText())
        updateSelectionState(effectItem, position, item, false)
    }

    /**
     * INVISIBLE keeps the tab's space in the layout, so the pill width does not jump.
     */
    private fun updateEffectTabVisibility(effectItem: EffectTabAdapter) {
        mViewBinding.flEffectTab.visibility =
            if (effectItem.isHideSelectItem()) View.INVISIBLE else View.VISIBLE
    }

    private fun updateSelectionState(
        effectItem: EffectTabAdapter,
        position: Int,
        item: Item<ArTabFunction>,
        withAnimation: Boolean
    ) {
        // Zero duration makes full rebinds of recycled views snap to the final state.
        mAnimator.setDuration(if (withAnimation) 200 else 0)

        mViewBinding.flBackground.delegate.solidColor = 0x4DFFFFFF
        if (item.isChecked) {
            // Cancelling first stops a running transition before the end values change.
            mAnimator.cancel()
            itemWidthValuer.endValue = expandWidth

            alphaValuer.endValue = 1f

            // The check uses the uncapped measured width, so the label scrolls only when it was
            // clipped to textMaxWidth.
            if (textWidth >= textMaxWidth) {
                mViewBinding.tv.reset()
                mViewBinding.tv.setMarqueeText(
                    item.data.funcName.getDisplayText(),
                    3
                )
            } else {
                mViewBinding.tv.reset()
                mViewBinding.tv.stop()
            }
            contentTransitionXValuer.endValue = 0f

            mAnimator.start()
            mViewBinding.tvIcon.setTextColor(Color.WHITE)
            mViewBinding.tv.setTextColor(Color.WHITE)
        } else {
            mAnimator.cancel()
            // A collapsed tab stops its marquee before fading out.
            mViewBinding.tv.stop()

            itemWidthValuer.endValue = shrinkWidth.toFloat()

            alphaValuer.endValue = 0f
            contentTransitionXValuer.endValue =
                transitionX

            mAnimator.start()

            mViewBinding.tvIcon.setTextColor(getColor(R.color.white60))
            mViewBinding.tv.setTextColor(getColor(R.color.white60))
        }
    }

}
