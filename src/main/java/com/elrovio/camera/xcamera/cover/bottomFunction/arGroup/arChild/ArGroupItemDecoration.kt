package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renvozo.library.device.DeviceUtils

/**
 * Spacing of an AR group page's five-column grid: each icon sits in the middle of its column,
 * with a row gap below it; the page keeps [padding] on its sides.
 */
class ArGroupItemDecoration : RecyclerView.ItemDecoration() {

    companion object {
        val padding: Int = DeviceUtils.dpToPx(8f)
        private const val COLUMNS = 5
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val column = (parent.width - parent.paddingLeft - parent.paddingRight) / COLUMNS
        outRect.left = ((column - ArMaterialViewHolder.iconSize) / 2).coerceAtLeast(0)
        outRect.bottom = DeviceUtils.dpToPx(10f)
    }
}
