package com.elrovio.studio.bean

import com.elrovio.editengine.node.FilterLayerNode
import com.renvozo.template.bean.Filter

/**
 * A filter applied over the layers below it.
 */
class FilterLayerInfo(var filter: Filter) : BaseLayerInfo() {

    /**
     * Strength of the filter, 0 to 100.
     */
    var alpha: Int = filter.filterDefaultAlpha

    override val isNeedPro: Boolean
        get() = filter.isLookNeedPay

    /**
     * Hands the layer's filter and strength to its render node.
     */
    fun updateLayerNode() {
        (layerNode as? FilterLayerNode)?.layerInfo = this
    }
}
