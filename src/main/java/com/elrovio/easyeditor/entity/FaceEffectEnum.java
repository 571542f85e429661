package com.elrovio.easyeditor.entity;

import com.res.provider.ResSTRING;

/**
 * Face effects of the easy editor. The face area is the part id of {@link FacePart} the effect
 * works on (makeup looks are found by it); a floor of -1 marks a two-way slider; the default alpha
 * is the intensity (0..1) an effect gets when it is first switched on.
 */
public enum FaceEffectEnum {
    Smooth(101, ResSTRING.beauty_main_smooth, 5, 0.0f, 1.0f, 0.5f),
    Tone(102, ResSTRING.ee_tone, 5, 0.0f, 1.0f, 0.5f),
    Acne(103, ResSTRING.camera_acne, 5, 0.0f, 1.0f, 1.0f),
    FaceFeatures(104, ResSTRING.ee_face_features, 5, 0.0f, 1.0f, 0.5f),
    AiBeauty(105, ResSTRING.t_ai_beauty_upper, 5, 0.0f, 1.0f, 0.5f),
    EyeBrowHeight(106, ResSTRING.ee_brow_height, 0, -1.0f, 1.0f, 0.0f),
    EyeBrowRotate(107, ResSTRING.ee_brow_rotate, 0, -1.0f, 1.0f, 0.0f),
    EyeBrowSize(108, ResSTRING.ee_brow_size, 0, -1.0f, 1.0f, 0.0f),
    EyeEnlarge(109, ResSTRING.enlarge_eyes, 1, 0.0f, 1.0f, 0.5f),
    EyeBright(110, ResSTRING.ee_eye_bright, 1, 0.0f, 1.0f, 0.5f),
    RemoveEyeDarkCircle(111, ResSTRING.camera_dark_circle, 1, 0.0f, 1.0f, 0.5f),
    Slim(112, ResSTRING.slim, 2, 0.0f, 1.0f, 0.5f),
    HeadScale(113, ResSTRING.beauty_main_shrink_head, 2, 0.0f, 1.0f, 0.5f),
    NoseWing(114, ResSTRING.ee_nose_wing, 3, 0.0f, 1.0f, 0.5f),
    NoseHeight(115, ResSTRING.ee_nose_height, 3, -1.0f, 1.0f, 0.0f),
    MouthEnlarge(116, ResSTRING.ee_mouth_enlarge, 4, -1.0f, 1.0f, 0.0f),
    Smile(117, ResSTRING.ee_smile, 4, 0.0f, 1.0f, 0.5f),
    MouseLip(118, ResSTRING.ee_mouth_lip, 4, 0.0f, 1.0f, 0.5f),
    TeethWhiten(119, ResSTRING.ee_teeth_whiten, 4, 0.0f, 1.0f, 0.5f),
    HairLine(120, ResSTRING.ee_hair_line, 7, -1.0f, 1.0f, 0.0f),
    LipStick(121, ResSTRING.ee_lipstick, 4, 0.0f, 1.0f, 0.7f),
    Blush(122, ResSTRING.ee_blush, 2, 0.0f, 1.0f, 0.7f),
    EyeBrow(123, ResSTRING.eye_brow, 0, 0.0f, 1.0f, 0.7f),
    EyeMakeup(124, ResSTRING.t_eyeMakeup, 1, 0.0f, 1.0f, 0.7f),
    Beard(125, ResSTRING.ee_beard, 6, 0.0f, 1.0f, 0.7f);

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

    public float getDefaultAlpha() {
        return defaultAlpha;
    }

    /**
     * The icon-font glyph (a string resource) shown in the face effect list. Effects of one face
     * area without a glyph of their own share the nearest one.
     */
    public int getIcon() {
        switch (this) {
            case Smooth:
                return ResSTRING.if_camera_smooth;
            case Tone:
                return ResSTRING.if_camera_tone;
            case Acne:
                return ResSTRING.if_camera_acne;
            case FaceFeatures:
                return ResSTRING.if_remold;
            case AiBeauty:
                return ResSTRING.if_beauty;
            case EyeEnlarge:
            case EyeBright:
                return ResSTRING.if_camera_eye;
            case RemoveEyeDarkCircle:
                return ResSTRING.if_camera_dark_circle;
            case Slim:
                return ResSTRING.if_camera_slim;
            case HeadScale:
                return ResSTRING.if_camera_head;
            case NoseWing:
            case NoseHeight:
                return ResSTRING.if_camera_wing;
            case TeethWhiten:
                return ResSTRING.if_camera_whiten;
            case HairLine:
                return ResSTRING.if_camera_soft_hair;
            case EyeBrowHeight:
            case EyeBrowRotate:
            case EyeBrowSize:
            case MouthEnlarge:
            case Smile:
            case MouseLip:
                return ResSTRING.if_camera_firm;
            default:
                return ResSTRING.if_effect_tab_makeup;
        }
    }
}
