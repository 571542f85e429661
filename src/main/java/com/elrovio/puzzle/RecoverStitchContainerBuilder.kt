/*
 * Sets up a 200 ms animation chain that returns the stitch container to scale 1 at targetY, with
 * an end step that commits the final state.
 */
package com.elrovio.puzzle

import android.graphics.Matrix
import com.renvozo.common.animutil.AnimChain
import kotlin.jvm.internal.Ref

internal class RecoverStitchContainerBuilder(val stitchComponent:StitchComponent, val targetY:Ref.FloatRef, val optMatrix:Matrix):Function1<AnimChain, Unit>{

    override fun invoke(anim: AnimChain) {
        anim.animate(RecoverStitchContainerStart(this))
        anim.doOnEnd(RecoverStitchContainerEnd(this))
        anim.duration(200L)
    }
}
