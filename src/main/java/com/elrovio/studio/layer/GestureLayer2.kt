package com.elrovio.studio.layer

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View

/**
 * A canvas layer that takes the finger's touches and reports where a touch starts and ends (in
 * the layer's view coordinates) to its listener.
 */
open class GestureLayer2(context: Context) : BaseLayer(context) {

    /**
     * What a panel hears of the touches on the layer.
     */
    interface GestureListener {
        fun onTouchStart(event1X: Float, event1Y: Float, event2: MotionEvent) {}

        /**
         * isOutOrCancel: the touch was cancelled; isUp: the finger was lifted.
         */
        fun onTouchEnd(event1X: Float, event1Y: Float, isOutOrCancel: Boolean, isUp: Boolean, event2: MotionEvent?) {}

        /**
         * One finger's stroke: it starts, moves and stops (isStartScroll: it had started); a
         * preview or a cancel ends it without a step.
         */
        fun onStartSingleFingerScroll(viewPortX: Float, viewPortY: Float, motionEvent: MotionEvent) {}

        fun onSingleFingerScroll(viewPortX: Float, viewPortY: Float, motionEvent: MotionEvent) {}

        fun onStopSingleFinger(viewPortX: Float, viewPortY: Float, isStartScroll: Boolean, isMajorFingerUp: Boolean, motionEvent: MotionEvent?) {}

        fun onSingleFingerPreview(viewPortX: Float, viewPortY: Float, motionEvent: MotionEvent) {}

        fun onSingleFingerCancel(viewPortX: Float, viewPortY: Float, motionEvent: MotionEvent) {}
    }

    var gestureListener: GestureListener? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun createView(): View = View(getLayerContext()).apply {
        setOnTouchListener { _, event -> onTouch(event) }
    }

    protected open fun onTouch(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> gestureListener?.onTouchStart(event.x, event.y, event)
            MotionEvent.ACTION_UP -> gestureListener?.onTouchEnd(event.x, event.y, false, true, event)
            MotionEvent.ACTION_CANCEL -> gestureListener?.onTouchEnd(event.x, event.y, true, false, event)
        }
        return true
    }
}
