/*
 * Animates the stitch container to the scale it holds when this step runs, and translationY to 0.
 */
package com.elrovio.puzzle

import com.renvozo.common.animutil.ObjAnim

internal class ScaleStitchContainerToCenterStart(private val outer:ScaleStitchContainerToCenterAnim):Function1<ObjAnim, Unit>{
    override fun invoke(obj: ObjAnim) {
        obj.target = outer.stitchComponent.stitchContainer
        obj.scale(outer.stitchComponent.stitchContainer.scale)
        obj.translateY(0f)
    }
}
