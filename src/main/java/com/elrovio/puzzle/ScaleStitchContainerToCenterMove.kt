/*
 * Animates targetView's translationY by leftTop[1] minus result[1], divided by the container's
 * scale; a gap of 100 at scale 0.5 gives 200.
 */
package com.elrovio.puzzle

import com.renvozo.common.animutil.ObjAnim

internal class ScaleStitchContainerToCenterMove(private val outer:ScaleStitchContainerToCenterAnim):Function1<ObjAnim, Unit>{
    override fun invoke(obj: ObjAnim) {
        obj.target = outer.targetView
        obj.translateY((outer.leftTop[1] - outer.result[1]) / outer.stitchComponent.stitchContainer.scale)
    }

}
