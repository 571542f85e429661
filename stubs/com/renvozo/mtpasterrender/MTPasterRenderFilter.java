// Stand-in for the native paster (layer blend) renderer's filter (com.renvozo.mtpasterrender SDK, not served): only its blend types, which the editor lists and stores.
package com.renvozo.mtpasterrender;

public class MTPasterRenderFilter {

    /** Photoshop-style layer blend modes, in the order of the engine's blend codes (1, 4, 5, 9, 13, 14, 15, 20, 23). */
    public enum MtPsBlendType {
        MTPSBlend_Normal,
        MTPSBlend_Multiply,
        MTPSBlend_ColorDeep,
        MTPSBlend_Screen,
        MTPSBlend_Overlay,
        MTPSBlend_SoftLight,
        MTPSBlend_HardLight,
        MTPSBlend_Different,
        MTPSBlend_Divide
    }
}
