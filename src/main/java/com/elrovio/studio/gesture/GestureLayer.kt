package com.elrovio.studio.gesture

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.elrovio.studio.ImageStudioViewModel
import com.elrovio.studio.GestureAdjustHelper
import com.elrovio.studio.StudioCanvasBase
import com.elrovio.studio.bean.BaseLayerInfo
import com.elrovio.studio.bean.LayerInfoVisitor
import com.elrovio.studio.text.DecorateFrame
import com.elrovio.studio.bean.FocusLayerInfo
import com.elrovio.studio.layer.BaseLayer

/**
 * The canvas's top layer, over the picture: it shows the guide lines while a layer is being
 * adjusted (moved, scaled or rotated), and a tap on the canvas chooses the layer drawn there; the
 * selected layer shows its frame with its icons (DecorateFrame), which take the touches on them.
 */
class GestureLayer(context: Context) : BaseLayer(context) {

    private val gestureAdjustHelper = GestureAdjustHelper()

    /** True while a layer is being adjusted; the container draws the guides only then. */
    var adjusting = false

    /** The layer the gestures act on: the selected layer, else the edited picture. */
    var focusLayerInfo: FocusLayerInfo? = null

    /** Whether the selected layer may change: a panel that edits it locks it while it is open. */
    val selectHelper = SelectHelper()

    /** The frame with its icons round the selected layer. */
    val decorateFrame = DecorateFrame(this)

    override fun createView(): View = object : View(getLayerContext()) {
        // The frame follows the selection and the layers while the view is attached; the layer
        // manager outlives the activity, so the listener is taken off at detach.
        private val frameListener = object : LayerInfoVisitor() {
            override fun onFocusChanged(focusLayerInfo: BaseLayerInfo?) = invalidate()
            override fun onLayerAdded(layerInfo: BaseLayerInfo) = postInvalidate()
            override fun onLayerRemoved(layerInfo: BaseLayerInfo) = postInvalidate()
        }

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            getStudioViewModel().layerInfoManager.addLayerInfoListener(frameListener)
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            getStudioViewModel().layerInfoManager.removeLayerInfoListener(frameListener)
        }

        override fun onDraw(canvas: Canvas) = decorateFrame.draw(canvas)
    }

    override fun getGestureListener(): StudioCanvasBase.GestureListener = decorateFrame

    fun getGestureAdjustHelper(): GestureAdjustHelper = gestureAdjustHelper

    fun isAdjusting(): Boolean = adjusting

    fun getSelectedLayer(): FocusLayerInfo? = focusLayerInfo

    fun getSelectedLayerInfo(): FocusLayerInfo? = focusLayerInfo

    fun getActivity(): Activity? = getLayerContext() as? Activity

    fun getStudioViewModel(): ImageStudioViewModel =
        ViewModelProvider(getLayerContext() as FragmentActivity).get(ImageStudioViewModel::class.java)

    /**
     * Puts a new layer on the canvas, selected, and draws it.
     */
    fun addLayerInfo(layerInfo: FocusLayerInfo) {
        val viewModel = getStudioViewModel()
        viewModel.layerInfoManager.addLayer(layerInfo)
        viewModel.layerInfoManager.selectLayer(layerInfo)
        focusLayerInfo = layerInfo
        viewModel.renderPipeline.requestRender(true)
    }

    /**
     * A tap on the canvas at ([x], [y]) of the container: of the layers whose frame holds the point,
     * the top one that is drawn there is chosen (HitAlphaSelectLayerInfoTask reads their pixels on
     * the GL thread); none when the tap falls on none.
     */
    fun onTapCanvas(x: Float, y: Float) {
        if (selectHelper.isSelectionLocked) return
        val viewModel = getStudioViewModel()
        val container = viewModel.layerContainer
        val hitPosition = floatArrayOf(x, y)
        container.totalMatrix.calculateInvertMatrix().mapPoints(hitPosition)
        container.canvasInitMatrix.calculateInvertMatrix().mapPoints(hitPosition)
        val layerInfos = viewModel.layerInfoManager.layerInfos.reversed()
            .filterIsInstance<FocusLayerInfo>().filter { it.hitTest(hitPosition) }
        val task = HitAlphaSelectLayerInfoTask(this, layerInfos, { hit ->
            focusLayerInfo = hit ?: viewModel.editPictureLayer
            viewModel.layerInfoManager.selectLayer(hit)
        }, hitPosition)
        viewModel.glRender.glThread.queueEvent { task() }
    }

    class SelectHelper {
        var isSelectionLocked = false
            private set

        fun setLockSelection(lock: Boolean) {
            isSelectionLocked = lock
        }
    }
}
