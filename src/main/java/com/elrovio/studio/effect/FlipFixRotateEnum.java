package com.elrovio.studio.effect;

import com.res.provider.ResSTRING;

/**
 * The turn and mirror items of the studio's crop panel, with their list name and icon-font
 * glyph: a quarter turn clockwise, and a mirror across the upright axis.
 */
public enum FlipFixRotateEnum {
    Rotate(ResSTRING.studio_crop_rotate, ResSTRING.if_studio_crop_rotate),
    Flip(ResSTRING.studio_crop_mirror, ResSTRING.if_studio_crop_mirror);

    private final int nameRes;
    private final int iconFontRes;

    FlipFixRotateEnum(int nameRes, int iconFontRes) {
        this.nameRes = nameRes;
        this.iconFontRes = iconFontRes;
    }

    public int getNameRes() {
        return nameRes;
    }

    public int getIconFontRes() {
        return iconFontRes;
    }
}
