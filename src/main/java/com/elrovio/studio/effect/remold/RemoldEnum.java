package com.elrovio.studio.effect.remold;

import com.res.provider.ResSTRING;

/**
 * The face-reshape adjustments of the studio's remold panel, each with the id its strength is
 * kept under, its label and its icon-font glyph.
 */
public enum RemoldEnum {
    SlimFace(9, ResSTRING.slim),
    FaceWidth(10, ResSTRING.ee_face_width),
    Chin(11, ResSTRING.ee_chin),
    JawReduction(12, ResSTRING.ee_jaw),
    BottomHalfOfFace(13, ResSTRING.ee_lower_face),
    HairLine(14, ResSTRING.ee_hair_line),
    EyeBrowHeight(1, ResSTRING.ee_brow_height),
    EyeBrowAngle(2, ResSTRING.ee_brow_rotate),
    EyeBrowSize(3, ResSTRING.ee_brow_size),
    EyeEnlarge(4, ResSTRING.enlarge_eyes),
    EyeWidth(15, ResSTRING.ee_eye_width),
    EyeHeight(16, ResSTRING.ee_eye_height),
    EyeAngle(17, ResSTRING.ee_eye_tilt),
    NoseSwing(5, ResSTRING.ee_nose_wing),
    NoseHeight(6, ResSTRING.ee_nose_height),
    NoseSize(18, ResSTRING.ee_nose_size),
    NoseBridge(19, ResSTRING.ee_nose_bridge),
    NoseTip(20, ResSTRING.ee_nose_tip),
    MouthSize(7, ResSTRING.ee_mouth_enlarge),
    MouthHeight(21, ResSTRING.ee_mouth_height),
    MouthThick(22, ResSTRING.ee_mouth_lip),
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
