/*
 * Holds the state for the scale-to-center animation and builds its chain: a start step, an end
 * step gated by isCanceled, and StitchComponent.RECOVER_DURATION. The step classes read these
 * fields when they run, not when the chain is built.
 */
package com.elrovio.puzzle

import android.graphics.Matrix
import android.view.View
import com.renvozo.common.animutil.AnimChain
import kotlin.jvm.internal.Ref

internal class ScaleStitchContainerToCenterAnim(
        val stitchComponent:StitchComponent,
        val targetView: View,
        val leftTop:FloatArray,
        val result:FloatArray,
        val isCanceled:Ref.BooleanRef,
        val offsetMatrix: Matrix,
        val endCallback: ((Boolean) -> Unit)?) : Function1<AnimChain, Unit> {

    override fun invoke(anim: AnimChain) {
        anim.animate(ScaleStitchContainerToCenterStart(this))
        anim.doOnEnd(ScaleStitchContainerToCenterEnd(this))
        anim.duration(StitchComponent.RECOVER_DURATION)
    }
}
