/*
 * Eases the canvas back into place once the main finger lifts: the viewport is fitted and centred
 * onto the bitmap's rect, and the same fit is turned into a bitmap transform that is animated.
 */
package com.elrovio.studio.function.composition

import android.graphics.Matrix
import android.graphics.RectF
import com.elrovio.studio.MatrixBox

private class MajorFingerUpRunnable(private val listener: CompositionView.GestureListener) :
    Runnable {
    override fun run() {
        // 缩放
        val finalDrawRectF = RectF(listener.view.viewPortRectF)
        val matrix = Matrix()
        // The CENTER fit keeps the viewport's aspect ratio, so mapping the viewport copy through
        // it gives the fitted viewport.
        matrix.setRectToRect(
            listener.view.viewPortRectF,
            listener.view.calculateBitmapRect(),
            Matrix.ScaleToFit.CENTER
        )
        matrix.mapRect(finalDrawRectF)
        listener.view.setViewPortRect(finalDrawRectF)
        val bitmapInitMatrix = listener.view.bitmapInitMatrixBox
        val bitmapInitInvertMatrix = listener.view.bitmapInitMatrixBox.calculateInvertMatrix()
        // Wrapping the fit as inverse(init) · fit · init expresses it relative to the bitmap's
        // initial matrix before it is animated.
        matrix.preConcat(bitmapInitMatrix.matrix)
        matrix.postConcat(bitmapInitInvertMatrix)
        // 动画
        listener.view.bitmapMatrixBox.animateByMatrix(MatrixBox(matrix), onEnd = {
            listener.view.setBitmapAnimating(false)
            listener.view.invalidate()
        })
    }


}
