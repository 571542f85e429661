/*
 * Records which kind of layer was clicked. It first publishes the current touch position to the
 * view model's click-position event. It then logs a beauty_layer_clk statistics event whose "type"
 * value is a fixed label chosen by the layer's class.
 */
package com.elrovio.studio.gesture

import com.elrovio.statistics.StatisticsAgent
import com.elrovio.studio.IconFontItem
import com.elrovio.studio.bean.DoodleLayerInfo
import com.elrovio.studio.bean.FocusLayerInfo
import com.elrovio.studio.bean.GroupLayerInfo
import com.elrovio.studio.bean.PictureLayerInfo
import com.elrovio.studio.bean.StickerLayerInfo
import com.elrovio.studio.bean.TextLayerInfo

class LayerClickStatHandler(
    longPressRunnableHandleTimes: Int,
    delayLongPressTime: String?,
    val layerInfo: FocusLayerInfo,
    private val gestureLayer: GestureLayer,
    val focusLayerInfo: FocusLayerInfo
) : IconFontItem(longPressRunnableHandleTimes, delayLongPressTime) {

    override fun onItemClick(touchX: Float, touchY: Float) {
        // The position comes from the touch helper rather than the touchX/touchY arguments, and it
        // is posted only when non-null.
        val screenPoint = gestureLayer.getTouchHelper().getTouchPosition()
        screenPoint?.let {
            gestureLayer.getStudioViewModel().getClickPositionEvent().value = it
        }
        // The first matching class wins. Any class not listed here gets the final catch-all label.
        val type: String = when(layerInfo) {
            is PictureLayerInfo -> {
                "照片"
            }
            is StickerLayerInfo -> {
                "贴纸"
            }
            is DoodleLayerInfo -> {
                "涂鸦笔"
            }
            is TextLayerInfo -> {
                "文字"
            }
            is GroupLayerInfo -> {
                "多图层"
            }
            else -> {
                "其他"
            }
        }
        StatisticsAgent.logEventWithPair(
            "beauty_layer_clk",
            "type",
            type
        )
    }
}
