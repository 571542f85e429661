package com.elrovio.studio.layer

import android.content.Context
import android.graphics.Bitmap
import com.elrovio.beautymain.widget.gesturewidget.GestureHandler
import com.elrovio.studio.RingBuffer

/**
 * The layer a panel paints a mask on with the finger; the mask overlay can be hidden while the
 * layer still takes the strokes.
 */
class PaintMaskLayer(context: Context) : GestureLayer2(context) {

    /** Holds the painted mask bitmap. */
    val gestureHandler = GestureHandler()

    /** The mask's states, in step order, for its undo and redo (UndoAction, RedoAction). */
    val history: RingBuffer<Bitmap> = object : RingBuffer<Bitmap>(MAX_HISTORY) {
        private val states = HashMap<Int, Bitmap?>()

        override fun writeItem(startPosition: Int, offset: Int, obj: Bitmap?) {
            states[startPosition + offset] = obj
        }

        override fun readItem(startPosition: Int, offset: Int): Bitmap? = states[startPosition + offset]

        override fun removeItem(startPosition: Int, offset: Int) {
            states.remove(startPosition + offset)
        }
    }

    /** An undo or redo of this layer's mask. */
    class StackAction(val layer: PaintMaskLayer)

    companion object {
        private const val MAX_HISTORY = 20
    }

    fun setMaskVisible(visible: Boolean) {
        getLayerView().alpha = if (visible) 1f else 0f
    }

    fun setMaskAlpha(alpha: Float) {
        getLayerView().alpha = alpha
    }
}
