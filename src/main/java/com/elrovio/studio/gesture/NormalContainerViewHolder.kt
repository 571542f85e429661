/*
 * A view holder for a layer container row whose background card changes shape and position while
 * the row is dragged. An AnimatedInt sends each value it produces to the card's left margin, and
 * an AnimatedRect turns its four sides into the card's corner radii. onStartDrag and onReset pull
 * the card 10dp left and round its corners. onEndDrag squares the corners, restores the margin and
 * fades the shadow out. The isStartDrag flag is set by onReset and cleared by onEndDrag, and it
 * stops setItemAlpha from changing the divider's alpha while it is set.
 */
package com.elrovio.studio.gesture

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import com.elrovio.beautyplus.databinding.DividerBindingBase
import com.elrovio.studio.bean.BaseLayerInfo
import com.elrovio.studio.bean.FocusLayerInfo
import com.renvozo.library.apputil.ResourceUtils
import com.elrovio.util.dp
import com.elrovio.util.fadeOutThen
import com.elrovio.util.fadeTo
import com.elrovio.util.hide
import com.elrovio.util.setLeftMargin
import com.elrovio.util.show
import com.elrovio.util.animation.AnimatedInt
import com.elrovio.util.animation.AnimatedRect
import com.elrovio.util.animation.animate
import com.elrovio.widget.adapter.Item
import com.elrovio.beautyplus.R

class NormalContainerViewHolder(context: Context, parent: ViewGroup) :
    BaseLayerViewHolder(context, parent, R.layout.item_layer_manage_container) {

    val viewBinding: DividerBindingBase by lazy { DividerBindingBase.bind(itemView) }

    private val backgroundDrawable: GradientDrawable

    private var isStartDrag = false

    private val backgroundMarginLeft = AnimatedInt(0).apply {
        this.mListener = {
            viewBinding.background.setLeftMargin(it)
        }
    }

    private val cornerRadius = AnimatedRect(Rect())

    init {
        viewBinding.executePendingBindings()
        // The cast throws if the card's background is not a GradientDrawable.
        backgroundDrawable = viewBinding.background.background as GradientDrawable
        // rect 的四个值依次作为左上、右上、右下、左下的圆角半径
        cornerRadius.mListener = { rect: Rect ->
            val left = rect.left.toFloat()
            val top = rect.top.toFloat()
            val right = rect.right.toFloat()
            val bottom = rect.bottom.toFloat()
            backgroundDrawable.cornerRadii =
                floatArrayOf(left, left, top, top, right, right, bottom, bottom)
        }
    }

    override fun onDrag(distance: Int) {
        // This sets the value directly, without animating, so the card follows the drag offset.
        // For example, at density 3 a distance of 30px gives 30 + (-30) = 0.
        backgroundMarginLeft.value = distance + dp(-10)
    }

    override fun onStartDrag() {
        cornerRadius.animate(Rect(dp(8), dp(8), dp(8), dp(8)))
        backgroundMarginLeft.animate(dp(-10))
    }

    override fun onEndDrag(action: (() -> Unit)?) {
        isStartDrag = false
        // The callback is handed to the shadow's fade-out and may be null.
        viewBinding.shadowBg.fadeOutThen { action?.invoke() }
        cornerRadius.animate(Rect(0, 0, 0, 0))

        // This undoes the zero alpha that onReset gives the divider.
        viewBinding.vDivide.alpha = 1f


        backgroundMarginLeft.animate(dp(0))
    }

    override fun onPositionChanged(position: Int, total: Int) {
        val textRes =
            if (position == 0) {
                R.string.if_edit_lock
            } else {
                R.string.if_edit_sort
            }
        viewBinding.layerOptIcon.setText(textRes)

        // Only the top row hides its divider.
        if (position == 0) {
            viewBinding.vDivide.hide()
        } else {
            viewBinding.vDivide.show()
        }
    }

    override fun setSelected(isSelected: Boolean) {
        super.setSelected(isSelected)
        val greyBackground = R.color.Gray_Background
        val greyColor = R.color.Gray_C
        // When unselected, the background is grey for a layer in a group and white otherwise. When
        // selected, the background and text colours swap.
        if (!isSelected) {
            // 图层属于组时使用灰色背景
            val groupLayerInfo =
                (getLayerInfo() as? FocusLayerInfo)?.groupLayerInfo
            if (groupLayerInfo != null) {
                backgroundDrawable.setColor(ResourceUtils.getColor(greyBackground))
            } else {
                backgroundDrawable.setColor(ResourceUtils.getColor(R.color.White))
            }
            viewBinding.layerOptIcon.setTextColor(ResourceUtils.getColor(greyColor))
        } else {
            backgroundDrawable.setColor(ResourceUtils.getColor(greyColor))
            viewBinding.layerOptIcon.setTextColor(ResourceUtils.getColor(greyBackground))
        }
    }

    override fun onReset() {
        isStartDrag = true
        viewBinding.shadowBg.fadeTo()
        viewBinding.vDivide.alpha = 0f
        // Each side of the rect becomes an x/y radius pair, so this rect rounds only the top-left
        // and bottom-left corners.
        cornerRadius.animate(Rect(dp(8), 0, 0, dp(8)))
        backgroundMarginLeft.animate(dp(-10))
    }

    override fun setItemAlpha(alpha: Float) {
        viewBinding.background.alpha = alpha
        viewBinding.layerOptIcon.alpha = alpha

        // While the flag is set, the divider keeps the zero alpha that onReset gave it.
        if (!isStartDrag) {
            viewBinding.vDivide.alpha = alpha
        }
    }

    override fun bind(position: Int, item: Item<BaseLayerInfo>, payloads: MutableList<Any>?) {
        super.bind(position, item, payloads)
        // The colours are applied again here because the group check reads the layer info that was
        // just bound.
        setSelected(isSelected())
    }
}
