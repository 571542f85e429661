/*
 * Keeps an Android 3x3 Matrix together with a nine-value copy in matrixFloat and two flip flags,
 * and builds, animates and converts that transform. The methods that change the Matrix read its
 * values back into matrixFloat afterwards, so the getters can read scale, rotation and translation
 * from the array. setScale and the setTranslate methods go the other way: they edit the array and
 * push it into the Matrix. Serialization stores only matrixFloat and the flags, and readResolve
 * rebuilds the Matrix. The two animate methods share one reusable ValueAnimator, so starting one
 * cancels the other.
 */
package com.elrovio.studio

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Matrix
import android.graphics.PointF
import android.view.animation.AccelerateDecelerateInterpolator
import com.elrovio.studio.layer.Position
import com.elrovio.util.ViewUtils
import java.io.Serializable
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.max
import kotlin.math.sqrt

class MatrixBox : Serializable {
    /**
     * A new Matrix is the identity, so getValues fills matrixFloat with identity values (1 at
     * indexes 0, 4 and 8) rather than zeros.
     */
    constructor() {
        matrix.reset()
        matrix.getValues(matrixFloat)
    }

    /**
     * Takes the matrix values but clears both flips, because a plain Matrix carries no flip
     * information.
     */
    constructor(targetMatrix: Matrix) {
        set(targetMatrix)
    }

    /**
     * Copies the matrix values and both flip flags from the other box.
     */
    constructor(matrixBox: MatrixBox) {
        set(matrixBox)
    }

    /**
     * Matrix is not Serializable, so the state that is saved lives in matrixFloat and the flags.
     */
    @Transient
    val matrix: Matrix = Matrix()

    // 对应轴是否被翻转
    var flipX = false
    var flipY = false

    /**
     * Android row-major layout: 0 scaleX, 1 skewX, 2 transX, 3 skewY, 4 scaleY, 5 transY, 6 to 8
     * perspective; it must match matrix after every change.
     */
    val matrixFloat = FloatArray(9)

    @Transient
    private val matrixInOpenGL = FloatArray(16)

    /**
     * Java serialization calls this after reading the object; transient fields get no initializers
     * there, so a fresh box is built from the stored values and returned instead.
     */
    private fun readResolve(): Any {
        val box = MatrixBox()
        box.matrix.setValues(matrixFloat)
        box.matrix.getValues(box.matrixFloat)
        box.flipX = flipX
        box.flipY = flipY
        return box
    }

    /**
     * A shared buffer that calculateInvertMatrix returns directly, so each later inversion
     * overwrites what an earlier caller holds.
     */
    @Transient
    private val invertMatrix = Matrix()//这个可用于反向求屏幕上的坐标

    //利用矩阵动画累积插值处理
    @Transient
    var matrixAnimator: ValueAnimator? = null

    fun set(matrixBox: MatrixBox) {
        matrix.set(matrixBox.matrix)
        matrix.getValues(matrixFloat)

        flipX = matrixBox.flipX
        flipY = matrixBox.flipY
    }

    fun set(matrix: Matrix) {
        this.matrix.set(matrix)
        this.matrix.getValues(matrixFloat)
        this.flipX = false
        this.flipY = false
    }

    /**
     * 遵循整体旋转中心进行缩放，必须在图为边界进行缩放
     */
    fun set(
        imageWidth: Int, imageHeight: Int, centerX: Float,
        centerY: Float, scale: Float, rotate: Float
    ) {
        // Scales about the origin, then moves the scaled image so its center lands on (centerX,
        // centerY), then rotates about that point. Example: a 100x50 image at scale 2 centered at
        // (300,200) is translated by (200,150) and spans 200..400 by 150..250. The flip flags are
        // left as they were.
        matrix.reset()

        postScale(scale)
        postTranslate(
            centerX - imageWidth * scale / 2, centerY
                    - imageHeight * scale / 2
        )
        postRotate(
            rotate, centerX, centerY
        )
        updateMatrixFloat()
    }

    fun set(
        canvasWidth: Int,
        canvasHeight: Int,
        imageWidth: Int,
        imageHeight: Int,
        position: Position
    ) {
        // centerOffset is a fraction of the canvas size, so 0.5 puts the image center in the
        // middle of the canvas.
        val transX = position.centerOffset.x * canvasWidth
        val transY = position.centerOffset.y * canvasHeight
        val scale: Float

        // Compares the aspect ratios by cross-multiplying to avoid division. For a 1000x500 canvas
        // and a 400x400 image, 400000 > 200000, so the image is fitted to the height: scale =
        // ratio * 500 / 400.
        scale = if (canvasWidth * imageHeight > canvasHeight * imageWidth) {
            position.ratio * canvasHeight / imageHeight
        } else {
            position.ratio * canvasWidth / imageWidth
        }

        set(
            imageWidth,
            imageHeight,
            transX,
            transY,
            scale,
            position.rotate
        )
    }

