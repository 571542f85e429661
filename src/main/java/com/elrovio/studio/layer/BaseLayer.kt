package com.elrovio.studio.layer

import android.content.Context
import android.graphics.RectF
import android.view.View
import com.elrovio.studio.MatrixBox
import com.elrovio.studio.StudioCanvasBase
import com.elrovio.studio.StudioCanvasContainer

/**
 * One layer of the studio's canvas container: a view stacked over the canvas that shows part of
 * the picture being edited. The container passes each layer the visible area (viewport), the
 * canvas size and the matrix that maps canvas coordinates to the screen.
 */
abstract class BaseLayer(private val context: Context) {

    /**
     * Maps canvas coordinates to the screen.
     */
    val matrixBox = MatrixBox()

    /**
     * Screen pixels per canvas pixel when the canvas is fitted into the viewport.
     */
    var viewScale = 1f

    /**
     * The visible area of the container, in screen coordinates.
     */
    val bounds = RectF()

    val left: Float get() = bounds.left
    val top: Float get() = bounds.top
    val centerX: Float get() = bounds.centerX()
    val centerY: Float get() = bounds.centerY()

    var canvasWidth = 0
        private set
    var canvasHeight = 0
        private set

    private var layerView: View? = null

    fun getLayerContext(): Context = context

    /**
     * The layer's view, created on first use.
     */
    fun getLayerView(): View = layerView ?: createView().also { layerView = it }

    protected abstract fun createView(): View

    fun setLayerVisible(visible: Boolean) {
        getLayerView().visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun setViewPort(left: Float, top: Float, right: Float, bottom: Float) {
        bounds.set(left, top, right, bottom)
        onViewPortChanged()
    }

    fun setCanvasSize(width: Int, height: Int) {
        canvasWidth = width
        canvasHeight = height
        if (width > 0 && height > 0 && !bounds.isEmpty) {
            viewScale = minOf(bounds.width() / width, bounds.height() / height)
        }
    }

    fun updateMatrix(matrix: MatrixBox) {
        matrixBox.set(matrix)
        getLayerView().invalidate()
    }

    /**
     * Where the canvas (its background) lies on the screen.
     */
    open fun setBackgroundRect(left: Float, top: Float, right: Float, bottom: Float) {
    }

    protected open fun onViewPortChanged() {
    }

    /**
     * The container the layer is on, from attachContainer until onDetach.
     */
    var container: StudioCanvasContainer? = null
        private set

    fun attachContainer(container: StudioCanvasContainer) {
        this.container = container
    }

    /**
     * Called once the layer's view is on the container.
     */
    open fun onAttach() {
    }

    open fun onDetach() {
        container = null
    }

    /**
     * The layer's own touch handling, or null for a layer that lets touches move the canvas.
     */
    open fun getGestureListener(): StudioCanvasBase.GestureListener? = null
}
