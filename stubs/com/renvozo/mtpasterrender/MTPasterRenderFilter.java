// Stand-in for the native paster render SDK's filter; only its blend modes are used.
package com.renvozo.mtpasterrender;

public class MTPasterRenderFilter {

    public enum MtPsBlendType {
        MTPSBlend_Normal,
        MTPSBlend_Multiply,
        MTPSBlend_ColorDeep,
        MTPSBlend_Overlay,
        MTPSBlend_SoftLight,
        MTPSBlend_HardLight,
        MTPSBlend_Different,
        MTPSBlend_Screen,
        MTPSBlend_Divide
    }
}
