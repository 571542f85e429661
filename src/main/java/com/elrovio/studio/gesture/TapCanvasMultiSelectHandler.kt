/*
 * Receives the hit-test result in multi-select mode. A hit layer is added through the multi-select
 * helper. A miss clears the selection only when groupLayerInfo.hitTest also rejects the point.
 */
package com.elrovio.studio.gesture

import com.elrovio.studio.bean.FocusLayerInfo
import com.elrovio.studio.bean.GroupLayerInfo

class TapCanvasMultiSelectHandler(
    val groupLayerInfo: GroupLayerInfo,
    private val gestureLayer: GestureLayer,
    private val hitPosition: FloatArray
) : (FocusLayerInfo?) -> Unit  {
    override fun invoke(targetLayerInfo: FocusLayerInfo?) {
        if (targetLayerInfo != null) {
            gestureLayer.getStudioViewModel().getMultiSelectHelper().selectLayer(targetLayerInfo)
        } else {
            if (!groupLayerInfo.hitTest(hitPosition)) {
                gestureLayer.getStudioViewModel().getMultiSelectHelper().clearSelection()
            }
        }
    }
}
