package com.elrovio.studio.effect;

import com.elrovio.beautyplus.R;

/**
 * The turn and mirror items of the studio's crop panel, with their list name and icon-font
 * glyph: a quarter turn clockwise, and a mirror across the upright axis.
 */
public enum FlipFixRotateEnum {
    Rotate(R.string.studio_crop_rotate, R.string.if_studio_crop_rotate),
    Flip(R.string.studio_crop_mirror, R.string.if_studio_crop_mirror);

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
