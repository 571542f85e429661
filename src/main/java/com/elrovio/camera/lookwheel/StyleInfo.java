package com.elrovio.camera.lookwheel;

import java.io.Serializable;

/**
 * One style as the render settings take it: the effect parts parsed from its folder.
 */
public class StyleInfo implements Serializable {

    private final EffectBean effectBean;

    public StyleInfo(EffectBean effectBean) {
        this.effectBean = effectBean;
    }

    public EffectBean getEffectBean() {
        return effectBean;
    }
}
