package com.elrovio.studio.sub

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elrovio.studio.bean.FilterLayerInfo
import com.renvozo.template.bean.Filter

/**
 * The filter layer that the studio's filter panel edits: an existing filter layer that was bound,
 * or a new one made when a filter is first chosen. editModeEvent is true while one is edited,
 * false when the edit ends, then null (a panel that opens later is not told an old end).
 */
class EditFilterViewModel : ViewModel() {

    var tempLayerInfo: FilterLayerInfo? = null
        private set

    /**
     * The bound layer's filter and strength before editing, for cancel.
     */
    private var backupFilter: Filter? = null
    private var backupAlpha = 0

    val editModeEvent = MutableLiveData<Boolean?>()

    /**
     * Edits an existing filter layer (null: none); binding none ends the edit and keeps the layer.
     */
    fun bindLayerInfo(layerInfo: FilterLayerInfo?) {
        tempLayerInfo = layerInfo
        backupFilter = layerInfo?.filter
        backupAlpha = layerInfo?.alpha ?: 0
        if (layerInfo == null && editModeEvent.value == true) {
            endEdit()
        }
    }

    /**
     * A filter was chosen: the first one starts the edit, with a new layer unless one is bound.
     */
    fun onFilterSelect(filter: Filter?) {
        if (filter == null || editModeEvent.value == true) return
        if (tempLayerInfo == null) {
            tempLayerInfo = FilterLayerInfo(filter).also { it.alpha = filter.alphaInBeauty }
        }
        editModeEvent.value = true
    }

    fun isNoneFilter(): Boolean = tempLayerInfo?.filter?.filterId ?: 0 == 0

    /**
     * Cancel: a bound layer gets its filter and strength back; a new layer is taken off as the edit
     * ends.
     */
    fun restoreLayer() {
        val layerInfo = tempLayerInfo ?: return
        val filter = backupFilter
        if (filter != null) {
            layerInfo.filter = filter
            layerInfo.alpha = backupAlpha
            layerInfo.updateLayerNode()
            tempLayerInfo = null
        }
        endEdit()
        tempLayerInfo = null
    }

    private fun endEdit() {
        editModeEvent.value = false
        editModeEvent.value = null
    }
}
