/*
 * Base class for filter list holders that reads a ratio extra from its adapter and derives an
 * indicator color from it.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter

import android.content.Context
import android.view.ViewGroup
import com.elrovio.beautyplus.R
import com.elrovio.util.ToolController
import com.elrovio.widget.adapter.ItemViewHolder

abstract class FilterBaseHolder<T>(context: Context, parent: ViewGroup, layoutId: Int) :
    ItemViewHolder<T>(context, parent, layoutId) {

    companion object {
        const val KEY_RATIO = "ratio"
    }

    // falls back to ratio 3 when the adapter has none
    protected fun getRatio(): Int {
        // The as Int cast throws if the extra holds a non-Int value.
        return (adapter.getExtra(KEY_RATIO) ?: 3) as Int
    }

    protected fun getIndicatorColor(): Int {
        // Ratio 3, including the fallback when no extra is set, gives white; any other ratio gives
        // Gray_A.
        return if (getRatio() == 3) {
            ToolController.getColor(R.color.white)
        } else {
            ToolController.getColor(R.color.Gray_A)
        }
    }
}
