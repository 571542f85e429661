/*
 * Draws a recording indicator: a dot whose opacity pulses, followed by elapsed time written as
 * minutes and zero-padded seconds. Nothing is drawn while the state is idle, which it is at
 * construction and after reset. startBreathing switches to recording and starts the pulse.
 * stopBreathing stops the pulse, leaves the dot fully opaque and moves to paused, unless the view
 * is still idle. setProgress only changes the text, so callers must also start or stop the view to
 * make it visible.
 */
package com.elrovio.camera.xcamera.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.elrovio.beautyplus.R
import com.renvozo.library.apputil.ResourceUtils
import com.renvozo.library.device.DeviceUtils
import java.util.Locale

class VideoBreathePointView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val progressPaint by lazy {
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ResourceUtils.getColor(R.color.Gray_A)
            textSize = DeviceUtils.dpToPx(12f).toFloat()
        }
    }
    /**
     * Lazy, so strokeColor and strokeWidth, declared further down, are already set when this paint
     * is first built in onDraw or setWhiteStyle.
     */
    private val strokePaint by lazy {
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = Typeface.DEFAULT
            style = Paint.Style.STROKE
            color = strokeColor
            strokeWidth = this@VideoBreathePointView.strokeWidth
            textSize = DeviceUtils.dpToPx(12f).toFloat()
        }
    }
    private val breathePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ResourceUtils.getColor(R.color.Primary_A)
        }
    }

    private var progressText = "0:00"
    private var textBaselineY: Int = 0
    private var state: Int = 0
    /**
     * Each one-second cycle fades from fully opaque to 20% and back, repeating until cancelled;
     * for example 0.2 gives an alpha of round(255 × 0.2) = 51.
     */
    private var alphaAnimator: ValueAnimator = ValueAnimator.ofFloat(1f, 0.2f, 1f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            val value = it.animatedValue as Float
            breathePaint.alpha = Math.round(255 * value)
            invalidate()
        }
    }
    private val strokeColor = ResourceUtils.getColor(R.color.color_4d000000)
    private val strokeWidth = DeviceUtils.dpToPx(1f).toFloat()
    private val circleRadius: Int = Math.round(DeviceUtils.dpToPxFloat(2.5f))
    private val textMarginLeft = DeviceUtils.dpToPx(8f)

    fun startBreathing() {
        // Returns early so a repeated call does not restart the animation partway through a cycle.
        if (state == RECORDING_STATE) return
        state = RECORDING_STATE
        alphaAnimator.start()
    }

    fun stopBreathing() {
        alphaAnimator.cancel()
        clearAnimation()
        // Idle stays idle so a stop before any start keeps the view blank.
        if (state == IDLE_STATE) return
        state = PAUSE_STATE
        breathePaint.alpha = 255
    }

    fun reset() {
        state = IDLE_STATE
        progressText = "0:00"
        invalidate()
    }

    /**
     * Takes seconds and drops the fraction, so 125.7 becomes 125, which is 2 minutes and 5
     * seconds, shown as "2:05".
     */
    fun setProgress(progress: Float) {
        val intProgress = progress.toInt()
        val minute = intProgress / 60
        val second = intProgress % 60
        progressText = "$minute:${String.format(Locale("en"), "%02d", second)}"
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (state != IDLE_STATE) {
            // The dot's centre sits one radius in from the left, so its left edge touches the
            // view's left edge; it is centred vertically.
            canvas.drawCircle(circleRadius.toFloat(), height.toFloat() / 2, circleRadius.toFloat(), breathePaint)
            // The outline is drawn first and the fill on top, so only the outer half of the stroke
            // shows around the glyphs.
            canvas.drawText(progressText, textMarginLeft.toFloat(), textBaselineY.toFloat(), strokePaint)
            canvas.drawText(progressText, textMarginLeft.toFloat(), textBaselineY.toFloat(), progressPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Ignores the parent's constraints: the width is the current text width plus 8dp and the
        // height is always 13dp.
        setMeasuredDimension((progressPaint.measureText(progressText) + DeviceUtils.dpToPxFloat(8f)).toInt(), DeviceUtils.dpToPxFloat(13f).toInt())
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Baseline that centers the text vertically in the view
        val baseline: Float = (h / 2) - (progressPaint.descent() + progressPaint.ascent()) / 2
        // With h = 39, ascent = −33 and descent = 9, this gives 19 + 12 = 31.
        textBaselineY = Math.round(baseline)
    }

    /**
     * Only the fill colour and stroke width change; the outline colour stays strokeColor.
     */
    fun setWhiteStyle(isWhite: Boolean) {
        if (isWhite) {
            progressPaint.color = ResourceUtils.getColor(R.color.white)
            strokePaint.strokeWidth = DeviceUtils.dpToPxFloat(1f)
        } else {
            progressPaint.color = ResourceUtils.getColor(R.color.Gray_A)
            strokePaint.strokeWidth = 0f
        }
        invalidate()
    }

    companion object BreatheStates {
        private const val IDLE_STATE = 0
        private const val RECORDING_STATE = 1
        private const val PAUSE_STATE = 2
    }
}
