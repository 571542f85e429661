/*
 * Points the animation at the stitch container, with scale 1 and translationY set to targetY's
 * value when this step runs.
 */
package com.elrovio.puzzle

import com.renvozo.common.animutil.ObjAnim

internal class RecoverStitchContainerStart(private val outer:RecoverStitchContainerBuilder):Function1<ObjAnim, Unit>{
    override fun invoke(obj: ObjAnim) {
        obj.target = outer.stitchComponent.stitchContainer
        obj.scale(1f)
        obj.translateY(outer.targetY.element)
    }
}