    //缩放只是等比例
    fun getScale(): Float =
        sqrt((matrixFloat[0] * matrixFloat[0] + matrixFloat[3] * matrixFloat[3]).toDouble())
            .toFloat()

    /**
     * Only entries 0 and 4 are written and entries 1 and 3 are kept, so the result is a pure scale
     * only when the matrix has no rotation.
     */
    fun setScale(scale: Float) {
        matrixFloat[0] = scale
        matrixFloat[4] = scale
        matrix.setValues(matrixFloat)
    }

    /**
     * getScale is never negative, so the sign here comes only from the flip flag.
     */
    fun getScaleX(): Float = if (flipX) -getScale() else getScale()

    fun getScaleY(): Float = if (flipY) -getScale() else getScale()

    /**
     * After postRotate(θ), entry 0 is s·cosθ and entry 1 is -s·sinθ, so atan2 gives -θ. Negating
     * it returns θ in degrees. Example: for 30°, atan2(-0.5s, 0.866s) = -30°, which gives 30.
     */
    fun getRotate(): Float = -(atan2(
        matrixFloat[1],
        matrixFloat[0]
    ) * (180 / PI)).toFloat()

    fun getTransX(): Float = matrixFloat[2]

    fun setTranslateX(x: Float) {
        matrixFloat[2] = x
        matrix.setValues(matrixFloat)
    }

    fun getTransY(): Float = matrixFloat[5]

    fun setTranslateY(y: Float) {
        matrixFloat[5] = y
        matrix.setValues(matrixFloat)
    }

    /*****转换矩阵实现开始 */
    fun preTranslate(x: Float, y: Float) {
        // The translation is applied before the existing transform, in the box's local
        // coordinates.
        matrix.preTranslate(x, y)
        matrix.getValues(matrixFloat)
    }

    fun postTranslate(x: Float, y: Float) {
        matrix.postTranslate(x, y)
        matrix.getValues(matrixFloat)
    }

    fun postScale(
        scale: Float,
        centerX: Float = 0f,
        centerY: Float = 0f
    ) {
        matrix.postScale(scale, scale, centerX, centerY)
        matrix.getValues(matrixFloat)
    }

    fun postScale(
        scaleX: Float,
        scaleY: Float,
        centerX: Float = 0f,
        centerY: Float = 0f
    ) {
        matrix.postScale(scaleX, scaleY, centerX, centerY)
        matrix.getValues(matrixFloat)
    }

    fun postRotate(
        degree: Float,
        centerX: Float = 0f,
        centerY: Float = 0f
    ) {
        matrix.postRotate(degree, centerX, centerY)
        matrix.getValues(matrixFloat)
    }

    /**
     * Each array holds x,y pairs and is mapped in place. The box itself is not changed.
     */
    fun mapRectFloatArray(rectFloatArray: Array<FloatArray>) {
        for (floatArray in rectFloatArray) {
            matrix.mapPoints(floatArray)
        }
    }

    fun preConcat(matrixBox: MatrixBox) {
        matrix.preConcat(matrixBox.matrix)
        matrix.getValues(matrixFloat)
    }

    fun postConcat(matrixBox: MatrixBox) {
        matrix.postConcat(matrixBox.matrix)
        matrix.getValues(matrixFloat)
    }

    /**
     * Must be called after editing matrix directly, as the animators do, or the getters read stale
     * values.
     */
    fun updateMatrixFloat() {
        matrix.getValues(matrixFloat)
    }

    /**
     * Back to the identity matrix, without flips.
     */
    fun reset() {
        matrix.reset()
        matrix.getValues(matrixFloat)
        flipX = false
        flipY = false
    }

