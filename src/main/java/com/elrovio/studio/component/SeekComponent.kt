package com.elrovio.studio.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.elrovio.widget.XSeekBar

/**
 * A column of labelled sliders, one for each SeekItem set with setData: the label, the slider
 * and the slider's value as the item's formatter shows it.
 */
class SeekComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * One slider: its label, its progress (0..100), how the value is shown, and the actions for a
     * change by the user (changeListener) and for the end of a drag (touchListener).
     */
    class SeekItem {
        var name: String? = null
        var progress: Int = 0
        var formatter: ((Int) -> Int)? = null
        var changeListener: ((Int) -> Unit)? = null
        var touchListener: ((Int) -> Unit)? = null
    }

    init {
        orientation = VERTICAL
    }

    /**
     * Shows a slider for each item; null or an empty list removes them all.
     */
    fun setData(items: List<SeekItem>?) {
        removeAllViews()
        items?.forEach { addView(createRow(it)) }
    }

    private fun createRow(item: SeekItem): LinearLayout {
        val density = resources.displayMetrics.density
        val row = LinearLayout(context)
        row.orientation = HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        val label = TextView(context).apply {
            text = item.name
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
        val value = TextView(context).apply {
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            gravity = Gravity.END
        }
        val seekBar = XSeekBar(context)
        row.addView(label, LayoutParams((64 * density).toInt(), LayoutParams.WRAP_CONTENT))
        row.addView(seekBar, LayoutParams(0, (32 * density).toInt(), 1f))
        row.addView(value, LayoutParams((32 * density).toInt(), LayoutParams.WRAP_CONTENT))
        seekBar.setProgress(item.progress)
        value.text = format(item, item.progress)
        seekBar.setOnSeekBarChangeListener(object : XSeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(progress: Int, leftDx: Float, fromUser: Boolean) {
                item.progress = progress
                value.text = format(item, progress)
                if (fromUser) {
                    item.changeListener?.invoke(progress)
                }
            }

            override fun onStopTracking(progress: Int, leftDx: Float, fromUser: Boolean) {
                item.progress = progress
                item.touchListener?.invoke(progress)
            }
        })
        return row
    }

    private fun format(item: SeekItem, progress: Int): String =
        (item.formatter?.invoke(progress) ?: progress).toString()
}
