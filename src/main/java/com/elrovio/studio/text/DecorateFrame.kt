package com.elrovio.studio.text

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.MotionEvent
import com.elrovio.beautyplus.R
import com.elrovio.studio.DecorateFrameTouchHandler
import com.elrovio.studio.IconBarLayout
import com.elrovio.studio.IconFontItem
import com.elrovio.studio.StudioCanvasBase
import com.elrovio.studio.StudioCanvasContainer
import com.elrovio.studio.bean.FocusLayerInfo
import com.elrovio.studio.gesture.GestureLayer
import com.elrovio.studio.text.annotation.IconType
import com.elrovio.util.ViewUtils
import kotlin.math.hypot

/**
 * The frame that the canvas draws round the selected layer (the layer manager's current one: a
 * sticker, text, doodle or picture over the photo; the photo itself stays locked, as in the layer
 * panel), with its icon bar under it: delete, copy, and the handle whose drag turns and sizes the
 * layer round its centre (DecorateFrameTouchHandler). A finger put down on an icon takes the
 * gesture from the canvas; what an icon changes becomes a step of the history.
 */
class DecorateFrame(private val gestureLayer: GestureLayer) : StudioCanvasBase.GestureListener {

    /** The framed layer's own rectangle, which its draw matrix puts on the canvas. */
    val frameRect = RectF()

    /** The framed layer; null when none is selected. */
    var focusLayerInfo: FocusLayerInfo? = null
        private set

    private val iconBar = IconBarLayout()

    private val rotateScaleHandle = DecorateFrameTouchHandler(this, IconType.ROTATE_SCALE, ViewUtils.getString(R.string.if_layer_rotate))

    private val framePath = Path()

    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = ViewUtils.dpToPxFloat(1.5f)
    }

    /** Where the icon bar's top left corner lies in the container. */
    private var barLeft = 0f
    private var barTop = 0f

    private var touchedIcon: IconFontItem? = null
    private var downX = 0f
    private var downY = 0f
    private var moved = false

    init {
        rotateScaleHandle.setScaleAction { scale, angle, centerX, centerY ->
            turnAndScale(scale, angle, centerX, centerY)
        }
        iconBar.layoutIcons(arrayOf(DeleteIcon(), CopyIcon(), rotateScaleHandle))
    }

    fun getCanvasContainer(): StudioCanvasContainer = gestureLayer.container!!

    /**
     * Takes the selected layer and places the frame and its bar; false when there is nothing to frame.
     */
    private fun placeFrame(corners: FloatArray): Boolean {
        val manager = gestureLayer.getStudioViewModel().layerInfoManager
        val layer = (manager.currentSelectLayerInfo as? FocusLayerInfo)?.takeIf { it !== manager.getFirstPictureLayer() }
        focusLayerInfo = layer
        val container = gestureLayer.container
        if (layer == null || container == null) return false
        frameRect.set(0f, 0f, layer.width.toFloat(), layer.height.toFloat())
        corners[0] = frameRect.left; corners[1] = frameRect.top
        corners[2] = frameRect.right; corners[3] = frameRect.top
        corners[4] = frameRect.right; corners[5] = frameRect.bottom
        corners[6] = frameRect.left; corners[7] = frameRect.bottom
        layer.drawMatrixBox.matrix.mapPoints(corners)
        container.canvasMatrixBox.matrix.mapPoints(corners)
        container.containerMatrixBox.matrix.mapPoints(corners)
        val xs = corners.filterIndexed { i, _ -> i % 2 == 0 }
        val ys = corners.filterIndexed { i, _ -> i % 2 == 1 }
        barLeft = (xs.minOrNull()!! + xs.maxOrNull()!!) / 2f - iconBar.getIconBarArea().width() / 2f
        barTop = ys.maxOrNull()!! + IconBarLayout.accessIconPadding()
        return true
    }

    fun draw(canvas: Canvas) {
        val corners = FloatArray(8)
        if (!placeFrame(corners)) return
        framePath.reset()
        framePath.moveTo(corners[0], corners[1])
        for (i in 1..3) framePath.lineTo(corners[2 * i], corners[2 * i + 1])
        framePath.close()
        canvas.drawPath(framePath, framePaint)
        canvas.save()
        canvas.translate(barLeft, barTop)
        iconBar.draw(canvas)
        canvas.restore()
    }

    private fun findIcon(x: Float, y: Float): IconFontItem? {
        if (!placeFrame(FloatArray(8))) return null
        return iconBar.getIconList().firstOrNull { iconBar.getIconRect(it.iconType).contains(x - barLeft, y - barTop) }
    }

    /**
     * A gesture that starts on an icon is the icon's: a tap does its work, a drag of the handle turns
     * and sizes the layer and is kept as a step once the finger lifts.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            val icon = findIcon(event.x, event.y) ?: return false
            touchedIcon = icon
            downX = event.x
            downY = event.y
            moved = false
            icon.onTouchDown(event.x, event.y)
            return true
        }
        val icon = touchedIcon ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                if (hypot(event.x - downX, event.y - downY) > ViewUtils.dpToPxFloat(8)) moved = true
                if (moved) icon.onTouchMove(event.x, event.y)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchedIcon = null
                if (!moved && event.actionMasked == MotionEvent.ACTION_UP) {
                    icon.onItemClick(event.x, event.y)
                } else if (moved && icon === rotateScaleHandle) {
                    commitStep()
                }
            }
        }
        return true
    }

    private fun turnAndScale(scale: Float, angle: Float, centerX: Float, centerY: Float) {
        val layer = focusLayerInfo ?: return
        val viewModel = gestureLayer.getStudioViewModel()
        layer.drawMatrixBox.postScale(scale, centerX, centerY)
        layer.drawMatrixBox.postRotate(angle, centerX, centerY)
        layer.onUpdateMatrix(viewModel.layerInfoManager.getCanvasWidth(), viewModel.layerInfoManager.getCanvasHeight())
        layer.updateLayerNode()
        viewModel.renderPipeline.requestRender(true)
        gestureLayer.getLayerView().invalidate()
    }

    private fun commitStep() {
        val viewModel = gestureLayer.getStudioViewModel()
        viewModel.commitChanges()
        viewModel.refreshState()
        gestureLayer.getLayerView().invalidate()
    }

    /** Takes the layer off the canvas. */
    private inner class DeleteIcon : IconFontItem(IconType.DELETE, ViewUtils.getString(R.string.if_layer_delete)) {
        override fun onItemClick(touchX: Float, touchY: Float) {
            val layer = focusLayerInfo ?: return
            gestureLayer.getStudioViewModel().layerInfoManager.removeLayerInfo(layer)
            commitStep()
        }
    }

    /** Puts a copy of the layer just over it, chosen. */
    private inner class CopyIcon : IconFontItem(IconType.COPY, ViewUtils.getString(R.string.if_layer_copy)) {
        override fun onItemClick(touchX: Float, touchY: Float) {
            val layer = focusLayerInfo ?: return
            val manager = gestureLayer.getStudioViewModel().layerInfoManager
            manager.selectLayer(manager.copyLayer(layer))
            commitStep()
        }
    }
}
