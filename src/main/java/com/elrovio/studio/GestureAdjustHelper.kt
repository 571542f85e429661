package com.elrovio.studio

import android.graphics.PointF

/**
 * The guide lines shown while a layer is moved on the canvas: centre lines, edge lines and the
 * spacing lines between layers, in canvas pixels.
 */
class GestureAdjustHelper {

    /**
     * One guide line from [start] to [end]. [indicatorDirection] puts small end marks on one side
     * (null: none); dashed lines are drawn as dashes.
     */
    class Line(
        private val start: PointF,
        private val end: PointF,
        private val dashed: Boolean = false,
        private val indicatorDirection: Boolean? = null
    ) {
        var visible = true

        fun isVisible(): Boolean = visible

        fun getStart(): PointF = start

        fun getEnd(): PointF = end

        fun getIndicatorDirection(): Boolean? = indicatorDirection

        fun isDashed(): Boolean = dashed
    }

    private val centerLines = ArrayList<Line>()
    private val edgeLines = ArrayList<Line>()
    private val spacingLines = ArrayList<Line>()

    fun getCenterLines(): MutableList<Line> = centerLines

    fun getEdgeLines(): MutableList<Line> = edgeLines

    fun getSpacingLines(): MutableList<Line> = spacingLines
}
