/*
 * Handles a tap on an Int-keyed item by resetting the skin-color list: it hides the panel, selects
 * the first row and scrolls to it.
 */
package com.elrovio.studio.function

import androidx.recyclerview.widget.RecyclerView
import com.elrovio.studio.function.skincolor.SkinColorEntity
import com.elrovio.widget.adapter.ItemAdapter

class DefaultSkinColorSelectListener(
    private val recyclerView: RecyclerView,
    private val effects: List<SkinColorEntity>,
    private val fragment: NewSkinColorFragment
) : ItemAdapter.ItemInterceptor<Int> {
    /**
     * Both position and entity are ignored, so every tap gives the same reset.
     */
    override fun intercept(position: Int, entity: Int?): Boolean {
        fragment.hideSkinPanel()
        (recyclerView.adapter as ItemAdapter).selectByPosition(0)
        fragment.viewBinding.recyclerView.smoothScrollToPosition((recyclerView.adapter as ItemAdapter).selectedPosition)
        return false
    }
}
