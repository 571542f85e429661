package com.elrovio.studio.layer

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.ai.engine2.bitmap.util.FaceBitmapCropper
import com.elrovio.beautyplus.R
import com.elrovio.camera.detect.FaceDataHolder
import com.elrovio.studio.EffectTarget
import com.elrovio.studio.StudioCanvasBase
import com.elrovio.studio.component.PaintSelectComponent

/**
 * The subject mask of the cutout panel, painted over the picture. The mask has the picture's
 * size; the user adds to it with the brush (Add), with the brush limited to the detected subject
 * (AiAdd), or erases from it (Eraser). Detected faces become labels (FaceOval) the face label
 * layer shows.
 */
class DeFocusLayer(context: Context) : StudioLayer(context) {

    /**
     * The panel's brush modes, with the glyph of the icon font and the name shown for each.
     */
    enum class PaintMode(val iconFontRes: Int, val nameRes: Int) {
        Add(R.string.if_studio_paint, R.string.t_paint_add),
        AiAdd(R.string.if_studio_ai_paint, R.string.t_paint_ai_add),
        Eraser(R.string.if_studio_eraser, R.string.t_paint_eraser)
    }

    /**
     * What the confirmed cutout keeps of the mask: the mask (a copy, the picture's size) and the
     * face labels the user picked.
     */
    class SegmentInfo(val maskBitmap: Bitmap, val selectedLabels: List<FaceOval>)

    /**
     * True while a stroke is being painted, false once it ends.
     */
    val paintingEvent = MutableLiveData<Boolean>()

    var paintMode = PaintMode.Add

    /**
     * Whether touches paint; the panel turns it off while the mask is being detected.
     */
    var touchable = false

    /**
     * Whether the layer takes touches at all; off while the adjust bars are shown.
     */
    var enable = true

    /**
     * Opacity of the mask's tint, 0 to 1.
     */
    var paintAlpha = 1f
        set(value) {
            field = value
            getLayerView().postInvalidate()
        }

    /**
     * The layer that shows the face labels; it is given the picture's size and the labels.
     */
    var faceLabelLayer: FaceLabelLayer? = null
        set(value) {
            field = value
            maskBitmap?.let { value?.setImageSize(it.width, it.height) }
            value?.setLabels(labels)
        }

    /**
     * Told the face labels whenever they change.
     */
    var onLabelsChangedListener: ((List<FaceOval>) -> Unit)? = null

    /**
     * The mask, the picture's size: white where the subject is, transparent elsewhere.
     */
    @Volatile
    var maskBitmap: Bitmap? = null
        private set

    /**
     * The region the AiAdd brush may paint into (the detected subject), the picture's size.
     */
    @Volatile
    private var aiRegion: Bitmap? = null

    /**
     * The current AiAdd stroke, kept apart until it ends and is clipped to the subject.
     */
    private var strokeBitmap: Bitmap? = null

    private var labels: List<FaceOval> = emptyList()

