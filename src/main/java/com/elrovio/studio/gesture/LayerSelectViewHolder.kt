/*
 * Binds one row of a layer picker list, showing a background preview, a text preview or an image
 * thumbnail depending on the concrete layer subclass, along with a type glyph, a pro badge and a
 * selection tint. bind resets the shared views, branches on the subclass, collects an optional
 * thumbnail path and loads it through GlideProxy as its last image step. Reordering relies on the
 * owning ItemAdapter holding an ItemTouchHelper in its userData. The row at position 0 is treated
 * as locked: it gets the lock glyph, is never tinted as selected and never starts a drag.
 */
package com.elrovio.studio.gesture

import android.content.Context
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ItemTouchHelper
import com.elrovio.beautyplus.databinding.ItemSelectLayerBinding
import com.elrovio.camera.outline.RoundRectOutlineProvider
import com.elrovio.studio.bean.BaseLayerInfo
import com.elrovio.studio.bean.BgLayerInfo
import com.elrovio.studio.bean.DoodleLayerInfo
import com.elrovio.studio.bean.FilterLayerInfo
import com.elrovio.studio.bean.PictureLayerInfo
import com.elrovio.studio.bean.StickerLayerInfo
import com.elrovio.studio.bean.TextLayerInfo
import com.elrovio.studio.text.TextGroupParam
import com.elrovio.util.GlideProxy
import com.renvozo.library.apputil.ResourceUtils
import com.elrovio.util.ViewUtils
import com.elrovio.widget.adapter.Item
import com.elrovio.widget.adapter.ItemAdapter
import com.elrovio.widget.adapter.ItemViewHolder
import com.elrovio.beautyplus.R
import android.annotation.SuppressLint as LintSuppress
class LayerSelectViewHolder(context: Context, parent: ViewGroup) :
    ItemViewHolder<BaseLayerInfo>(context, parent, R.layout.item_select_layer) {
    val viewBinding by lazy {
        ItemSelectLayerBinding.bind(itemView)
    }

    val provider = RoundRectOutlineProvider(8f)

    /**
     * Reading viewBinding here forces the lazy binding to be created at construction, before the
     * first bind.
     */
    init {
        viewBinding.executePendingBindings()
    }

    /**
     * Each call rewrites every view this row touches, because the holder may have been recycled
     * from a row of a different layer type.
     */
    @LintSuppress("ClickableViewAccessibility")
    override fun bind(position: Int, item: Item<BaseLayerInfo>, payloads: MutableList<Any>?) {
        super.bind(position, item, payloads)
        val data = item.data

        // The glyph follows the bind position, so an item moved into or out of slot 0 needs a
        // rebind for the lock and sort glyphs to swap.
        viewBinding.sortIcon.setText(if (position == 0) R.string.if_edit_lock else R.string.if_edit_sort)

        // Background and text layers leave this null, so no image load is started for them.
        var thumbnail: String? = null
        if (data is BgLayerInfo) {
            ViewUtils.hide(viewBinding.filterName)
            ViewUtils.hide(viewBinding.iconThumbnail)
            ViewUtils.hide(viewBinding.textThumbnail)
            ViewUtils.show(viewBinding.backgroundThumbnail)
            viewBinding.backgroundThumbnail.setBackgroundInfo(data)
            viewBinding.subIcon.setText(R.string.if_edit_bg_subicon)
        } else {
            // Recycled holders keep the previous row's visibility, padding, color filter and scale
            // type, so every one is reset here before the per-type branch changes only what it
            // needs.
            ViewUtils.hide(viewBinding.filterName)
            ViewUtils.show(viewBinding.iconThumbnail)
            ViewUtils.setPadding(view = viewBinding.iconThumbnail, padding = 0)
            viewBinding.iconThumbnail.colorFilter = null
            viewBinding.iconThumbnail.scaleType = ImageView.ScaleType.FIT_CENTER
            ViewUtils.show(viewBinding.layerThumbnail)
            ViewUtils.hide(viewBinding.backgroundThumbnail)
            ViewUtils.hide(viewBinding.textThumbnail)
            when (data) {
                is FilterLayerInfo -> {
                    ViewUtils.show(viewBinding.filterName)
                    viewBinding.filterName.text = data.filter.getFilterName(false)
                    viewBinding.subIcon.setText(R.string.if_edit_filter_subicon)
                    thumbnail = data.filter.filterThumbnail
                }
                is TextLayerInfo -> {
                    ViewUtils.hide(viewBinding.iconThumbnail)
                    ViewUtils.show(viewBinding.textThumbnail)
                    // Empty and null text both fall back to the default, so "" shows
                    // TextGroupParam.defaultText() rather than a blank preview.
                    var text = data.textGroupParam.text
                    if (TextUtils.isEmpty(text)) {
                        text = null
                    }
                    if (text == null) {
                        text = TextGroupParam.defaultText()
                    }
                    viewBinding.textThumbnail.text = text
                    viewBinding.subIcon.setText(R.string.if_edit_text_subicon)
                }
                is PictureLayerInfo -> {
                    viewBinding.subIcon.setText(R.string.if_edit_pic_subicon)
                    viewBinding.iconThumbnail.scaleType = ImageView.ScaleType.CENTER_CROP
                    thumbnail = data.texturePath
                }
                is StickerLayerInfo -> {
                    viewBinding.subIcon.setText(R.string.if_edit_sticker_subicon)
                    // The tint applies only when tintColor is set; otherwise the colorFilter stays
                    // null from the reset above.
                    data.tintColor?.let {
                        viewBinding.iconThumbnail.setColorFilter(it.toInt())
                    }
                    thumbnail = data.thumbnailPath
                }
                is DoodleLayerInfo -> {
                    // This 2dp inset is undone by the zero-padding reset when the holder is reused
                    // for another type.
                    ViewUtils.setPadding(view = viewBinding.iconThumbnail, padding = ViewUtils.dp(2))
                    viewBinding.subIcon.setText(R.string.if_edit_doodle_subicon)
                    thumbnail = data.texturePath
                }
            }
        }
        if (thumbnail != null) {
            GlideProxy.withContext(context).load(thumbnail).into(viewBinding.iconThumbnail)
        }

        // Filter layers and the first row are never tinted. For example, a checked sticker at
        // position 3 is tinted, while a checked filter at position 3 or a checked sticker at
        // position 0 is not.
        val selected = item.isChecked && item.data !is FilterLayerInfo && position != 0
        if (data.isNeedPro) {
            ViewUtils.show(viewBinding.proIcon)
        } else {
            ViewUtils.hide(viewBinding.proIcon)
        }
        ViewUtils.setBackgroundColor(
            view = viewBinding.selectBg,
            color = if (selected) ResourceUtils.getColor(R.color.color_fff0f7) else
                ResourceUtils.getColor(R.color.white)
        )
        // Pressing the sort handle starts dragging this layer, except for the first (locked) one.
        viewBinding.sortIcon.setOnTouchListener { _, event ->
            if (bindingAdapterPosition != 0) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // If userData is not an ItemTouchHelper, the safe cast yields null and the
                    // press starts nothing.
                    val dragHelper = (bindingAdapter as ItemAdapter).userData as? ItemTouchHelper
                    dragHelper?.startDrag(this)
                }
            }
            // Returning true consumes every touch on the handle, including on the locked row, so
            // no touch on the handle reaches the row's other handlers.
            true
        }
    }
}
