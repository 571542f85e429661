/*
 * Handles a tap on a skin-color item by applying its effect, marking it selected in the adapter
 * and scrolling the list to it.
 */
package com.elrovio.studio.function

import androidx.recyclerview.widget.RecyclerView
import com.elrovio.studio.function.skincolor.SkinColorEntity
import com.elrovio.widget.adapter.ItemAdapter

class SkinColorSelectListener(
    private val recyclerView: RecyclerView,
    private val effects: List<SkinColorEntity>,
    private val fragment: NewSkinColorFragment
) : ItemAdapter.ItemInterceptor<SkinColorEntity> {
    override fun intercept(position: Int, entity: SkinColorEntity): Boolean {
        // The effect is applied before the selection changes.
        fragment.applySkinEffect(entity)
        (recyclerView.adapter as ItemAdapter).selectByKey(entity)
        // This reads selectedPosition after selectByKey, so the scroll lands on the tapped
        // entity's row.
        fragment.viewBinding.recyclerView.smoothScrollToPosition((recyclerView.adapter as ItemAdapter).selectedPosition)
        return false
    }
}