    private val maskColor = Color.argb(255, 255, 86, 134)

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = Color.WHITE
    }

    private val drawPaint = Paint(Paint.FILTER_BITMAP_FLAG)

    private val lastPoint = FloatArray(2)
    private var painting = false

    private var flashAlpha = 1f
    private var flashAnimator: ValueAnimator? = null

    /**
     * The mask at the picture's size, as the cutout crops with it.
     */
    val sourceBitmap: Bitmap?
        get() = maskBitmap

    val layerWidth: Float
        get() = getLayerView().width.toFloat()

    val layerHeight: Float
        get() = getLayerView().height.toFloat()

    private val gestureListener = object : StudioCanvasBase.GestureListener {
        override fun onTouchEvent(event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    if (!touchable || !enable || maskBitmap == null) {
                        return false
                    }
                    startStroke(event.x, event.y)
                }
                MotionEvent.ACTION_MOVE -> if (painting) moveStroke(event.x, event.y)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (painting) endStroke()
            }
            return true
        }
    }

    override fun getGestureListener(): StudioCanvasBase.GestureListener? = gestureListener

    override fun createView(): View = MaskView(getLayerContext())

    /**
     * Starts the panel on the picture: an empty mask of its size (a kept mask of the same size
     * stays unless isReset), and a label for each detected face.
     */
    fun initMask(target: EffectTarget, faceData: FaceDataHolder?, isReset: Boolean) {
        val width = target.width
        val height = target.height
        val mask = maskBitmap
        if (isReset || mask == null || mask.width != width || mask.height != height) {
            maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        }
        updateLabels(faceData, width, height)
        getLayerView().postInvalidate()
    }

    /**
     * Detects the subject of the picture on the device and fills the mask with it; the detected
     * subject also limits the AiAdd brush. Runs off the main thread; callback follows.
     */
    fun detectMask(target: EffectTarget, faceData: FaceDataHolder?, isReset: Boolean, callback: (() -> Unit)?) {
        initMask(target, faceData, isReset)
        val body = FaceBitmapCropper.createBodyMask(target.bitmap)
        if (body != null) {
            val region = grayToAlpha(body, target.width, target.height)
            aiRegion = region
            maskBitmap?.let { Canvas(it).drawBitmap(region, 0f, 0f, null) }
        }
        getLayerView().postInvalidate()
        callback?.invoke()
    }

    /**
     * Adds a face's segment (a gray mask, white on the subject) to the mask and marks the face
     * picked; a first result also becomes the region of the AiAdd brush.
     */
    fun applyAiMask(segment: Bitmap, faceOval: FaceOval, isFirst: Boolean) {
        val mask = maskBitmap ?: return
        val region = grayToAlpha(segment, mask.width, mask.height)
        Canvas(mask).drawBitmap(region, 0f, 0f, null)
        if (isFirst || aiRegion == null) {
            aiRegion = region
        }
        faceOval.isSelected = true
        onLabelsChangedListener?.invoke(labels)
        getLayerView().invalidate()
    }

    /**
     * Whether any pixel of the mask is painted.
     */
    fun hasMask(): Boolean {
        val mask = maskBitmap ?: return false
        val row = IntArray(mask.width)
        for (y in 0 until mask.height) {
            mask.getPixels(row, 0, mask.width, 0, y, mask.width, 1)
            if (row.any { Color.alpha(it) != 0 }) {
                return true
            }
        }
        return false
    }

    fun getSegmentInfo(): SegmentInfo? {
        val mask = maskBitmap ?: return null
        return SegmentInfo(mask.copy(Bitmap.Config.ARGB_8888, false), labels.filter { it.isSelected })
    }

    /**
     * Makes the mask blink (while a detected mask is being shown) or stop blinking.
     */
    fun setMaskFlash(flash: Boolean) {
        flashAnimator?.cancel()
        flashAnimator = null
        flashAlpha = 1f
        if (flash) {
            flashAnimator = ValueAnimator.ofFloat(1f, 0.2f).apply {
                duration = 400
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                addUpdateListener {
                    flashAlpha = it.animatedValue as Float
                    getLayerView().invalidate()
                }
                start()
            }
        }
        getLayerView().invalidate()
    }

    private fun updateLabels(faceData: FaceDataHolder?, width: Int, height: Int) {
        val data = faceData?.faceData
        val count = data?.faceCount ?: 0
        labels = (0 until count).map { index ->
            val rect = data!!.getNormalizedFaceRect(index)
            FaceOval(index, RectF(rect.left * width, rect.top * height, rect.right * width, rect.bottom * height))
        }
        faceLabelLayer?.setImageSize(width, height)
        onLabelsChangedListener?.invoke(labels)
    }

    /**
     * Maps picture pixels to the screen: the picture is stretched over the canvas, which the
     * layer's matrix places on the screen.
     */
    private fun imageToScreen(): Matrix {
        val matrix = Matrix()
        val mask = maskBitmap
        if (mask != null && canvasWidth > 0 && canvasHeight > 0) {
            matrix.setScale(canvasWidth.toFloat() / mask.width, canvasHeight.toFloat() / mask.height)
        }
        matrix.postConcat(matrixBox.matrix)
        return matrix
    }

    private fun toImage(x: Float, y: Float): FloatArray {
        val inverse = Matrix()
        imageToScreen().invert(inverse)
        val point = floatArrayOf(x, y)
        inverse.mapPoints(point)
        return point
    }

    private fun startStroke(x: Float, y: Float) {
        painting = true
        val mask = maskBitmap!!
        val penSize = (getLayerContext() as? FragmentActivity)?.let {
            ViewModelProvider(it).get(PaintSelectComponent.PaintSelectViewModel::class.java).penSizeEvent.value
        } ?: 50f
        // The pen size is on the screen; the stroke is drawn in picture pixels.
        strokePaint.strokeWidth = penSize / imageToScreen().mapRadius(1f)
        strokePaint.xfermode = if (paintMode == PaintMode.Eraser) PorterDuffXfermode(PorterDuff.Mode.CLEAR) else null
        if (paintMode == PaintMode.AiAdd) {
            strokeBitmap = Bitmap.createBitmap(mask.width, mask.height, Bitmap.Config.ARGB_8888)
        }
        val point = toImage(x, y)
        lastPoint[0] = point[0]
        lastPoint[1] = point[1]
        drawSegment(point[0], point[1])
        paintingEvent.value = true
    }

    private fun moveStroke(x: Float, y: Float) {
        val point = toImage(x, y)
        drawSegment(point[0], point[1])
        lastPoint[0] = point[0]
        lastPoint[1] = point[1]
    }

    private fun drawSegment(x: Float, y: Float) {
        val target = (if (paintMode == PaintMode.AiAdd) strokeBitmap else maskBitmap) ?: return
        Canvas(target).drawLine(lastPoint[0], lastPoint[1], x, y, strokePaint)
        getLayerView().invalidate()
    }

    private fun endStroke() {
        painting = false
        val stroke = strokeBitmap
        val mask = maskBitmap
        if (stroke != null && mask != null) {
            // The AiAdd stroke keeps only what lies on the detected subject.
            aiRegion?.let {
                Canvas(stroke).drawBitmap(it, 0f, 0f, Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN) })
            }
            Canvas(mask).drawBitmap(stroke, 0f, 0f, null)
            stroke.recycle()
        }
        strokeBitmap = null
        getLayerView().invalidate()
        paintingEvent.value = false
    }

    /**
     * A gray mask (white on the subject) as an alpha mask of the given size.
     */
    private fun grayToAlpha(gray: Bitmap, width: Int, height: Int): Bitmap {
        val scaled = if (gray.width != width || gray.height != height) Bitmap.createScaledBitmap(gray, width, height, true) else gray
        val pixels = IntArray(width * height)
        scaled.getPixels(pixels, 0, width, 0, 0, width, height)
        for (i in pixels.indices) {
            pixels[i] = Color.argb(Color.red(pixels[i]), 255, 255, 255)
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true)
    }

    private inner class MaskView(context: Context) : View(context) {
        override fun onDraw(canvas: Canvas) {
            val mask = maskBitmap ?: return
            drawPaint.colorFilter = PorterDuffColorFilter(maskColor, PorterDuff.Mode.SRC_IN)
            drawPaint.alpha = (paintAlpha * flashAlpha * 0.6f * 255).toInt().coerceIn(0, 255)
            canvas.save()
            canvas.concat(imageToScreen())
            canvas.drawBitmap(mask, 0f, 0f, drawPaint)
            strokeBitmap?.let { canvas.drawBitmap(it, 0f, 0f, drawPaint) }
            canvas.restore()
        }
    }
}
