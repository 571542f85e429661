package com.elrovio.studio

import android.view.MotionEvent
import com.elrovio.util.ViewUtils
import kotlin.math.hypot

/**
 * Turns the canvas's touches into gestures for its controller: layers get the first say, one
 * finger pans the canvas, two fingers pan and pinch it; lifting the last finger brings the canvas
 * back within its limits; a touch that lifts where it went down, with one finger, is a tap.
 */
class BpGestureDetector(private val controller: StudioCanvasBase) {

    private var lastFocusX = 0f
    private var lastFocusY = 0f
    private var lastSpan = 0f
    private var downX = 0f
    private var downY = 0f
    private var isTap = false

    fun onTouchEvent(event: MotionEvent): Boolean {
        if (controller.dispatchToLayers(event)) return true
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                isTap = true
            }
            MotionEvent.ACTION_POINTER_DOWN -> isTap = false
            MotionEvent.ACTION_MOVE -> if (hypot(event.x - downX, event.y - downY) > ViewUtils.dpToPx(8)) isTap = false
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> {
                // The focus and span restart whenever the number of fingers changes, so the canvas
                // does not jump.
                track(event, if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) event.actionIndex else -1)
            }
            MotionEvent.ACTION_MOVE -> {
                val focusX = lastFocusX
                val focusY = lastFocusY
                val span = lastSpan
                track(event, -1)
                controller.onTranslate(lastFocusX - focusX, lastFocusY - focusY)
                if (event.pointerCount > 1 && span > 0f && lastSpan > 0f) {
                    controller.onScale(lastSpan / span, lastFocusX, lastFocusY)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                controller.applyAnimated()
                if (isTap && event.actionMasked == MotionEvent.ACTION_UP) controller.onTap(event.x, event.y)
            }
        }
        return true
    }

    /**
     * Takes the focus (mean of the fingers) and span (mean distance from it), leaving out the
     * finger at [skipIndex] when it is lifting.
     */
    private fun track(event: MotionEvent, skipIndex: Int) {
        var sumX = 0f
        var sumY = 0f
        var count = 0
        for (i in 0 until event.pointerCount) {
            if (i == skipIndex) continue
            sumX += event.getX(i)
            sumY += event.getY(i)
            count++
        }
        if (count == 0) return
        lastFocusX = sumX / count
        lastFocusY = sumY / count
        var spanSum = 0f
        for (i in 0 until event.pointerCount) {
            if (i == skipIndex) continue
            spanSum += hypot(event.getX(i) - lastFocusX, event.getY(i) - lastFocusY)
        }
        lastSpan = if (count > 1) spanSum / count else 0f
    }
}
