/*
 * Each face effect carries an id, a label string resource, a face area, a slider range and a
 * starting intensity, all fixed by the constructor and read through getters. The list glyph is not
 * stored as a field; getIcon picks it in a switch over the constant itself. That switch means
 * every new constant must also be placed there, or it falls to the default glyph.
 */
package com.elrovio.easyeditor.entity;

import com.elrovio.beautyplus.R;

/**
 * Face effects of the easy editor. The face area is the part id of {@link FacePart} the effect
 * works on (makeup looks are found by it); a floor of -1 marks a two-way slider; the default alpha
 * is the intensity (0..1) an effect gets when it is first switched on.
 */
public enum FaceEffectEnum {
    /**
     * Ids run from 101 to 125 in declaration order, after the whole-image effects' 1 to 9. The
     * first five constants share area 5 and start at 0.5, except Acne, which starts fully on at
     * 1.0.
     */
    Smooth(101, R.string.beauty_main_smooth, 5, 0.0f, 1.0f, 0.5f),
    Tone(102, R.string.ee_tone, 5, 0.0f, 1.0f, 0.5f),
    Acne(103, R.string.camera_acne, 5, 0.0f, 1.0f, 1.0f),
    FaceFeatures(104, R.string.ee_face_features, 5, 0.0f, 1.0f, 0.5f),
    AiBeauty(105, R.string.t_ai_beauty_upper, 5, 0.0f, 1.0f, 0.5f),
    /**
     * Every two-way constant (floor -1) starts at 0.0, the middle of its slider, so switching it
     * on changes nothing until the slider moves. The same holds for NoseHeight, MouthEnlarge and
     * HairLine below.
     */
    EyeBrowHeight(106, R.string.ee_brow_height, 0, -1.0f, 1.0f, 0.0f),
    EyeBrowRotate(107, R.string.ee_brow_rotate, 0, -1.0f, 1.0f, 0.0f),
    EyeBrowSize(108, R.string.ee_brow_size, 0, -1.0f, 1.0f, 0.0f),
    EyeEnlarge(109, R.string.enlarge_eyes, 1, 0.0f, 1.0f, 0.5f),
    EyeBright(110, R.string.ee_eye_bright, 1, 0.0f, 1.0f, 0.5f),
    RemoveEyeDarkCircle(111, R.string.camera_dark_circle, 1, 0.0f, 1.0f, 0.5f),
    Slim(112, R.string.slim, 2, 0.0f, 1.0f, 0.5f),
    HeadScale(113, R.string.beauty_main_shrink_head, 2, 0.0f, 1.0f, 0.5f),
    NoseWing(114, R.string.ee_nose_wing, 3, 0.0f, 1.0f, 0.5f),
    NoseHeight(115, R.string.ee_nose_height, 3, -1.0f, 1.0f, 0.0f),
    MouthEnlarge(116, R.string.ee_mouth_enlarge, 4, -1.0f, 1.0f, 0.0f),
    Smile(117, R.string.ee_smile, 4, 0.0f, 1.0f, 0.5f),
    MouseLip(118, R.string.ee_mouth_lip, 4, 0.0f, 1.0f, 0.5f),
    TeethWhiten(119, R.string.ee_teeth_whiten, 4, 0.0f, 1.0f, 0.5f),
    HairLine(120, R.string.ee_hair_line, 7, -1.0f, 1.0f, 0.0f),
    /**
     * LipStick, Blush, EyeBrow, EyeMakeup and Beard start higher, at 0.7. HairLine, with area 7,
     * and Beard, with area 6, are the only constants using those areas.
     */
    LipStick(121, R.string.ee_lipstick, 4, 0.0f, 1.0f, 0.7f),
    Blush(122, R.string.ee_blush, 2, 0.0f, 1.0f, 0.7f),
    EyeBrow(123, R.string.eye_brow, 0, 0.0f, 1.0f, 0.7f),
    EyeMakeup(124, R.string.t_eyeMakeup, 1, 0.0f, 1.0f, 0.7f),
    Beard(125, R.string.ee_beard, 6, 0.0f, 1.0f, 0.7f);

    private final int id;
    private final int nameRes;
    private final int faceArea;
    private final float floor;
    private final float upper;
    private final float defaultAlpha;

    FaceEffectEnum(int id, int nameRes, int faceArea, float floor, float upper, float defaultAlpha) {
        this.id = id;
        this.nameRes = nameRes;
        this.faceArea = faceArea;
        this.floor = floor;
        this.upper = upper;
        this.defaultAlpha = defaultAlpha;
    }

    public int getId() {
        return id;
    }

    public int getNameRes() {
        return nameRes;
    }

    @FacePart
    public int getFaceArea() {
        return faceArea;
    }

    public float getFloor() {
        return floor;
    }

    public float getUpper() {
        return upper;
    }

    /**
     * For a one-way constant this lies between floor 0 and upper 1; for a two-way constant it is
     * the neutral 0.
     */
    public float getDefaultAlpha() {
        return defaultAlpha;
    }

    /**
     * The icon-font glyph (a string resource) shown in the face effect list. Effects of one face
     * area without a glyph of their own share the nearest one.
     */
    public int getIcon() {
        // Case labels that fall through share one glyph: EyeEnlarge and EyeBright both give the
        // eye glyph, and NoseWing and NoseHeight both give the wing glyph.
        switch (this) {
            case Smooth:
                return R.string.if_camera_smooth;
            case Tone:
                return R.string.if_camera_tone;
            case Acne:
                return R.string.if_camera_acne;
            case FaceFeatures:
                return R.string.if_remold;
            case AiBeauty:
                return R.string.if_beauty;
            case EyeEnlarge:
            case EyeBright:
                return R.string.if_camera_eye;
            case RemoveEyeDarkCircle:
                return R.string.if_camera_dark_circle;
            case Slim:
                return R.string.if_camera_slim;
            case HeadScale:
                return R.string.if_camera_head;
            case NoseWing:
            case NoseHeight:
                return R.string.if_camera_wing;
            case TeethWhiten:
                return R.string.if_camera_whiten;
            case HairLine:
                return R.string.if_camera_soft_hair;
            // The three eyebrow shape constants share the firm glyph with MouthEnlarge, Smile and
            // MouseLip. TeethWhiten is the only area-4 constant with a glyph of its own.
            case EyeBrowHeight:
            case EyeBrowRotate:
            case EyeBrowSize:
            case MouthEnlarge:
            case Smile:
            case MouseLip:
                return R.string.if_camera_firm;
            // Of the 25 constants, this is reached only by LipStick, Blush, EyeBrow, EyeMakeup and
            // Beard, which share the makeup tab glyph.
            default:
                return R.string.if_effect_tab_makeup;
        }
    }
}