    /**
     * animateMatrixBox is a relative transform that is applied step by step on top of the current
     * one. Each frame post-multiplies by the change from the last fraction to the new one, so the
     * changes add up to the whole transform. An identity transform returns before the animator
     * starts, so endAction is never called.
     */
    fun animateByMatrix(
        animateMatrixBox: MatrixBox,
        animateDuration: Long = 200,
        updateAction: (() -> Unit)? = null,
        endAction: (() -> Unit)? = null
    ) {
        if (animateMatrixBox.matrix.isIdentity) {
            return
        }
        val startScale = animateMatrixBox.getScale()
        val startRotate = animateMatrixBox.getRotate()
        val startTransX = animateMatrixBox.getTransX()
        val startTransY = animateMatrixBox.getTransY()

        // Rebuilt on every frame to hold only that frame's change.
        val timeBox = MatrixBox()
        // The animator is reused across calls; its duration is set again on every call.
        if (matrixAnimator == null) {
            matrixAnimator = ValueAnimator.ofFloat(0f, 1f).also {
                it.duration = animateDuration
            }
        }
        matrixAnimator?.apply {
            // Listeners are removed before cancel, so cancelling a previous run does not fire its
            // endAction.
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
            duration = animateDuration
            addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                // Per-call state that starts at 0 and records the fraction already applied.
                var lastFraction = 0f
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    val fraction = animation.animatedValue as Float
                    // A ratio of the target scale at this fraction to the scale already applied.
                    // With startScale 2, the step from 0 to 0.5 gives 1.5/1 = 1.5 and the step
                    // from 0.5 to 1 gives 2/1.5, and the product is 2.
                    val scale = (1 + (startScale - 1) * fraction) / (1 + (startScale - 1) * lastFraction)
                    with(timeBox) {
                        reset()
                        // The pivot is the translation applied so far, which is where the content
                        // has moved to.
                        matrix.postRotate(
                            (fraction - lastFraction) * startRotate,
                            lastFraction * startTransX, lastFraction * startTransY
                        )
                        matrix.postScale(
                            scale, scale,
                            lastFraction * startTransX, lastFraction * startTransY
                        )
                        matrix.postTranslate(
                            (fraction - lastFraction) * startTransX,
                            (fraction - lastFraction) * startTransY
                        )
                        updateMatrixFloat()
                    }
                    lastFraction = fraction
                    matrix.postConcat(timeBox.matrix)
                    updateMatrixFloat()
                    updateAction?.invoke()
                }
            })
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    endAction?.invoke()
                }
            })
            start()
        }

    }

    // 此方法适用于初始匹配图片尺寸 传入矩阵是基于该尺寸进行计算
    fun animateToMatrix(
        targetMatrix: MatrixBox,
        imageSize: PointF? = null,
        animateDuration: Long = 200,
        updateAction: (() -> Unit)? = null,
        endAction: (() -> Unit)? = null
    ) {
        // The start and end states are copied, because each frame resets this box.
        val start = MatrixBox(this)
        val end = MatrixBox(targetMatrix)
        val imgCenterBox = MatrixBox()
        if (imageSize != null) {
            // Pre-concatenating the inverse of the shift by minus half the image size makes start
            // and end map the image center. Each frame starts from imgCenterBox, so the scale and
            // rotation pivot on the image center. Example: for a 200x100 image, both are
            // pre-multiplied by a translation of (100,50).
            imgCenterBox.postTranslate(-imageSize.x / 2, -imageSize.y / 2)
            start.preConcat(imgCenterBox.calculateInvertMatrixBox())
            end.preConcat(imgCenterBox.calculateInvertMatrixBox())
        }
        val startTransX = start.getTransX()
        val startTransY = start.getTransY()
        // The scales are signed by the flip flags, so a change in flip between start and end makes
        // that scale pass through zero halfway.
        val startScaleX = start.getScaleX()
        val startScaleY = start.getScaleY()
        val startRotate = start.getRotate()
        val endTransX = end.getTransX()
        val endTransY = end.getTransY()
        val endScaleX = end.getScaleX()
        val endScaleY = end.getScaleY()
        val endRotate = end.getRotate()
        var rotateDelta = endRotate - startRotate
        if (rotateDelta > 180f) rotateDelta -= 360f else if (rotateDelta < -180f) rotateDelta += 360f
        ViewUtils.L("targetMatrix:${end.matrix}", "dev")
        if (matrixAnimator == null) {
            matrixAnimator = ValueAnimator.ofFloat(0f, 1f)
        }
        matrixAnimator?.apply {
            // The duration is set on every call, because the animator is shared with
            // animateByMatrix.
            duration = animateDuration
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener(object :  ValueAnimator.AnimatorUpdateListener{
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    // Each frame rebuilds from identity instead of accumulating, so interpolation
                    // error does not build up. reset clears the flips, so they are restored from
                    // end.
                    this@MatrixBox.reset()
                    flipX = end.flipX
                    flipY = end.flipY
                    val fraction = animation.animatedValue as Float
                    //矩阵可以按照这个顺序进行还原，存疑哦
                    matrix.set(imgCenterBox.matrix)
                    matrix.postScale(startScaleX + (endScaleX - startScaleX) * fraction,
                        startScaleY + (endScaleY - startScaleY) * fraction)
                    // Rotation is interpolated along the shorter way between atan2 angles, so going
                    // from 170 to -170 turns through 20 degrees.
                    matrix.postRotate(startRotate + rotateDelta * fraction)
                    matrix.postTranslate(startTransX + (endTransX - startTransX) * fraction,
                        startTransY + (endTransY - startTransY) * fraction)
                    updateMatrixFloat()
                    updateAction?.invoke()
                    ViewUtils.L("Matrix:$matrix", "dev")
                }
            })
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    endAction?.invoke()
                }
            })
            start()
        }

    }

    /*****转换矩阵实现结束 */


    /**
     * 计算反转矩阵
     */
    fun calculateInvertMatrix(): Matrix {
        // Returns the shared buffer, not a copy.
        matrix.invert(invertMatrix)
        return invertMatrix
    }

    fun calculateInvertMatrixBox(): MatrixBox {
        matrix.invert(invertMatrix)
        // Wraps the result in a new box, so it does not change when the buffer is reused. The
        // flips are cleared.
        return MatrixBox(invertMatrix)
    }

    /**
     * 得到对应的矩阵
     */
    fun getMatrixInOpenGL(viewPortWidth: Int, viewPortHeight: Int): FloatArray {
        // OpenGL matrices are column-major, and entries 12 and 13 hold translation. Pixels become
        // normalized units by ×2/size, and y is negated because screen y points down. Example:
        // transX 540 in a 1080-wide viewport gives 1.0. Rotation is not included.
        android.opengl.Matrix.setIdentityM(matrixInOpenGL, 0)
        matrixInOpenGL[0] = getScale()
        matrixInOpenGL[5] = getScale()
        matrixInOpenGL[12] = matrixFloat[2] / viewPortWidth * 2
        matrixInOpenGL[13] = -matrixFloat[5] / viewPortHeight * 2
        return matrixInOpenGL
    }

    fun getOpenGlMatrix(
        imageWidth: Int, imageHeight: Int,
        viewWidth: Int, viewHeight: Int
    ): FloatArray {
        // Builds a 4x4 matrix that is translated and then scaled, with no rotation.
        val deleteOffset = FloatArray(16)
        android.opengl.Matrix.setIdentityM(deleteOffset, 0)
        // T(-c)·M·T(c) re-expresses the transform relative to the view center c.
        val data = MatrixBox(matrix)
        val b = MatrixBox()
        b.postTranslate(viewWidth / 2f, viewHeight / 2f)
        data.postConcat(b.calculateInvertMatrixBox())
        val centerBox = MatrixBox()
        centerBox.postTranslate(viewWidth / 2f, viewHeight / 2f)
        data.preConcat(centerBox)
        val pan = data.matrixFloat
        // The larger image-to-view ratio. A 2000x1000 image in a 1000x1000 view gives 2.
        val scaleFitImage = max(imageWidth / viewWidth.toFloat(), imageHeight / viewHeight.toFloat())
        val scale = pan[0] * scaleFitImage
        val transX = pan[2]
        val transY = pan[5]

        // translateM and then scaleM post-multiply, so the result is translate·scale and the scale
        // does not move the offset.
        android.opengl.Matrix.translateM(
            deleteOffset, 0, transX / viewWidth * 2, -transY / viewHeight * 2, 1f
        )
        android.opengl.Matrix.scaleM(deleteOffset, 0, scale, scale, 1f)
        return deleteOffset
    }

    /**
     * The arrays are copied element by element, so the copy is independent of this box. The
     * animator is not copied.
     */
    fun copy(): MatrixBox {
        val box = MatrixBox()
        box.matrix.set(matrix)
        // The invert buffer is copied as it was last computed and may be stale.
        box.invertMatrix.set(invertMatrix)
        box.flipX = flipX
        box.flipY = flipY
        System.arraycopy(matrixInOpenGL, 0, box.matrixInOpenGL, 0, matrixInOpenGL.size)
        System.arraycopy(matrixFloat, 0, box.matrixFloat, 0, matrixFloat.size)
        return box
    }

    fun cancel() {
        // Cancelling a running animator also ends it, so the endAction of that run is still
        // called.
        matrixAnimator?.cancel()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatrixBox) return false

        // The flip flags are not compared, so boxes that differ only in flips are equal.
        if (matrix != other.matrix) return false
        if (!matrixFloat.contentEquals(other.matrixFloat)) return false

        return true
    }

    /**
     * Built from the same fields as equals, so equal boxes hash alike.
     */
    override fun hashCode(): Int {
        var result = matrix.hashCode()
        result = 31 * result + matrixFloat.contentHashCode()
        return result
    }
}

/**
 * The uniform scale, for Kotlin callers that read it as a property.
 */
val MatrixBox.scale: Float
    get() = getScale()
