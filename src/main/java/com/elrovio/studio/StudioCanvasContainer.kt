/*
 * Hosts a stack of layer views that share one fitted canvas area and one combined transform, and
 * draws alignment guides over them. computeCanvasLayout fits the canvas size into the view, fills
 * the viewport bounds and canvasInitMatrix, and pushes viewport and canvas size to every layer.
 * The gesture transform (containerMatrix, replaced through the controller's listener) and the
 * panel-padding transform (panelAdjustMatrix) are combined into totalMatrix, which each layer
 * receives through updateMatrix whenever either changes. Touches reach bpGestureDetector only once
 * both view and canvas sizes are non-zero. The placement helpers build a Position in view space
 * and map it back into canvas units through inverse matrices.
 */
package com.elrovio.studio

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.annotation.UiThread
import com.elrovio.studio.gesture.GestureLayer
import com.elrovio.studio.layer.BaseLayer
import com.elrovio.studio.layer.GlLayer
import com.elrovio.studio.layer.Position
import com.elrovio.util.common.GeometryUtils
import com.renvozo.library.apputil.ResourceUtils
import com.elrovio.util.ViewUtils
import com.elrovio.beautyplus.R
import java.util.LinkedList
import kotlin.math.abs

class StudioCanvasContainer : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Kotlin runs every property initializer before this body, so layers and
     * canvasGestureController already exist when addLayer runs. glLayer is added first, so it sits
     * below gestureLayer. setWillNotDraw(false) is needed because a ViewGroup otherwise skips
     * draw(), and the guide lines would never be painted.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        glLayer = GlLayer(this.context)
        addLayer(glLayer)
        gestureLayer = GestureLayer(this.context)
        addLayer(gestureLayer)
        clipChildren = false
        clipToPadding = false
        setWillNotDraw(false)
    }

    /**
     * Fitted canvas bounds in view pixels, written by computeCanvasLayout; viewPortLeft and
     * viewPortRight are declared further down.
     */
    var viewPortTop: Float = 0f
    var viewPortBottom: Float = 0f
    var viewPortRectF = RectF()

    /**
     * List order matches child-view order, so the index given to addLayer is used for both.
     */
    private val layers = LinkedList<BaseLayer>()

    /**
     * Cleared by removeLayer when the focused layer is removed.
     */
    var currentFocusLayer: BaseLayer? = null

    //画布尺寸
    var canvasWidth = 0
    var canvasHeight = 0

    var hasBackground = false

    //辅助线画笔
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Shared by the grid and guide lines; stroke width and color are overwritten before each
        // use, so no value here survives a draw.
        strokeWidth = ViewUtils.dpToPx(1f)
        color = 0x80FFFF00.toInt()
        style = Paint.Style.STROKE
    }
    //辅助线路径
    private val dashLinePath = Path()

    //调出的底部panel高度
    var currentPaddingBottom = 0f
    /**
     * Space covered by bottom and right panels, stored by setContainerPadding and reused as its
     * defaults.
     */
    var currentPaddingRight = 0f

    //指示线的Padding
    val lineIndicatorPadding = ViewUtils.dpIntToPx(3)
    //指示线的高度
    val lineIndicatorHeight = ViewUtils.dpIntToPx(3)

    /**
     * Becomes true only at the end of a complete computeCanvasLayout.
     */
    private var isCanvasInit = false

    /**
     * Taps go to the gesture layer. The same controller also supplies the pan and zoom matrix
     * through the listener set in computeCanvasLayout.
     */
    private val canvasGestureController = object : StudioCanvasBase() {
        override fun onTap(x: Float, y: Float) = gestureLayer.onTapCanvas(x, y)
    }

    /**
     * Pan and zoom from gestures; the listener replaces the whole reference rather than copying
     * into it.
     */
    var containerMatrix = MatrixBox()

    private val bpGestureDetector = BpGestureDetector(canvasGestureController)

    /**
     * Moves and shrinks the fitted canvas so it stays inside the area left free by panels; built
     * by createFitMatrix.
     */
    var panelAdjustMatrix = MatrixBox()

    val glLayer: GlLayer
    /**
     * panelAdjustMatrix pre-concatenated with containerMatrix, so a point gets the gesture
     * transform first and the panel shift second.
     */
    var totalMatrix = MatrixBox()

    //手势控制层
    val gestureLayer: GestureLayer

    /**
     * Takes the view area not covered by panels, maps it back through the inverse panel matrix,
     * and rounds it outward to whole pixels. For example, a 1080x1920 view with paddingBottom 600
     * starts from 0,0,1080,1320 before inversion.
     */
    private fun updateViewPortRect() {
        val cameraRect = RectF(0f, 0f, width - currentPaddingRight, height - currentPaddingBottom)
        panelAdjustMatrix.calculateInvertMatrix().mapRect(cameraRect)
        val rect = Rect()
        cameraRect.roundOut(rect)
        canvasGestureController.updateViewPort(rect, viewPortRectF)
    }

    private fun getFocusGestureHelper(): GestureAdjustHelper {
        return gestureLayer.getGestureAdjustHelper()
    }

    /**
     * Sends the same bounds and size to every layer; called after each layout pass.
     */
    private fun applyViewPortToLayers() {
        layers.forEach {
            it.setViewPort(viewPortLeft, viewPortTop, viewPortRight, viewPortBottom)
            it.setCanvasSize(canvasWidth, canvasHeight) //同步画布尺寸
        }
    }

    /**
     * Refills the same totalMatrix instance, so layers that kept a reference see the change. The
     * viewport is refreshed afterwards because the panel matrix may just have moved.
     */
    private fun updateTotalMatrix() {
        totalMatrix.let {
            it.set(panelAdjustMatrix)
            it.preConcat(containerMatrix)
            layers.forEach { layer ->
                layer.updateMatrix(it)
            }
        }
        updateViewPortRect()
    }

    /**
     * Draws nothing unless the gesture layer reports an adjustment in progress. After both
     * concats, coordinates are in canvas units, which is why line widths and dash lengths are
     * divided by the combined scale to keep a fixed on-screen size.
     */
    private fun drawGestureIndicators(canvas: Canvas, gestureAdjustHelper: GestureAdjustHelper) {
        if (!gestureLayer.isAdjusting()) return
        canvas.save()
        canvas.concat(totalMatrix.matrix)
        canvas.concat(canvasInitMatrix.matrix)
        drawGrid(canvas)
        val color = ResourceUtils.getColor(R.color.color_ffff00)
        gestureAdjustHelper.getCenterLines().forEach {
            drawGestureLine(canvas, it, color = color)
        }
        gestureAdjustHelper.getEdgeLines().forEach {
            drawGestureLine(canvas, it, color = color)
        }
        gestureAdjustHelper.getSpacingLines().forEach {
            drawGestureLine(canvas, it, color = color, gapLength = ViewUtils.dpIntToPx(2))
        }
        canvas.restore()
    }

    /**
     * Thirds grid in canvas units; on a 900x1200 canvas the vertical lines sit at x=300 and x=600
     * and the horizontal ones at y=400 and y=800.
     */
    private fun drawGrid(canvas: Canvas, canvasFactor: Float = totalMatrix.scale * canvasInitMatrix.scale) {
        val dashLength = ViewUtils.dpIntToPx(4) / canvasFactor
        val gapLength = ViewUtils.dpIntToPx(4) / canvasFactor
        linePaint.strokeWidth = ViewUtils.dpToPx(0.5f) / canvasFactor
        //竖线
        drawDashedLine(canvas, canvasWidth / 3f, 0f, canvasWidth / 3f, canvasHeight.toFloat(), dashLength, gapLength)
        drawDashedLine(canvas, 2 * canvasWidth / 3f, 0f, 2 * canvasWidth / 3f, canvasHeight.toFloat(), dashLength, gapLength)
        //横线
        drawDashedLine(canvas, 0f, canvasHeight / 3f, canvasWidth.toFloat(), canvasHeight / 3f, dashLength, gapLength)
        drawDashedLine(canvas, 0f, 2 * canvasHeight / 3f, canvasWidth.toFloat(), 2 * canvasHeight / 3f, dashLength, gapLength)
    }

    /**
     * 画虚线
     */
    private fun drawDashedLine(
        canvas: Canvas,
        lineStartX: Float,
        lineStartY: Float,
        lineEndX: Float,
        lineEndY: Float,
        dashLength: Float,
        gapLength: Float,
        color: Int = 0x80FFFFFF.toInt()
    ) {
        // A line counts as vertical only when both x values are equal; every other line is
        // measured and stepped along x.
        val topOrBottom: Int
        topOrBottom = when {
            lineStartX < lineEndX -> -1
            lineStartX == lineEndX -> 0
            else -> 1
        }
        //直线的长度
        var lineLength: Float = if (topOrBottom == 0) {
            lineEndY - lineStartY
        } else {
            lineEndX - lineStartX
        }
        // start counts the full dash-plus-gap periods. For length 100 with dash 4 and gap 4:
        // start=12 and remain=4, which is not above the gap, so start becomes 11 and the end
        // pieces are (4+4)/2=4. The head covers 0..4, dashes run from 8 to 92, and the tail covers
        // 96..100.
        var start = (abs(lineLength) / (dashLength + gapLength)).toInt()
        //保留小数点部分
        val remain = abs(lineLength) % (dashLength + gapLength)
        if (remain > gapLength) {
            //可以绘制尾部
            lineLength = (remain - gapLength) / 2
        } else {
            //不足一段无法绘制尾部
            if (start != 0) {
                start -= 1
                lineLength = (remain + dashLength) / 2
            } else {
                // With no full period and a remainder no longer than the gap, the head and tail
                // each span the whole line and no middle dashes are drawn.
                lineLength = remain
            }
        }
        linePaint.color = color
        // The offsets select one axis, so every step moves along x or along y only.
        val xOffset: Float = if (topOrBottom == 0) 0f else 1f
        val yOffset: Float = if (topOrBottom == 0) 1f else 0f
        //首部
        val sx = lineStartX + lineLength * xOffset
        val sy = lineStartY + lineLength * yOffset
        canvas.drawLine(lineStartX, lineStartY, sx, sy, linePaint)
        //尾部
        val ex = lineEndX - lineLength * xOffset
        val ey = lineEndY - lineLength * yOffset
        canvas.drawLine(ex, ey, lineEndX, lineEndY, linePaint)
        //中间
        for (i in 0 until start) {
            // Each middle dash begins one end piece plus one gap from the start, then one period
            // further for each index.
            val sxi = lineStartX + xOffset * (lineLength + gapLength + i * (dashLength + gapLength))
            val syi = lineStartY + yOffset * (lineLength + gapLength + i * (dashLength + gapLength))
            val exi = sxi + dashLength * xOffset
            val eyi = syi + dashLength * yOffset
            canvas.drawLine(sxi, syi, exi, eyi, linePaint)
        }
    }

    /**
     * 画手势辅助线
     */
    private fun drawGestureLine(
        canvas: Canvas,
        line: GestureAdjustHelper.Line,
        canvasFactor: Float = totalMatrix.scale * canvasInitMatrix.scale,
        color: Int = Color.WHITE,
        dashLength: Float = ViewUtils.dpIntToPx(4),
        gapLength: Float = ViewUtils.dpIntToPx(4)
    ) {
        // The path is reset before the visibility check, so a hidden line leaves it empty.
        dashLinePath.reset()
        if (!line.isVisible()) return
        //修正线宽
        linePaint.strokeWidth = ViewUtils.dpToPx(1f) / canvasFactor
        var startX = line.getStart().x
        var startY = line.getStart().y
        var endX = line.getEnd().x
        var endY = line.getEnd().y
        val indicatorDirection = line.getIndicatorDirection()
        // A non-null direction shifts the line by lineIndicatorPadding on screen: true moves a
        // vertical line toward +x and a horizontal line toward -y, and false does the reverse. A
        // slanted line is not shifted.
        if (indicatorDirection != null) {
            val offset = if (indicatorDirection) 1f else -1f
            if (line.getStart().x == line.getEnd().x) {
                //竖线
                startX = line.getStart().x + lineIndicatorPadding / canvasFactor * offset
                endX = startX
            } else if (line.getStart().y == line.getEnd().y) {
                //横线
                startY = line.getStart().y - lineIndicatorPadding / canvasFactor * offset
                endY = startY
            }
        }
        dashLinePath.moveTo(startX, startY)
        dashLinePath.lineTo(endX, endY)
        if (line.isDashed()) {
            //画虚线
            drawDashedLine(
                canvas, startX, startY, endX, endY,
                dashLength / canvasFactor, gapLength / canvasFactor, color
            )
        } else {
            //画实线
            linePaint.color = color
            canvas.drawPath(dashLinePath, linePaint)
        }
        //画指示线
        if (line.getIndicatorDirection() != null) {
            val lineIndicatorWidth = lineIndicatorHeight / canvasFactor / 2
            if (line.getStart().x == line.getEnd().x) {
                //竖线
                canvas.drawLine(startX - lineIndicatorWidth, startY, startX + lineIndicatorWidth, startY, linePaint)
                canvas.drawLine(endX - lineIndicatorWidth, endY, endX + lineIndicatorWidth, endY, linePaint)
            } else if (line.getStart().y == line.getEnd().y) {
                //横线
                canvas.drawLine(startX, startY - lineIndicatorWidth, startX, startY + lineIndicatorWidth, linePaint)
                canvas.drawLine(endX, endY - lineIndicatorWidth, endX, endY + lineIndicatorWidth, linePaint)
            }
        }
    }

    /**
     * The aspect ratios are compared by cross-multiplying integers. For a 1080x1920 view and a
     * 1000x1000 canvas the else branch runs: factor 1.08, top 420, bottom 1500, and the canvas
     * spans the full width.
     */
    private fun computeCanvasLayout() {
        if (!isCanvasReady()) return
        val factor: Float
        if (width * canvasHeight > height * canvasWidth) {
            viewPortTop = 0f
            viewPortBottom = height.toFloat()

            factor = height.toFloat() / canvasHeight
            viewPortLeft = (width.toFloat() - canvasWidth * factor) / 2
            viewPortRight = (width.toFloat() + canvasWidth * height / canvasHeight) / 2
        } else {
            factor = width.toFloat() / canvasWidth
            viewPortTop = (height.toFloat() - canvasHeight * factor) / 2
            viewPortBottom = (height.toFloat() + canvasHeight * factor) / 2
            viewPortLeft = 0f
            viewPortRight = width.toFloat()
        }
        viewPortRectF.set(viewPortLeft, viewPortTop, viewPortRight, viewPortBottom)
        //设置画布参数
        canvasInitMatrix.let {
            it.reset()
            it.postScale(factor)
            it.postTranslate(viewPortLeft, viewPortTop)
        }
        updateViewPortRect()
        // A new listener is set on each layout pass; every gesture matrix replaces containerMatrix
        // and rebuilds totalMatrix.
        canvasGestureController.setOnMatrixChangeListener(object : StudioCanvasBase.OnMatrixChangeListener {
            override fun onMatrixChange(matrix: MatrixBox) {
                containerMatrix = matrix
                updateTotalMatrix()
            }
        })
        applyViewPortToLayers()
        // No redraw is requested while a picture transition is running.
        if (!PictureTransitionView.isTransitioning()) {
            postInvalidate()
        }
        // Refits the panel matrix to the new size without animation, which also rebuilds
        // totalMatrix.
        setContainerPadding(currentPaddingRight, currentPaddingBottom, false)
        isCanvasInit = true
    }

    private fun isCanvasReady() = width != 0 && height != 0 && canvasWidth != 0 && canvasHeight != 0

    /**
     * Puts the canvas back to the size of restored layers and lays it out again.
     */
    fun restoreCanvas(canvasWidth: Int, canvasHeight: Int) {
        // Does the same as setCanvasSize.
        this.canvasWidth = canvasWidth
        this.canvasHeight = canvasHeight
        computeCanvasLayout()
    }

    /**
     * The padding is stored first so that later calls that rely on the defaults reuse it. The
     * animated path calls updateTotalMatrix on each frame for 300 ms; endAction is passed only to
     * the animation.
     */
    fun setContainerPadding(
        paddingRight: Float = currentPaddingRight,
        paddingBottom: Float = currentPaddingBottom,
        anim: Boolean = true,
        endAction: (() -> Unit)? = null
    ) {
        currentPaddingBottom = paddingBottom
        currentPaddingRight = paddingRight
        //panelAdjustMatrix -> finalMatrix
        val finalBox = createFitMatrix(paddingRight, paddingBottom, canvasWidth, canvasHeight)
        if (anim) {
            panelAdjustMatrix.animateToMatrix(
                finalBox,
                animateDuration = 300,
                updateAction = { updateTotalMatrix() },
                endAction = endAction
            )
        } else {
            panelAdjustMatrix.set(finalBox)
            updateTotalMatrix()
        }
    }

    /**
     * An index of -1 or one beyond the list appends. If the canvas is not ready yet, the layer
     * gets its viewport, size and matrix on the next computeCanvasLayout.
     */
    @UiThread
    fun addLayer(layer: BaseLayer, index: Int = -1) {
        layer.attachContainer(this)
        if (index != -1 && index < layers.size) {
            layers.add(index, layer)
            addView(layer.getLayerView(), index)
        } else {
            layers.add(layer)
            addView(layer.getLayerView())
        }
        layer.onAttach()
        canvasGestureController.addGestureListener(layer.getGestureListener())
        if (isCanvasReady()) {
            layer.setViewPort(viewPortLeft, viewPortTop, viewPortRight, viewPortBottom)
            layer.setCanvasSize(canvasWidth, canvasHeight)
            layer.updateMatrix(totalMatrix)
        }
    }

    /**
     * Undoes addLayer: view, list entry, detach callback and gesture listener.
     */
    @UiThread
    fun removeLayer(layer: BaseLayer) {
        if (layer == currentFocusLayer) currentFocusLayer = null
        removeView(layer.getLayerView())
        layers.remove(layer)
        layer.onDetach()
        canvasGestureController.removeGestureListener(layer.getGestureListener())
    }

    /**
     * Truncated to whole pixels.
     */
    val viewPortWidth: Int get() = (viewPortRight - viewPortLeft).toInt()
    val viewPortHeight: Int get() = (viewPortBottom - viewPortTop).toInt()
    var viewPortLeft = 0f
    var viewPortRight = 0f
    /**
     * Maps canvas units to view pixels at the base fit, before panel or gesture transforms.
     */
    var canvasInitMatrix = MatrixBox()
    val canvasMatrixBox: MatrixBox get() = canvasInitMatrix
    val containerMatrixBox: MatrixBox get() = totalMatrix

    /**
     * Guides are drawn after super.draw, so they appear above every layer view.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        drawGestureIndicators(canvas, getFocusGestureHelper())
    }

    fun setGestureEnabled(anim: Boolean = true) {
        if (anim) {
            canvasGestureController.applyAnimated()
        } else {
            canvasGestureController.applyImmediately()
        }
    }

    /**
     * Returns inverse(image-to-full-view) followed by image-to-free-area, so a point of the
     * full-view fit lands on the padded fit. A negative paddingBottom is raised to 0, but
     * paddingRight is used as given.
     */
    fun createFitMatrix(
        paddingRight: Float = currentPaddingRight,
        paddingBottom: Float = currentPaddingBottom,
        imageWidth: Int,
        imageHeight: Int
    ): MatrixBox {
        val screenRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        val targetBottom = paddingBottom.coerceAtLeast(0f)
        val safeRect = RectF(
            0f, 0f,
            width.toFloat() - paddingRight, height.toFloat() - targetBottom
        )
        val imageRect = GeometryUtils.getFitRect(width, height, imageWidth, imageHeight)
        val box = MatrixBox()
        var initMatrix = Matrix().apply {
            setRectToRect(imageRect, screenRect, Matrix.ScaleToFit.CENTER)
        }
        val screenMatrix = Matrix().apply {
            setRectToRect(imageRect, safeRect, Matrix.ScaleToFit.CENTER)
        }
        box.set(initMatrix)
        initMatrix = box.calculateInvertMatrix()
        initMatrix.postConcat(screenMatrix)
        box.set(initMatrix)
        return box
    }

    fun setMatrixBox(matrixBox: MatrixBox) {
        canvasGestureController.applyMatrixBox(matrixBox)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        computeCanvasLayout()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning true keeps the rest of the gesture coming to this view.
        if (event == null || !isCanvasReady()) return false
        bpGestureDetector.onTouchEvent(event)
        return true
    }

    fun setCanvasSize(canvasWidth: Int, canvasHeight: Int) {
        this.canvasWidth = canvasWidth
        this.canvasHeight = canvasHeight
        computeCanvasLayout()
    }

    /**
     * The free area grows with zoom but is capped at the view size. The item gets 2/3 of the
     * limiting side, expressed as a share of view width. For a 1080x1080 area and a 500x1000 item,
     * height limits, so the ratio is 2/3*1080*500/1000/1080 = 1/3. The two inverses convert the
     * centered view position into canvas units.
     */
    fun createPositionMatrix(infoWidth: Int, infoHeight: Int): MatrixBox {
        val box = MatrixBox()
        var usableWidth = (viewPortWidth * containerMatrix.scale).coerceAtMost(width.toFloat())
        var usableHeight = (viewPortHeight * containerMatrix.scale).coerceAtMost(height.toFloat())
        val position = Position()
        val ratio = if (usableHeight * infoWidth < usableWidth * infoHeight) {
            2 / 3f * usableHeight * infoWidth / infoHeight / width
        } else {
            2 / 3f * usableWidth / width
        }
        position.setRatio(ratio)
        position.centerOffset.x = 0.5f
        position.centerOffset.y = 0.5f
        box.set(position.toMatrixBox(infoWidth, infoHeight, width, height))
        box.postConcat(containerMatrix.calculateInvertMatrixBox())
        box.postConcat(canvasInitMatrix.calculateInvertMatrixBox())
        return box
    }

    /**
     * When not centered, both center offsets are drawn from one range: the lower end comes from
     * xFactor and the upper end from yFactor. With both factors at 1 the range is 0.3 to 0.7 of
     * the view.
     */
    fun createFocusMatrix(infoWidth: Int, infoHeight: Int, isCenter: Boolean = false, widthRatio: Float = 0.25f): MatrixBox {
        val box = MatrixBox()
        val position = Position()
        position.setRatio(widthRatio)
        if (isCenter) {
            position.centerOffset.x = 0.5f
            position.centerOffset.y = 0.5f
        } else {
            val xFactor = (viewPortRectF.width() / width * containerMatrix.scale).coerceAtMost(1f)
            val yFactor = (viewPortRectF.height() / height * containerMatrix.scale).coerceAtMost(1f)
            //中心偏移在该区间内随机
            val minOffset = -0.19999999f * xFactor + 0.5f
            val maxOffset = 0.19999999f * yFactor + 0.5f
            position.centerOffset.x = GeometryUtils.randomBetween(minOffset, maxOffset)
            position.centerOffset.y = GeometryUtils.randomBetween(minOffset, maxOffset)
        }
        box.set(position.toMatrixBox(infoWidth, infoHeight, width, height))
        box.postConcat(containerMatrix.calculateInvertMatrixBox())
        box.postConcat(canvasInitMatrix.calculateInvertMatrixBox())
        return box
    }

    companion object {
        /**
         * Where a new sticker goes: createFocusMatrix of the container, widthRatio its share of
         * the view's width.
         */
        @JvmStatic
        fun createStickerMatrix(container: StudioCanvasContainer, infoWidth: Int, infoHeight: Int, isCenter: Boolean, widthRatio: Float): MatrixBox =
            container.createFocusMatrix(infoWidth, infoHeight, isCenter, widthRatio)
    }
}
