package com.elrovio.studio.sub;

import com.elrovio.beautyplus.R;
import com.elrovio.studio.remold.VignetteEffect;
import com.elrovio.studio.remold.VignetteLightEffect;

/**
 * The items of the studio's adjust panel, in list order: each names its label and the render
 * pass (fgClass, made with the item's AdjustEffectEntity) that draws it over the picture.
 */
public enum AdjustEffectEnum {
    Vignette(R.string.studio_adjust_vignette, VignetteEffect.class),
    VignetteLight(R.string.studio_adjust_vignette_light, VignetteLightEffect.class);

    private final int moduleName;
    private final Class<?> fgClass;

    AdjustEffectEnum(int moduleName, Class<?> fgClass) {
        this.moduleName = moduleName;
        this.fgClass = fgClass;
    }

    public int getModuleName() {
        return moduleName;
    }

    /**
     * The adjust items have no icon; their row shows the name alone.
     */
    public int getIconFontRes() {
        return 0;
    }

    public int getDrawableRes() {
        return 0;
    }

    public Class<?> getFgClass() {
        return fgClass;
    }
}
