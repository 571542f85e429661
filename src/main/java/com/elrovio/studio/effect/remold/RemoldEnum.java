package com.elrovio.studio.effect.remold;

import com.res.provider.ResSTRING;

/**
 * The face-reshape adjustments of the studio's remold panel, each with the id its strength is
 * kept under, its label and its icon-font glyph.
 */
public enum RemoldEnum {
    EyeBrowHeight(1, ResSTRING.ee_brow_height),
    EyeBrowRotate(2, ResSTRING.ee_brow_rotate),
    EyeBrowSize(3, ResSTRING.ee_brow_size),
    EyeEnlarge(4, ResSTRING.enlarge_eyes),
    NoseWing(5, ResSTRING.ee_nose_wing),
    NoseHeight(6, ResSTRING.ee_nose_height),
    MouthEnlarge(7, ResSTRING.ee_mouth_enlarge),
    Smile(8, ResSTRING.ee_smile);

    private final int id;
    private final int nameRes;

    RemoldEnum(int id, int nameRes) {
        this.id = id;
        this.nameRes = nameRes;
    }

    public int getId() {
        return id;
    }

    public int getNameRes() {
        return nameRes;
    }

    public int getIconFontRes() {
        return ResSTRING.if_remold;
    }
}
