/*
 * On every click, sets the view model's show-panel event to true. Its delay goes to the parent as
 * the third argument, with null in the second.
 */
package com.elrovio.studio.gesture

import com.elrovio.studio.IconFontItem
import com.elrovio.studio.bean.FocusLayerInfo

class TouchShowPanelHandler(
    longPressRunnableHandleTimes: Int,
    delayLongPressTime: Int?,
    val layerInfo: FocusLayerInfo,
    private val gestureLayer: GestureLayer,
    val focusLayerInfo: FocusLayerInfo
) : IconFontItem(longPressRunnableHandleTimes, null, delayLongPressTime) {

    override fun onItemClick(touchX: Float, touchY: Float) {
        gestureLayer.getStudioViewModel().getShowPanelEvent().value = true
    }
}
