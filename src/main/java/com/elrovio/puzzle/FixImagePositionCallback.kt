/*
 * Sets up a 200 ms ValueAnim from 0 to 1 that moves an image view's rect away from tempOriRect by
 * a growing scale and translation, copies each result to its edge and redraws; the end handler
 * clears isAnimating and runs endCallback. The Ref holders are read again on every frame, so
 * values written into them after invoke still take effect.
 */
package com.elrovio.puzzle

import android.graphics.RectF
import com.renvozo.common.animutil.ValueAnim
import kotlin.jvm.internal.Ref

/**
 * 修复图片位置和大小
 */
internal class FixImagePositionCallback(
    private val view: StitchComponent.StitchImageView,
    private val tempOriRect: RectF,
    private val isNeedScaleAnim: Ref.BooleanRef,
    private val scaledX: Ref.FloatRef,
    private val scaledY: Ref.FloatRef,
    private val isNeedTranslateAnim: Ref.BooleanRef,
    private val transX: Ref.FloatRef,
    private val transY: Ref.FloatRef,
    private val endCallback: (() -> Unit)?
) : Function1<ValueAnim, Unit> {
    override fun invoke(anim: ValueAnim) {
        anim.setValues(0f, 1f)
        // 该动画对View的影响：scale、translate、rect，注意需要edge的rect的引用数据同步
        anim.setOnFloatUpdate { process ->
            view.rect.set(tempOriRect)
            // Each frame rebuilds from the original rect and an identity matrix, so the post
            // operations never pile up across frames.
            view.matrix.reset()
            view.matrix.run {
                if (isNeedScaleAnim.element) { // 需要缩放动画
                    // Scale runs from 1 at progress 0 to 1/scaledX at progress 1; with scaledX 2
                    // it is about 0.67 at 0.5 and 0.5 at the end.
                    val cScaleX = 1 / (1 + (scaledX.element - 1) * process)
                    val cScaleY = 1 / (1 + (scaledY.element - 1) * process)
                    postScale(
                        cScaleX,
                        cScaleY,
                        view.pivot[0],
                        view.pivot[1]
                    ) // 从原来的放大值，缩小到1:1
                }
                if (isNeedTranslateAnim.element) { // 需要平移动画
                    postTranslate(transX.element * process, transY.element * process)
                }
            }
            view.matrix.mapRect(view.rect)
            view.edge?.rect?.set(view.rect)
            view.edge?.refresh()
            view.invalidate()
        }
        anim.setOnEnd {
            view.edge?.rect?.set(view.rect)
            view.edge?.refresh()
            view.isAnimating = false
            endCallback?.invoke()
        }
        anim.duration = 200
    }
}
