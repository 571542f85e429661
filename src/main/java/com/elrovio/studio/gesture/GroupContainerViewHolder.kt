/*
 * Drives the look of a layer-list group header through its drag and selection states. Two animated
 * values push their updates into the views: one sets the header background's corner radii, the
 * other sets the background's left margin and the label's margin. Drag start, drag updates, drag
 * end and reset each retarget those values. Selection swaps the background and text colours
 * between the grey resources.
 */
package com.elrovio.studio.gesture

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import com.elrovio.beautyplus.R
import com.elrovio.beautyplus.databinding.GroupContainerBinding
import com.elrovio.studio.LayerManageListLayout
import com.elrovio.studio.bean.BaseLayerInfo
import com.elrovio.util.ToolController
import com.elrovio.util.animateAlpha
import com.elrovio.util.animateHide
import com.elrovio.util.animation.AnimatedInt
import com.elrovio.util.animation.AnimatedRect
import com.elrovio.util.animation.animate
import com.elrovio.util.dpToPx
import com.elrovio.util.setHeight
import com.elrovio.util.setLeftMargin
import com.elrovio.util.show
import com.elrovio.widget.adapter.Item

class GroupContainerViewHolder(context: Context, parent: ViewGroup) :
    BaseLayerViewHolder(context, parent, R.layout.item_layer_manage_group_container) {

    /**
     * Binding is created on first access and kept in a separate lazy.
     */
    private val viewBindingLazy = lazy { GroupContainerBinding.bind(itemView) }
    val viewBinding: GroupContainerBinding by viewBindingLazy

    private val cornerRadius = AnimatedRect(Rect())
    /**
     * The label always sits 8dp to the right of the background's left edge, for example -10dp for
     * the background and -2dp for the label.
     */
    private val backgroundMarginLeft: AnimatedInt = AnimatedInt(0)
        .apply {
            addUpdateListener {
                viewBinding.background.setLeftMargin(it)
                viewBinding.tvGroup.setLeftMargin(it + dpToPx(8))
            }
        }

    private val backgroundDrawable: GradientDrawable

    /**
     * Pending bindings run before the background drawable is read. The cast fails if the layout's
     * background is not a GradientDrawable. The drawable is stored before the radius listener can
     * use it.
     */
    init {
        viewBinding.executePendingBindings()
        backgroundDrawable = viewBinding.background.background as GradientDrawable
        cornerRadius.addUpdateListener {
            // The Rect fields feed the eight radii in x,y pairs: left is top-left, top is
            // top-right, right is bottom-right and bottom is bottom-left.
            backgroundDrawable.cornerRadii = floatArrayOf(
                it.left.toFloat(), it.left.toFloat(), it.top.toFloat(), it.top.toFloat(),
                it.right.toFloat(), it.right.toFloat(), it.bottom.toFloat(), it.bottom.toFloat()
            )
        }
    }

    override fun onDrag(distance: Int) {
        // The margin tracks the drag offset from a -10dp base, so a distance of 0 keeps the
        // start-of-drag position.
        backgroundMarginLeft.animateTo(dpToPx(-10) + distance)
    }

    override fun onStartDrag() {
        cornerRadius.animate(
            Rect(
                dpToPx(8), dpToPx(8),
                dpToPx(8), dpToPx(8)
            )
        )
        backgroundMarginLeft.animate(
            dpToPx(-10)
        )
    }

    override fun onEndDrag(action: (() -> Unit)?) {
        // The white background, the expanded height and the caller's action are applied only after
        // the shadow hide finishes.
        viewBinding.shadowBg.animateHide {
            viewBinding.container.setBackgroundColor(Color.WHITE)
            viewBinding.container.setHeight(LayerManageListLayout.expandedHeight())
            action?.invoke()
        }
        // Corners go square and the margin returns to 0 at the same time as the shadow fades.
        cornerRadius.animate(Rect(0, 0, 0, 0))
        backgroundMarginLeft.animate(0)
    }

    override fun setSelected(isSelected: Boolean) {
        super.setSelected(isSelected)
        // When selected, the background is Gray_C and the texts use Gray_Background; otherwise the
        // background takes Gray_Background, the icon Gray_C and the label Gray_B.
        val color = R.color.Gray_C
        val color2 = R.color.Gray_Background
        if (isSelected) {
            backgroundDrawable.setColor(ToolController.getColor(color))
            viewBinding.layerOptIcon.setTextColor(ToolController.getColor(color2))
            viewBinding.tvGroup.setTextColor(ToolController.getColor(color2))
        } else {
            backgroundDrawable.setColor(ToolController.getColor(color2))
            viewBinding.layerOptIcon.setTextColor(ToolController.getColor(color))
            viewBinding.tvGroup.setTextColor(ToolController.getColor(R.color.Gray_B))
        }
    }

    override fun onReset() {
        viewBinding.shadowBg.animateAlpha()
        viewBinding.background.show()
        viewBinding.container.setHeight(LayerManageListLayout.collapsedHeight())
        viewBinding.container.setBackgroundColor(Color.TRANSPARENT)
        backgroundMarginLeft.animate(dpToPx(-10))
        // Only the top-left and bottom-left corners are rounded, giving the collapsed header a
        // left-side pill.
        cornerRadius.animate(
            Rect(dpToPx(8), 0, 0, dpToPx(8))
        )
    }

    override fun setItemAlpha(alpha: Float) {
        viewBinding.background.alpha = alpha
        viewBinding.layerOptIcon.alpha = alpha
        viewBinding.tvGroup.alpha = alpha
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun bind(position: Int, item: Item<BaseLayerInfo>, payloads: MutableList<Any>?) {
        super.bind(position, item, payloads)
        viewBinding.layerOptIcon.setText(R.string.if_edit_sort)
        // Reapplies the colours for the current selection state, since a rebound holder may keep
        // another item's colours.
        setSelected(isSelected)
    }


}
