package com.elrovio.studio.gesture

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.elrovio.studio.ImageStudioViewModel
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

    fun getSelectedLayer(): FocusLayerInfo? = focusLayerInfo

    /**
     * Puts a new layer on the canvas, selected, and draws it.
     */
    fun addLayerInfo(layerInfo: FocusLayerInfo) {
        val viewModel = ViewModelProvider(getLayerContext() as FragmentActivity).get(ImageStudioViewModel::class.java)
        viewModel.layerInfoManager.addLayer(layerInfo)
        viewModel.layerInfoManager.selectLayer(layerInfo)
        focusLayerInfo = layerInfo
        viewModel.renderPipeline.requestRender(true)
    }

    class SelectHelper {
        var isSelectionLocked = false
            private set

        fun setLockSelection(lock: Boolean) {
            isSelectionLocked = lock
        }
    }
}
