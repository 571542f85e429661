/*
 * Builds a table mapping nine paster blend types to integer codes, exposed as a no-argument
 * function so callers obtain it by invoking the object.
 */
package com.elrovio.editengine.node

import com.renvozo.mtpasterrender.MTPasterRenderFilter
import java.util.HashMap

object EnumMapInitializer : () -> HashMap<MTPasterRenderFilter.MtPsBlendType, Int> {

    override fun invoke(): HashMap<MTPasterRenderFilter.MtPsBlendType, Int> {
        // Each call returns a fresh mutable HashMap, so one caller's edits never reach another;
        // unlisted blend types have no entry and get returns null.
        return hashMapOf(
            MTPasterRenderFilter.MtPsBlendType.MTPSBlend_Normal to 1,
            MTPasterRenderFilter.MtPsBlendType.MTPSBlend_Overlay to 13,
            MTPasterRenderFilter.MtPsBlendType.MTPSBlend_ColorDeep to 5,
            MTPasterRenderFilter.MtPsBlendType.MTPSBlend_Multiply to 4,
            MTPasterRenderFilter.MtPsBlendType.MTPSBlend_SoftLight to 14,
            MTPasterRenderFilter.MtPsBlendType.MTPSBlend_HardLight to 15,
            MTPasterRenderFilter.MtPsBlendType.MTPSBlend_Different to 20,
            MTPasterRenderFilter.MtPsBlendType.MTPSBlend_Screen to 9,
            MTPasterRenderFilter.MtPsBlendType.MTPSBlend_Divide to 23,
        )
    }

}
