package com.elrovio.studio

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrovio.studio.bean.BaseLayerInfo
import com.elrovio.studio.gesture.LayerItemTouchCallBack
import com.elrovio.studio.gesture.LayerSelectViewHolder
import com.elrovio.util.ViewUtils
import com.elrovio.widget.adapter.Item
import com.elrovio.widget.adapter.ItemAdapter

/**
 * The layer panel's list: a row for each layer of the canvas, in the canvas's order (row 0, the
 * bottom layer, stays in its place). A tap on a row chooses its layer; a row's sort handle drags it
 * to another place (LayerSelectViewHolder starts the drag, LayerItemTouchCallBack moves the rows).
 */
class LayerManageListLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    /** Told of the layer whose row was tapped. */
    var onLayerClick: ((BaseLayerInfo) -> Unit)? = null

    /** Told of the layers in their new order after a row was dragged to another place. */
    var onLayersMoved: ((List<BaseLayerInfo>) -> Unit)? = null

    private val itemAdapter = ItemAdapter(context)

    private val touchHelper = ItemTouchHelper(LayerItemTouchCallBack { _, _ ->
        onLayersMoved?.invoke(itemAdapter.items.map { it.data as BaseLayerInfo })
    })

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = itemAdapter
        // LayerSelectViewHolder finds the drag helper in the adapter's user data.
        itemAdapter.setUserData(touchHelper)
        itemAdapter.setPreSelectListener { _, item ->
            onLayerClick?.invoke(item.data as BaseLayerInfo)
            false
        }
        touchHelper.attachToRecyclerView(this)
    }

    /**
     * Shows the layers, the chosen one checked.
     */
    fun setLayers(layers: List<BaseLayerInfo>, selected: BaseLayerInfo?) {
        val items = ArrayList<Item<BaseLayerInfo>>()
        layers.forEach { layer ->
            items.add(Item(layer).apply {
                setListenerType(LayerSelectViewHolder::class.java)
                isChecked = layer == selected
            })
        }
        itemAdapter.registerItems(items, false)
    }

    companion object {
        /** How long a row's moves and fades take. */
        const val animDuration = 250L

        /** A row's height while it is dragged. */
        fun expandedHeight(): Int = ViewUtils.dpToPx(64)

        /** A row's height at rest. */
        fun collapsedHeight(): Int = ViewUtils.dpToPx(56)
    }
}
