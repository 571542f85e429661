/*
 * Lists the face-reshape adjustments in panel order. The ids are unique and cover 1 to 22, but
 * they do not follow declaration order. For example, EyeBrowHeight is the seventh constant and has
 * id 1.
 */
package com.elrovio.studio.effect.remold;

import com.elrovio.beautyplus.R;

/**
 * The face-reshape adjustments of the studio's remold panel, each with the id its strength is
 * kept under, its label and its icon-font glyph.
 */
public enum RemoldEnum {
    SlimFace(9, R.string.slim),
    FaceWidth(10, R.string.ee_face_width),
    Chin(11, R.string.ee_chin),
    JawReduction(12, R.string.ee_jaw),
    BottomHalfOfFace(13, R.string.ee_lower_face),
    HairLine(14, R.string.ee_hair_line),
    EyeBrowHeight(1, R.string.ee_brow_height),
    EyeBrowAngle(2, R.string.ee_brow_rotate),
    EyeBrowSize(3, R.string.ee_brow_size),
    EyeEnlarge(4, R.string.enlarge_eyes),
    EyeWidth(15, R.string.ee_eye_width),
    EyeHeight(16, R.string.ee_eye_height),
    EyeAngle(17, R.string.ee_eye_tilt),
    NoseSwing(5, R.string.ee_nose_wing),
    NoseHeight(6, R.string.ee_nose_height),
    NoseSize(18, R.string.ee_nose_size),
    NoseBridge(19, R.string.ee_nose_bridge),
    NoseTip(20, R.string.ee_nose_tip),
    MouthSize(7, R.string.ee_mouth_enlarge),
    MouthHeight(21, R.string.ee_mouth_height),
    MouthThick(22, R.string.ee_mouth_lip),
    Smile(8, R.string.ee_smile);

    /**
     * The strength of each adjustment is kept under this id, not under the ordinal.
     */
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

    /**
     * Every adjustment returns this same glyph, so the icon does not vary with the constant.
     */
    public int getIconFontRes() {
        return R.string.if_remold;
    }
}
