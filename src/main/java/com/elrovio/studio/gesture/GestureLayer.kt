package com.elrovio.studio.gesture

import android.content.Context
import android.view.View
import com.elrovio.studio.GestureAdjustHelper
import com.elrovio.studio.bean.FocusLayerInfo
import com.elrovio.studio.layer.BaseLayer

/**
 * The canvas's top layer, over the picture: it shows the guide lines while a layer is being
 * adjusted (moved, scaled or rotated).
 */
class GestureLayer(context: Context) : BaseLayer(context) {

    private val gestureAdjustHelper = GestureAdjustHelper()

    /** True while a layer is being adjusted; the container draws the guides only then. */
    var adjusting = false

    /** The layer the gestures act on (the selected layer), null when none is. */
    var focusLayerInfo: FocusLayerInfo? = null

    /** Whether the selected layer may change: a panel that edits it locks it while it is open. */
    val selectHelper = SelectHelper()

    override fun createView(): View = View(getLayerContext())

    fun getGestureAdjustHelper(): GestureAdjustHelper = gestureAdjustHelper

    fun isAdjusting(): Boolean = adjusting

    class SelectHelper {
        var isSelectionLocked = false
            private set

        fun setLockSelection(lock: Boolean) {
            isSelectionLocked = lock
        }
    }
}
