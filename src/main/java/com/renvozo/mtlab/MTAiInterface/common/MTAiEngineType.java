/*
 * Defines two separate sets of identifiers for an AI engine: integer module codes and string model
 * keys. Each int constant gives a module its own number, and each String constant's value is the
 * exact text of its own field name. There are no methods, no state and no required call order;
 * callers read the fields directly. Because every field is a compile-time constant, the Java
 * compiler copies its value into each class that uses it. Nothing in the class links a module
 * number to a model key, so any grouping comes only from names and the header comments.
 */
package com.renvozo.mtlab.MTAiInterface.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Every member is static, so the class is used through its name alone. It declares no constructor,
 * so Java supplies a public no-argument one, but an instance would hold no state of its own.
 */
public class MTAiEngineType {
    /**
     * Module codes start at 0 and reach 47 at AIKIT_MODULE, but the run has gaps: no constant
     * takes 23, 29 or 35. An array sized by the largest code, or a loop from 0 to 47, will
     * therefore meet three indices with no named module. All declared values differ from one
     * another, so a switch that lists every constant compiles without duplicate case labels.
     */
    public static final int FACE_MODULE = 0;
    public static final int HAND_MODULE = 1;
    public static final int ANIMAL_MODULE = 2;
    public static final int BODY_MODULE = 3;
    public static final int SEGMENT_MODULE = 4;
    public static final int SKIN_MODULE = 5;
    public static final int FOOD_MODULE = 6;
    public static final int SCENERYBOUNDARYLINE_MODULE = 7;
    public static final int MATERIALTRACKING_MODULE = 8;
    public static final int SHOULDER_MODULE = 9;
    public static final int ORNAMENT_MODULE = 10;
    public static final int CSKETCH_MODULE = 11;//一折线提取
    public static final int HAIR_MODULE = 12;
    public static final int INSTANCESEG_MODULE = 13;
    public static final int MAKEUP_MODULE = 14;
    /**
     * FACE_HD_MODULE (15) and the key MTAIENGINE_MODEL_FACE_HD further down are unrelated
     * constants. Neither refers to the other, so any pairing between them is made outside this
     * class.
     */
    public static final int FACE_HD_MODULE = 15;
    public static final int PORTRAIT_INPAINTING_MODULE = 16;
    public static final int TO_KID_MODULE = 17;
    public static final int IMAGE_RECOGNITION_MODULE = 18;
    public static final int ANCHOR_GENERATION_MODULE = 19;
    public static final int SKINMICRO_MODULE = 20;
    public static final int REMOVEWATERMARK_MODULE = 21;
    public static final int IMAGEDETECTION_MODULE = 22;
    /**
     * DL3D_MODULE jumps from 22 to 24, which leaves 23 unused. The next gap is 29, between
     * THREED_FACE_MODULE at 28 and BODYINONE_MODULE at 30.
     */
    public static final int DL3D_MODULE = 24;
    public static final int LANDMARK_MODULE = 25;
    public static final int TEETH_MODULE = 26;
    public static final int SKINBCC_MODULE = 27;
    public static final int THREED_FACE_MODULE = 28;
    /**
     * WRINKLEDETECTION_MODULE (31) is declared before BODYINONE_MODULE (30). Source order has no
     * effect on the values, so anything that sorts or ranges over modules must go by the numbers,
     * not by declaration order.
     */
    public static final int WRINKLEDETECTION_MODULE = 31;
    public static final int BODYINONE_MODULE = 30;
    public static final int DENSEHAIR_MODULE = 32;
    public static final int CGSTYLE_MODULE = 33;
    public static final int FOODSTYLE_MODULE = 34;
    /**
     * EVEQUALITY_MODULE is 36 and comes straight after FOODSTYLE_MODULE at 34, so 35 has no
     * constant.
     */
    public static final int EVEQUALITY_MODULE = 36;
    public static final int FACEANALYSISX_MODULE = 37;
    public static final int KIEV3DMAKE_MODULE = 38;
    public static final int SKINTONEMAPPING_MODULE = 39;
    public static final int EYESEGMENT_MODULE = 40;
    public static final int VIDEOSTABILIZATION_MODULE = 41;
    public static final int VIDEO_RECOGNITION_MODULE = 42;
    public static final int HIGHDOFEYELID_MODULE = 43;
    public static final int EYELID_REALTIME_MODULE = 44;
    public static final int VIDEO_OPTIMIZER_MODULE = 45;
    public static final int FACEBLIT_MODULE = 46;
    /**
     * AIKIT_MODULE holds the highest code, 47. These are static final primitives set from
     * literals, so the compiler inlines them at each use. A changed value only reaches other
     * classes once they are recompiled as well. Giving a new module a number that is already taken
     * would make two constants equal, and any switch that lists both would then fail to compile.
     */
    public static final int AIKIT_MODULE = 47;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Params {}

    /**
     * From here to the end, each String value repeats its field name character for character. A
     * key seen in a log or config can therefore be traced to its constant by its text, and a new
     * key keeps the pattern by copying its identifier into the literal. Matching is
     * case-sensitive. Lookups should use equals or a hash map, because == is only reliable between
     * interned compile-time constants.
     */
    public static final String  MTAIENGINE_MODEL_FACE_HD = "MTAIENGINE_MODEL_FACE_HD";//高清版人脸检测

    /**
     * The identifier and the literal are written separately, so the compiler would not notice if
     * the two text copies drifted apart. The name-equals-value pattern can only be checked by eye.
     */
    public static final String MTAIENGINE_MODEL_FACE_JAW = "MTAIENGINE_MODEL_FACE_JAW";//71点和高清磨皮

    public static final String MTAIENGINE_MODEL_DETECT_FRAMEWORK_ROOT_CONFIG = "MTAIENGINE_MODEL_DETECT_FRAMEWORK_ROOT_CONFIG";

    public static final String MTAIENGINE_MODEL_FACE_FR = "MTAIENGINE_MODEL_FACE_FR";

    public static final String MTAIENGINE_MODEL_FACE_PART = "MTAIENGINE_MODEL_FACE_PART";//人脸关键点检测

    public static final String MTAIENGINE_MODEL_FACE_BEAUTY = "MTAIENGINE_MODEL_FACE_BEAUTY";//人脸关键检测：美型
    /**
     * AGE and AGE_SEA are distinct keys. An equals test on one never matches the other. A
     * startsWith test on "MTAIENGINE_MODEL_FACE_AGE" matches both, because the shorter value is a
     * prefix of the longer.
     */
    public static final String MTAIENGINE_MODEL_FACE_AGE = "MTAIENGINE_MODEL_FACE_AGE";
    public static final String MTAIENGINE_MODEL_FACE_AGE_SEA = "MTAIENGINE_MODEL_FACE_AGE_SEA";
    public static final String MTAIENGINE_MODEL_FACE_GENDER = "MTAIENGINE_MODEL_FACE_GENDER";
    public static final String MTAIENGINE_MODEL_FACE_HEAD = "MTAIENGINE_MODEL_FACE_HEAD";
    public static final String MTAIENGINE_MODEL_FACE_EYELID = "MTAIENGINE_MODEL_FACE_EYELID";
    public static final String MTAIENGINE_MODEL_FACE_CHEEK = "MTAIENGINE_MODEL_FACE_CHEEK";
    public static final String MTAIENGINE_MODEL_FACE_NECK = "MTAIENGINE_MODEL_FACE_NECK";
    public static final String MTAIENGINE_MODEL_FACE_MUSTACHE = "MTAIENGINE_MODEL_FACE_MUSTACHE";
    public static final String MTAIENGINE_MODEL_FACE_RACE = "MTAIENGINE_MODEL_FACE_RACE";
    public static final String MTAIENGINE_MODEL_FACE_EMOTION = "MTAIENGINE_MODEL_FACE_EMOTION";
    public static final String MTAIENGINE_MODEL_FACE_EAR = "MTAIENGINE_MODEL_FACE_EAR";
    public static final String MTAIENGINE_MODEL_FACE_PARSING = "MTAIENGINE_MODEL_FACE_PARSING";
    /**
     * PARSING is likewise a prefix of PARSING_SERVER. More widely, a startsWith test on
     * "MTAIENGINE_MODEL_FACE_" selects the FACE, ANAX, ANALYSIS_DL, FA and FD keys. It does not
     * select the 3DFACE keys, whose text puts 3D before FACE.
     */
    public static final String MTAIENGINE_MODEL_FACE_PARSING_SERVER = "MTAIENGINE_MODEL_FACE_PARSING_SERVER";
    public static final String MTAIENGINE_MODEL_FACE_DL3D = "MTAIENGINE_MODEL_FACE_DL3D";
    public static final String MTAIENGINE_MODEL_FACE_QUALITY = "MTAIENGINE_MODEL_FACE_QUALITY";
    public static final String MTAIENGINE_MODEL_FACE_REFINE_EYES = "MTAIENGINE_MODEL_FACE_REFINE_EYES";
    public static final String MTAIENGINE_MODEL_FACE_REFINE_MOUTH = "MTAIENGINE_MODEL_FACE_REFINE_MOUTH";

    /**
     * With ROOT_CONFIG above, four keys end in _CONFIG: ROOT_CONFIG, ANA_CONFIG,
     * ANALYSIS_DL_CONFIG and NECK_CONFIG. An endsWith("_CONFIG") test over all keys declared here
     * selects exactly these four.
     */
    public static final String MTAIENGINE_MODEL_FACE_ANA_CONFIG = "MTAIENGINE_MODEL_FACE_ANA_CONFIG";//关于人脸分析dl模型的通用配置
    public static final String MTAIENGINE_MODEL_FACE_ANALYSIS_DL_CONFIG = "MTAIENGINE_MODEL_FACE_ANALYSIS_DL_CONFIG";//九宫格分类模型通用配置
    public static final String MTAIENGINE_MODEL_FACE_NECK_CONFIG = "MTAIENGINE_MODEL_FACE_NECK_CONFIG";// 脖子 观感 模型 通用配置

    public static final String MTAIENGINE_MODEL_FACE_GLASSES = "MTAIENGINE_MODEL_FACE_GLASSES";//眼镜分类 DL
    /**
     * The ANAX keys and the ANALYSIS_DL keys name similar features with different spellings.
     * Examples are ANAX_EYEBAG against ANALYSIS_DL_EYE_BAG, and ANAX_TEMPLE_TYPE against
     * ANALYSIS_DL_TEMPLE. They are separate strings, so code written for one spelling does not
     * match the other.
     */
    public static final String MTAIENGINE_MODEL_FACE_ANAX_FACE_SHAPE_DL = "MTAIENGINE_MODEL_FACE_ANAX_FACE_SHAPE_DL";//脸型分类 DL
    public static final String MTAIENGINE_MODEL_FACE_ANAX_CHEEK_BONE_TYPE = "MTAIENGINE_MODEL_FACE_ANAX_CHEEK_BONE_TYPE";//颧骨类型分类 DL
    public static final String MTAIENGINE_MODEL_FACE_ANAX_CHIN_SHAPE = "MTAIENGINE_MODEL_FACE_ANAX_CHIN_SHAPE";//下巴形状类型分类 DL
    public static final String MTAIENGINE_MODEL_FACE_ANAX_RISORIUS = "MTAIENGINE_MODEL_FACE_ANAX_RISORIUS";//笑肌类型分类 DL
    public static final String MTAIENGINE_MODEL_FACE_ANAX_TEMPLE_TYPE = "MTAIENGINE_MODEL_FACE_ANAX_TEMPLE_TYPE";//太阳穴类型分类 DL
    public static final String MTAIENGINE_MODEL_FACE_ANAX_EYEBAG = "MTAIENGINE_MODEL_FACE_ANAX_EYEBAG";//眼袋类型分类 DL
    public static final String MTAIENGINE_MODEL_FACE_ANAX_EYELID_TYPE = "MTAIENGINE_MODEL_FACE_ANAX_EYELID_TYPE";//眼睑类型分类 DL
    public static final String MTAIENGINE_MODEL_FACE_ANALYSIS_DL_FACE_TYPE = "MTAIENGINE_MODEL_FACE_ANALYSIS_DL_FACE_TYPE";//脸型 分类 DL
    public static final String MTAIENGINE_MODEL_FACE_ANALYSIS_DL_RISORIUS = "MTAIENGINE_MODEL_FACE_ANALYSIS_DL_RISORIUS";//笑肌 分类 DL
    public static final String MTAIENGINE_MODEL_FACE_ANALYSIS_DL_TEMPLE = "MTAIENGINE_MODEL_FACE_ANALYSIS_DL_TEMPLE";//太阳穴 分类 DL
    public static final String MTAIENGINE_MODEL_FACE_ANALYSIS_DL_EYE_BAG = "MTAIENGINE_MODEL_FACE_ANALYSIS_DL_EYE_BAG";//眼袋 分类 DL

    /**
     * The three FA keys differ only in their last segment: LIGHT, MEDIUM or HEAVY. Elsewhere,
     * HEAVY and MEDIUM appear as suffixes on REALTIMESEG, MATERIAL_TRACKING and WRINKLEDETECTION
     * keys, but LIGHT appears only here.
     */
    public static final String MTAIENGINE_MODEL_FACE_FA_LIGHT = "MTAIENGINE_MODEL_FACE_FA_LIGHT";
    public static final String MTAIENGINE_MODEL_FACE_FA_MEDIUM = "MTAIENGINE_MODEL_FACE_FA_MEDIUM";
    public static final String MTAIENGINE_MODEL_FACE_FA_HEAVY = "MTAIENGINE_MODEL_FACE_FA_HEAVY";

    //手
    public static final String MTAIENGINE_MODEL_HAND_GESTURE = "MTAIENGINE_MODEL_HAND_GESTURE"; //手势关键点
    /**
     * HAND_GESTURE is a prefix of HAND_GESTURE_A and HAND_GESTURE_B, so startsWith on it matches
     * three keys while equals matches one. The same A/B suffix pairing recurs for SHOULDER,
     * BODY_BOUND, BODY_POSE, BODY_CONTOUR, ANCHOR_GENERATION and others.
     */
    public static final String MTAIENGINE_MODEL_HAND_GESTURE_A = "MTAIENGINE_MODEL_HAND_GESTURE_A"; //手势关键点A
    public static final String MTAIENGINE_MODEL_HAND_GESTURE_B = "MTAIENGINE_MODEL_HAND_GESTURE_B"; //手势关键点B

    //分割
    public static final String MTAIENGINE_MODEL_PHOTOSEG_SKIN = "MTAIENGINE_MODEL_PHOTOSEG_SKIN"; //实时分割皮肤
    /**
     * PHOTOSEG and REALTIMESEG share ten targets: SKIN, HAIR, SKY, CW, FACECONTOUR, CLOTH, HEAD,
     * HALFBODY, FACIAL and WHOLEBODY. Each target therefore has two distinct keys. PHOTOSEG has 12
     * keys in all, adding MADIS and SEGMENTATION. REALTIMESEG has 13, adding MUTI, MUTI_HEAVY and
     * HALFBODY_HEAVY.
     */
    public static final String MTAIENGINE_MODEL_PHOTOSEG_HAIR = "MTAIENGINE_MODEL_PHOTOSEG_HAIR"; //实时分割头发
    public static final String MTAIENGINE_MODEL_PHOTOSEG_SKY = "MTAIENGINE_MODEL_PHOTOSEG_SKY"; //实时分割天空
    public static final String MTAIENGINE_MODEL_PHOTOSEG_CW = "MTAIENGINE_MODEL_PHOTOSEG_CW"; //实时分割衣服 头发
    public static final String MTAIENGINE_MODEL_PHOTOSEG_MADIS = "MTAIENGINE_MODEL_PHOTOSEG_MADIS"; //图片分割 算法 感觉 效果更接近模特切图 据说弊端 存在假阳性
    public static final String MTAIENGINE_MODEL_PHOTOSEG_FACECONTOUR = "MTAIENGINE_MODEL_PHOTOSEG_FACECONTOUR";//分割轮廓
    public static final String MTAIENGINE_MODEL_PHOTOSEG_CLOTH = "MTAIENGINE_MODEL_PHOTOSEG_CLOTH";//分割衣服
    public static final String MTAIENGINE_MODEL_PHOTOSEG_HEAD = "MTAIENGINE_MODEL_PHOTOSEG_HEAD";//分割头部
    public static final String MTAIENGINE_MODEL_PHOTOSEG_HALFBODY = "MTAIENGINE_MODEL_PHOTOSEG_HALFBODY";//分割半身
    public static final String MTAIENGINE_MODEL_PHOTOSEG_FACIAL = "MTAIENGINE_MODEL_PHOTOSEG_FACIAL";//分割五官
    public static final String MTAIENGINE_MODEL_PHOTOSEG_WHOLEBODY = "MTAIENGINE_MODEL_PHOTOSEG_WHOLEBODY";//分割全身
    public static final String MTAIENGINE_MODEL_PHOTOSEG_SEGMENTATION = "MTAIENGINE_MODEL_PHOTOSEG_SEGMENTATION";//分割 lite
    /**
     * This key sits among the segmentation keys but carries neither PHOTOSEG nor REALTIMESEG in
     * its text. A prefix filter for either group leaves it out.
     */
    public static final String MTAIENGINE_MODEL_COCA_BOTTLE= "MTAIENGINE_MODEL_COCA_BOTTLE";//可口可乐
    public static final String MTAIENGINE_MODEL_REALTIMESEG_MUTI = "MTAIENGINE_MODEL_REALTIMESEG_MUTI";//分割七类
    public static final String MTAIENGINE_MODEL_REALTIMESEG_MUTI_HEAVY = "MTAIENGINE_MODEL_REALTIMESEG_MUTI_HEAVY";//分割七类 重量
    public static final String MTAIENGINE_MODEL_REALTIMESEG_SKIN = "MTAIENGINE_MODEL_REALTIMESEG_SKIN";//分割皮肤
    public static final String MTAIENGINE_MODEL_REALTIMESEG_HAIR = "MTAIENGINE_MODEL_REALTIMESEG_HAIR";//分割头发
    public static final String MTAIENGINE_MODEL_REALTIMESEG_SKY = "MTAIENGINE_MODEL_REALTIMESEG_SKY";//分割天空
    public static final String MTAIENGINE_MODEL_REALTIMESEG_CW = "MTAIENGINE_MODEL_REALTIMESEG_CW";//分割 衣服 头发
    public static final String MTAIENGINE_MODEL_REALTIMESEG_FACECONTOUR = "MTAIENGINE_MODEL_REALTIMESEG_FACECONTOUR";//人脸轮廓分割
    public static final String MTAIENGINE_MODEL_REALTIMESEG_CLOTH = "MTAIENGINE_MODEL_REALTIMESEG_CLOTH";//衣服分割
    public static final String MTAIENGINE_MODEL_REALTIMESEG_HEAD = "MTAIENGINE_MODEL_REALTIMESEG_HEAD";//头部分割
    public static final String MTAIENGINE_MODEL_REALTIMESEG_HALFBODY = "MTAIENGINE_MODEL_REALTIMESEG_HALFBODY";//半身分割
    /**
     * HALFBODY and HALFBODY_HEAVY carry the same trailing comment but are different keys. The
     * shorter value is a prefix of the longer, so startsWith catches both while equals tells them
     * apart.
     */
    public static final String MTAIENGINE_MODEL_REALTIMESEG_HALFBODY_HEAVY = "MTAIENGINE_MODEL_REALTIMESEG_HALFBODY_HEAVY";//半身分割
    public static final String MTAIENGINE_MODEL_REALTIMESEG_FACIAL = "MTAIENGINE_MODEL_REALTIMESEG_FACIAL";//五官分割
    public static final String MTAIENGINE_MODEL_REALTIMESEG_WHOLEBODY = "MTAIENGINE_MODEL_REALTIMESEG_WHOLEBODY";//全身分割

    //背影
    public static final String MTAIENGINE_MODEL_BROWSEG_REALTIME = "MTAIENGINE_MODEL_BROWSEG_REALTIME";//分割背影背影
    public static final String MTAIENGINE_MODEL_BROWSEG_PHOTO = "MTAIENGINE_MODEL_BROWSEG_PHOTO";//分割背影背影

    //皮肤 实时
    public static final String MTAIENGINE_MODEL_SKIN_STAIN_DETECTION = "MTAIENGINE_MODEL_SKIN_STAIN_DETECTION";
    public static final String MTAIENGINE_MODEL_SKIN_PORES_SEGMENTATION = "MTAIENGINE_MODEL_SKIN_PORES_SEGMENTATION";
    public static final String MTAIENGINE_MODEL_SKIN_EYELID = "MTAIENGINE_MODEL_SKIN_EYELID";
    public static final String MTAIENGINE_MODEL_SKIN_EYELID_PUFF = "MTAIENGINE_MODEL_SKIN_EYELID_PUFF";//眼泡 卧蚕
    public static final String MTAIENGINE_MODEL_SKIN_EYEBAG_SEGMENTER_BACK = "MTAIENGINE_MODEL_SKIN_EYEBAG_SEGMENTER_BACK";
    public static final String MTAIENGINE_MODEL_SKIN_TEARTHROUGH_BACK = "MTAIENGINE_MODEL_SKIN_TEARTHROUGH_BACK";
    public static final String MTAIENGINE_MODEL_SKIN_ACNEMARK_FRONT = "MTAIENGINE_MODEL_SKIN_ACNEMARK_FRONT"; //痘印 实时版
    public static final String MTAIENGINE_MODEL_SKIN_ACNE_FRONT= "MTAIENGINE_MODEL_SKIN_ACNE_FRONT";;//痘痘
    public static final String MTAIENGINE_MODEL_SKIN_ACNEMARK_BACK= "MTAIENGINE_MODEL_SKIN_ACNEMARK_BACK";; //痘印!P版本
    /**
     * BLACKHEAD_BACK_V3 and BLACKHEAD_BACK two lines below are both live keys. The unsuffixed
     * value is a prefix of the V3 value, so only equals distinguishes them.
     */
    public static final String MTAIENGINE_MODEL_SKIN_BLACKHEAD_BACK_V3 = "MTAIENGINE_MODEL_SKIN_BLACKHEAD_BACK_V3"; //黑头 统一模型
    public static final String MTAIENGINE_MODEL_SKIN_EYE_STAIN_V3 = "MTAIENGINE_MODEL_SKIN_EYE_STAIN_V3";//眼眶色素沉沉 统一模型
    public static final String MTAIENGINE_MODEL_SKIN_BLACKHEAD_BACK = "MTAIENGINE_MODEL_SKIN_BLACKHEAD_BACK";//黑头
    public static final String MTAIENGINE_MODEL_SKIN_PORES_CHEEK_FRONT= "MTAIENGINE_MODEL_SKIN_PORES_CHEEK_FRONT";//颊部毛孔
    public static final String MTAIENGINE_MODEL_SKIN_EYE_SEG = "MTAIENGINE_MODEL_SKIN_EYE_SEG";//眼部分割 用于痘印分析
    public static final String MTAIENGINE_MODEL_SKIN_EYE_BROW_LINE= "MTAIENGINE_MODEL_SKIN_EYE_BROW_LINE";
    public static final String MTAIENGINE_MODEL_SKIN_PORES_FRONTHEAD_FRONT = "MTAIENGINE_MODEL_SKIN_PORES_FRONTHEAD_FRONT";//额头毛孔  PPL 实时
    public static final String MTAIENGINE_MODEL_SKIN_PORES_BETWEENBROW_BACK = "MTAIENGINE_MODEL_SKIN_PORES_BETWEENBROW_BACK";// 眉间毛孔
    public static final String MTAIENGINE_MODEL_SKIN_PORES_CHEEKS_BACK= "MTAIENGINE_MODEL_SKIN_PORES_CHEEKS_BACK";// 双颊毛孔
    public static final String MTAIENGINE_MODEL_SKIN_PORES_FOREHEAD_BACK = "MTAIENGINE_MODEL_SKIN_PORES_FOREHEAD_BACK";//额头毛孔 PPL 离线
    public static final String MTAIENGINE_MODEL_SKIN_NEVUS = "MTAIENGINE_MODEL_SKIN_NEVUS";//黑痣
    public static final String MTAIENGINE_MODEL_SKIN_ACNE_DETECTION = "MTAIENGINE_MODEL_SKIN_ACNE_DETECTION";//痘痘 statin contrast
    public static final String MTAIENGINE_MODEL_SKIN_FLAW_FD2_BACK = "MTAIENGINE_MODEL_SKIN_FLAW_FD2_BACK";//瑕疵 filter combination  (FLS, SHCG, SVCG)
    public static final String MTAIENGINE_MODEL_SKIN_FLAW_FFC_BACK = "MTAIENGINE_MODEL_SKIN_FLAW_FFC_BACK";//瑕疵 分类
    public static final String MTAIENGINE_MODEL_SKIN_PANDAEYE_FINEGRAINED_CLASSIFER_BACK = "MTAIENGINE_MODEL_SKIN_PANDAEYE_FINEGRAINED_CLASSIFER_BACK";//熊猫眼 细粒度 分类
    /**
     * The LYH_PORT group has four keys and the LYH_PORT_V2 group has six, adding NASOLABIALFOLDS_B
     * and MOUTH_CORNER. Because the V2 values begin with "..._LYH_PORT_V2_", a startsWith test on
     * "MTAIENGINE_MODEL_SKIN_WRINKLE_LYH_PORT_" matches all ten.
     */
    public static final String MTAIENGINE_MODEL_SKIN_WRINKLE_LYH_PORT_FOREHEAD_WRINKLE = "MTAIENGINE_MODEL_SKIN_WRINKLE_LYH_PORT_FOREHEAD_WRINKLE";//额头纹理 using Portrait Matting algorithms
    public static final String MTAIENGINE_MODEL_SKIN_WRINKLE_LYH_PORT_NASOLABIALFOLDS = "MTAIENGINE_MODEL_SKIN_WRINKLE_LYH_PORT_NASOLABIALFOLDS";//法令纹 using Portrait Matting algorithms
    public static final String MTAIENGINE_MODEL_SKIN_WRINKLE_LYH_PORT_CROWSFEET = "MTAIENGINE_MODEL_SKIN_WRINKLE_LYH_PORT_CROWSFEET";//鱼尾纹 using Portrait Matting algorithms
    public static final String MTAIENGINE_MODEL_SKIN_WRINKLE_LYH_PORT_EYEFRONT = "MTAIENGINE_MODEL_SKIN_WRINKLE_LYH_PORT_EYEFRONT";// 眯眯眼 using Portrait Matting algorithms
    public static final String MTAIENGINE_MODEL_SKIN_WRINKLE_LYH_PORT_V2_FOREHEAD_WRINKLE = "MTAIENGINE_MODEL_SKIN_WRINKLE_LYH_PORT_V2_FOREHEAD_WRINKLE";//额头纹理 using Portrait Matting algorithms
    public static final String MTAIENGINE_MODEL_SKIN_WRINKLE_LYH_PORT_V2_NASOLABIALFOLDS = "MTAIENGINE_MODEL_SKIN_WRINKLE_LYH_PORT_V2_NASOLABIALFOLDS";//法令纹 using Portrait Matting algorithms
    public static final String MTAIENGINE_MODEL_SKIN_WRINKLE_LYH_PORT_V2_NASOLABIALFOLDS_B = "MTAIENGINE_MODEL_SKIN_WRINKLE_LYH_PORT_V2_NASOLABIALFOLDS_B";//法令纹 using Portrait Matting algorithms
    public static final String MTAIENGINE_MODEL_SKIN_WRINKLE_LYH_PORT_V2_MOUTH_CORNER = "MTAIENGINE_MODEL_SKIN_WRINKLE_LYH_PORT_V2_MOUTH_CORNER";//腮边嘴角 using Portrait Matting algorithms
    public static final String MTAIENGINE_MODEL_SKIN_WRINKLE_LYH_PORT_V2_CROWSFEET = "MTAIENGINE_MODEL_SKIN_WRINKLE_LYH_PORT_V2_CROWSFEET";//鱼尾纹 using Portrait Matting algorithms
    public static final String MTAIENGINE_MODEL_SKIN_WRINKLE_LYH_PORT_V2_EYE = "MTAIENGINE_MODEL_SKIN_WRINKLE_LYH_PORT_V2_EYE";// 眯眯眼 using Portrait Matting algorithms
    public static final String MTAIENGINE_MODEL_SKIN_PANDAEYE_FRONT = "MTAIENGINE_MODEL_SKIN_PANDAEYE_FRONT";//熊猫眼 人脸黑眼圈
    public static final String MTAIENGINE_MODEL_SKIN_PANDAEYE_CLASSIFER_FRONT = "MTAIENGINE_MODEL_SKIN_PANDAEYE_CLASSIFER_FRONT"; //用于区分，熊猫眼,红眼圈，肿眼泡，泪沟 等问题
    public static final String MTAIENGINE_MODEL_SKIN_EYEFINELINE = "MTAIENGINE_MODEL_SKIN_EYEFINELINE"; //眼纹    ( 针对 眼纹 精细化 的 放大，不考虑精度 )
    public static final String MTAIENGINE_MODEL_SKIN_EYEWRINKLE = "MTAIENGINE_MODEL_SKIN_EYEWRINKLE"; //眼纹
    public static final String MTAIENGINE_MODEL_SKIN_FOREHEAD_WRINKLE= "MTAIENGINE_MODEL_SKIN_FOREHEAD_WRINKLE";  //额头纹
    public static final String MTAIENGINE_MODEL_SKIN_NASOLABIALFOLDS= "MTAIENGINE_MODEL_SKIN_NASOLABIALFOLDS"; //法令纹
    public static final String MTAIENGINE_MODEL_SKIN_NASOLABIALFOLDS_FRONT = "MTAIENGINE_MODEL_SKIN_NASOLABIALFOLDS_FRONT"; //法令纹_front 实时版
    public static final String MTAIENGINE_MODEL_SKIN_CROWSFEET = "MTAIENGINE_MODEL_SKIN_CROWSFEET"; //鱼尾纹
    public static final String MTAIENGINE_MODEL_SKIN_CROWSFEET_FRONT = "MTAIENGINE_MODEL_SKIN_CROWSFEET_FRONT";//鱼尾纹 (实时版)
    public static final String MTAIENGINE_MODEL_SKIN_FOREHEAD_FRONT = "MTAIENGINE_MODEL_SKIN_FOREHEAD_FRONT";//额头纹 实时版

    /**
     * The four ROSACEA keys differ only in the region segment (CHEEK, NOSE, CHIN, FOREHEAD), and
     * all end in _BACK.
     */
    public static final String MTAIENGINE_MODEL_SKIN_ROSACEA_CHEEK_BACK = "MTAIENGINE_MODEL_SKIN_ROSACEA_CHEEK_BACK"; //毛细血管 非实时
    public static final String MTAIENGINE_MODEL_SKIN_ROSACEA_NOSE_BACK = "MTAIENGINE_MODEL_SKIN_ROSACEA_NOSE_BACK"; //毛细血管 非实时
    public static final String MTAIENGINE_MODEL_SKIN_ROSACEA_CHIN_BACK = "MTAIENGINE_MODEL_SKIN_ROSACEA_CHIN_BACK"; //毛细血管 非实时
    public static final String MTAIENGINE_MODEL_SKIN_ROSACEA_FOREHEAD_BACK = "MTAIENGINE_MODEL_SKIN_ROSACEA_FOREHEAD_BACK"; //毛细血管 非实时

    public static final String MTAIENGINE_MODEL_SKIN_SKINTONE = "MTAIENGINE_MODEL_SKIN_SKINTONE"; //肤色


    /**
     * These four EYELID_REALTIME keys share words with EYELID_REALTIME_MODULE (44). The match is
     * textual only; no field connects them.
     */
    public static final String MTAIENGINE_MODEL_EYELID_REALTIME_DAN = "MTAIENGINE_MODEL_EYELID_REALTIME_DAN";//单眼睑
    public static final String MTAIENGINE_MODEL_EYELID_REALTIME_KAI = "MTAIENGINE_MODEL_EYELID_REALTIME_KAI";//开扇颗粒
    public static final String MTAIENGINE_MODEL_EYELID_REALTIME_OU = "MTAIENGINE_MODEL_EYELID_REALTIME_OU";//欧式颗粒
    public static final String MTAIENGINE_MODEL_EYELID_REALTIME_PING = "MTAIENGINE_MODEL_EYELID_REALTIME_PING";//平行颗粒

    public static final String MTAIENGINE_MODEL_EYESEGMENT = "MTAIENGINE_MODEL_EYESEGMENT";

    //头发
    public static final String MTAIENGINE_MODEL_HAIR_CLASSIFIER_HCLF0 = "MTAIENGINE_MODEL_HAIR_CLASSIFIER_HCLF0";
    public static final String MTAIENGINE_MODEL_HAIR_CLASSIFIER_HCLF1 = "MTAIENGINE_MODEL_HAIR_CLASSIFIER_HCLF1";

    //食物
    public static final String MTAIENGINE_MODEL_FOOD_DETECTOR = "MTAIENGINE_MODEL_FOOD_DETECTOR";
    public static final String MTAIENGINE_MODEL_FOOD_CLASSIFY = "MTAIENGINE_MODEL_FOOD_CLASSIFY";

    //面部追踪
    public static final String MTAIENGINE_MODEL_MATERIAL_TRACKING_FAST = "MTAIENGINE_MODEL_MATERIAL_TRACKING_FAST";
    public static final String MTAIENGINE_MODEL_MATERIAL_TRACKING_NORMAL = "MTAIENGINE_MODEL_MATERIAL_TRACKING_NORMAL";
    public static final String MTAIENGINE_MODEL_MATERIAL_TRACKING_HEAVY = "MTAIENGINE_MODEL_MATERIAL_TRACKING_HEAVY";

    //肩膀
    public static final String MTAIENGINE_MODEL_SHOULDER_DETECTION = "MTAIENGINE_MODEL_SHOULDER_DETECTION";
    public static final String MTAIENGINE_MODEL_SHOULDER_A = "MTAIENGINE_MODEL_SHOULDER_A";
    public static final String MTAIENGINE_MODEL_SHOULDER_B = "MTAIENGINE_MODEL_SHOULDER_B";

    //线稿
    public static final String MTAIENGINE_MODEL_CSKETCH_FACE = "MTAIENGINE_MODEL_CSKETCH_FACE";
    public static final String MTAIENGINE_MODEL_CSKETCH_BODY = "MTAIENGINE_MODEL_CSKETCH_BODY";

    //饰品
    public static final String MTAIENGINE_MODEL_ORNAMENT_DETECT = "MTAIENGINE_MODEL_ORNAMENT_DETECT";
    public static final String MTAIENGINE_MODEL_TEETH_CLASSIFY = "MTAIENGINE_MODEL_TEETH_CLASSIFY";
    public static final String MTAIENGINE_MODEL_TEETH_REFINE = "MTAIENGINE_MODEL_TEETH_REFINE";
    public static final String MTAIENGINE_MODEL_NECKWRINKLESEG_NECK = "MTAIENGINE_MODEL_NECKWRINKLESEG_NECK";
    /**
     * The four ANIMAL keys form two MARK1/MARK2 pairs. Each pair shares everything up to the final
     * digit.
     */
    public static final String MTAIENGINE_MODEL_ANIMAL_SPIDERMAN_MARK1 = "MTAIENGINE_MODEL_ANIMAL_SPIDERMAN_MARK1";
    public static final String MTAIENGINE_MODEL_ANIMAL_SPIDERMAN_MARK2 = "MTAIENGINE_MODEL_ANIMAL_SPIDERMAN_MARK2";
    public static final String MTAIENGINE_MODEL_ANIMAL_IRONMAN_MARK1 = "MTAIENGINE_MODEL_ANIMAL_IRONMAN_MARK1";
    public static final String MTAIENGINE_MODEL_ANIMAL_IRONMAN_MARK2 = "MTAIENGINE_MODEL_ANIMAL_IRONMAN_MARK2";
    public static final String MTAIENGINE_MODEL_DL3D_MESH = "MTAIENGINE_MODEL_DL3D_MESH";
    public static final String MTAIENGINE_MODEL_DL3D_RIGGING = "MTAIENGINE_MODEL_DL3D_RIGGING";
    public static final String MTAIENGINE_MODEL_DL3D_NET = "MTAIENGINE_MODEL_DL3D_NET";

    /**
     * FACE_FD is declared far from the other FACE keys but shares their prefix. A prefix filter
     * picks it up wherever it is declared.
     */
    public static final String MTAIENGINE_MODEL_FACE_FD = "MTAIENGINE_MODEL_FACE_FD"; //人脸完整性
    public static final String MTAIENGINE_MODEL_IMAGE_RECOGNITION = "MTAIENGINE_MODEL_IMAGE_RECOGNITION"; //图片识别

    //视频识别、分类、检测
    public static final String MTAIENGINE_MODEL_VIDEO_RECOGNITION = "MTAIENGINE_MODEL_VIDEO_RECOGNITION";

    //实例分割
    public static final String MTAIENGINE_MODEL_INSTANCESEG_BACKONE_DETECTION = "MTAIENGINE_MODEL_INSTANCESEG_BACKONE_DETECTION"; // main detection
    public static final String MTAIENGINE_MODEL_INSTANCESEG_MASK_SHARED_DETECTION = "MTAIENGINE_MODEL_INSTANCESEG_MASK_SHARED_DETECTION"; // mask shared detection
    public static final String MTAIENGINE_MODEL_INSTANCESEG_MASK_LOGITS_DETECTION = "MTAIENGINE_MODEL_INSTANCESEG_MASK_LOGITS_DETECTION"; // mask logits detection
    public static final String MTAIENGINE_MODEL_INSTANCESEG_MASK_EXTRA_DETECTION = "MTAIENGINE_MODEL_INSTANCESEG_MASK_EXTRA_DETECTION"; // mask extra detection
    public static final String MTAIENGINE_MODEL_INSTANCESEG_A_DETECTION = "MTAIENGINE_MODEL_INSTANCESEG_A_DETECTION"; // classification
    public static final String MTAIENGINE_MODEL_INSTANCESEG_B_DETECTION = "MTAIENGINE_MODEL_INSTANCESEG_B_DETECTION"; // box regression
    public static final String MTAIENGINE_MODEL_INSTANCESEG_MASK_DETECTION = "MTAIENGINE_MODEL_INSTANCESEG_MASK_DETECTION"; // mask detection

    public static final String MTAIENGINE_MODEL_ANCHOR_GENERATION_A = "MTAIENGINE_MODEL_ANCHOR_GENERATION_A";//3D体态
    public static final String MTAIENGINE_MODEL_ANCHOR_GENERATION_B = "MTAIENGINE_MODEL_ANCHOR_GENERATION_B";//3D体态

    //人脸补全
    public static final String MTAIENGINE_MODEL_PORTRAIT_INPAINTING = "MTAIENGINE_MODEL_PORTRAIT_INPAINTING";

    public static final String MTAIENGINE_MODEL_REMOVE_WATERMARK = "MTAIENGINE_MODEL_REMOVE_WATERMARK"; //移除水印
    public static final String MTAIENGINE_MODEL_TO_KID = "MTAIENGINE_MODEL_TO_KID"; //儿童变身
    /**
     * The four IMAGE_DETECTION keys form a two-by-two grid of A or B with HUMAN or SCENE. The
     * module constant is spelled IMAGEDETECTION_MODULE (22), with no underscore, so a text match
     * from the module name to these keys fails.
     */
    public static final String MTAIENGINE_MODEL_IMAGE_DETECTION_A_HUMAN = "MTAIENGINE_MODEL_IMAGE_DETECTION_A_HUMAN"; //手机识别 人
    public static final String MTAIENGINE_MODEL_IMAGE_DETECTION_A_SCENE = "MTAIENGINE_MODEL_IMAGE_DETECTION_A_SCENE"; //手机识别 景
    public static final String MTAIENGINE_MODEL_IMAGE_DETECTION_B_HUMAN = "MTAIENGINE_MODEL_IMAGE_DETECTION_B_HUMAN"; //场景识别 人
    public static final String MTAIENGINE_MODEL_IMAGE_DETECTION_B_SCENE = "MTAIENGINE_MODEL_IMAGE_DETECTION_B_SCENE"; //场景识别 景

    /**
     * The 3DFACE keys put the digits inside the identifier after MODEL_. THREED_FACE_MODULE (28)
     * spells the same idea differently, so the module name and these keys share no common text.
     */
    public static final String MTAIENGINE_MODEL_3DFACE_MODELCORE = "MTAIENGINE_MODEL_3DFACE_MODELCORE";//模型文件
    public static final String MTAIENGINE_MODEL_3DFACE_CONTOURVERTEX = "MTAIENGINE_MODEL_3DFACE_CONTOURVERTEX";//顶点文件
    public static final String MTAIENGINE_MODEL_3DFACE_UVMAP_3DOBJ = "MTAIENGINE_MODEL_3DFACE_UVMAP_3DOBJ";//人脸模型
    public static final String MTAIENGINE_MODEL_3DFACE_LANMARK = "MTAIENGINE_MODEL_3DFACE_LANMARK";//人脸模型
    public static final String MTAIENGINE_MODEL_3DFACE_EXPRESSMAT_INITPARAM = "MTAIENGINE_MODEL_3DFACE_EXPRESSMAT_INITPARAM";//人脸模型

    /**
     * MAKEUP_V2_CHEEK has no unversioned counterpart. EYE, BROW and MOUTH each exist both with and
     * without V2, which gives seven MAKEUP keys in all.
     */
    public static final String MTAIENGINE_MODEL_MAKEUP_V2_CHEEK = "MTAIENGINE_MODEL_MAKEUP_V2_CHEEK"; //分区换妆

    public static final String MTAIENGINE_MODEL_MAKEUP_EYE = "MTAIENGINE_MODEL_MAKEUP_EYE"; //分区换妆
    public static final String MTAIENGINE_MODEL_MAKEUP_BROW = "MTAIENGINE_MODEL_MAKEUP_BROW"; //分区换妆
    public static final String MTAIENGINE_MODEL_MAKEUP_MOUTH = "MTAIENGINE_MODEL_MAKEUP_MOUTH"; //分区换妆
    public static final String MTAIENGINE_MODEL_MAKEUP_V2_EYE = "MTAIENGINE_MODEL_MAKEUP_V2_EYE"; //分区换妆
    public static final String MTAIENGINE_MODEL_MAKEUP_V2_BROW = "MTAIENGINE_MODEL_MAKEUP_V2_BROW"; //分区换妆
    public static final String MTAIENGINE_MODEL_MAKEUP_V2_MOUTH = "MTAIENGINE_MODEL_MAKEUP_V2_MOUTH"; //分区换妆

    /**
     * HAND_NAIL is a prefix of HAND_NAIL_RANGER and HAND_NAIL_DETECT. A startsWith test on
     * "MTAIENGINE_MODEL_HAND_" matches eight keys: three GESTURE, three NAIL, POSE and TRACKER.
     */
    public static final String MTAIENGINE_MODEL_HAND_NAIL_RANGER = "MTAIENGINE_MODEL_HAND_NAIL_RANGER"; //手指追踪
    public static final String MTAIENGINE_MODEL_HAND_NAIL_DETECT = "MTAIENGINE_MODEL_HAND_NAIL_DETECT"; //手指盒子
    public static final String MTAIENGINE_MODEL_HAND_NAIL = "MTAIENGINE_MODEL_HAND_NAIL"; //手指点

    public static final String MTAIENGINE_MODEL_HAND_POSE = "MTAIENGINE_MODEL_HAND_POSE"; //追踪
    public static final String MTAIENGINE_MODEL_HAND_TRACKER = "MTAIENGINE_MODEL_HAND_TRACKER"; //手势基础信息


    //人体姿态
    public static final String MTAIENGINE_MODEL_BODY_BOUND_A = "MTAIENGINE_MODEL_BODY_BOUND_A";//人体框检测
    public static final String MTAIENGINE_MODEL_BODY_BOUND_B = "MTAIENGINE_MODEL_BODY_BOUND_B";//人体框检测
    public static final String MTAIENGINE_MODEL_BODY_POSE_A = "MTAIENGINE_MODEL_BODY_POSE_A";//人体姿态检测
    public static final String MTAIENGINE_MODEL_BODY_POSE_B = "MTAIENGINE_MODEL_BODY_POSE_B";//人体姿态检测
    public static final String MTAIENGINE_MODEL_BODY_CONTOUR_A = "MTAIENGINE_MODEL_BODY_CONTOUR_A";//人体姿态检测
    public static final String MTAIENGINE_MODEL_BODY_CONTOUR_B = "MTAIENGINE_MODEL_BODY_CONTOUR_B";//人体姿态检测

    public static final String MTAIENGINE_MODEL_BODY_POSE = "MTAIENGINE_MODEL_BODY_POSE";//人体姿态检测
    public static final String MTAIENGINE_MODEL_BODY_POSE_PHOTO = "MTAIENGINE_MODEL_BODY_POSE_PHOTO";//人体姿态检测（非实时模型）
    public static final String MTAIENGINE_MODEL_BODY_CONTOUR = "MTAIENGINE_MODEL_BODY_CONTOUR";//人体姿态检测

    /**
     * The six CONTOUR38 keys are A, B, PHOTO and REALTIME, plus P_PHOTO and P_REALTIME. The last
     * two are distinct strings from PHOTO and REALTIME, not alternative spellings of them.
     */
    public static final String MTAIENGINE_MODEL_BODY_CONTOUR38_A = "MTAIENGINE_MODEL_BODY_CONTOUR38_A";//人体姿态检测38点
    public static final String MTAIENGINE_MODEL_BODY_CONTOUR38_B = "MTAIENGINE_MODEL_BODY_CONTOUR38_B";//人体姿态检测38点
    public static final String MTAIENGINE_MODEL_BODY_CONTOUR38_PHOTO = "MTAIENGINE_MODEL_BODY_CONTOUR38_PHOTO";//人体姿态检测38点（非实时模型）
    public static final String MTAIENGINE_MODEL_BODY_CONTOUR38_REALTIME = "MTAIENGINE_MODEL_BODY_CONTOUR38_REALTIME";//人体姿态检测38点
    public static final String MTAIENGINE_MODEL_BODY_CONTOUR38_P_PHOTO = "MTAIENGINE_MODEL_BODY_CONTOUR38_P_PHOTO";//人体姿态检测38点（非实时模型）
    public static final String MTAIENGINE_MODEL_BODY_CONTOUR38_P_REALTIME = "MTAIENGINE_MODEL_BODY_CONTOUR38_P_REALTIME";//人体姿态检测38点

    //人体多任务
    public static final String MTAIENGINE_MODEL_BODYINONE_CONTOUR = "MTAIENGINE_MODEL_BODYINONE_CONTOUR";//人体姿态检测
    public static final String MTAIENGINE_MODEL_BODYINONE_POSE = "MTAIENGINE_MODEL_BODYINONE_POSE";//人体姿态检测
    public static final String MTAIENGINE_MODEL_BODYINONE_BOX_A = "MTAIENGINE_MODEL_BODYINONE_BOX_A";//人体姿态检测
    public static final String MTAIENGINE_MODEL_BODYINONE_BOX_B = "MTAIENGINE_MODEL_BODYINONE_BOX_B";//人体姿态检测
    public static final String MTAIENGINE_MODEL_BODYINONE_SHOULDER = "MTAIENGINE_MODEL_BODYINONE_SHOULDER";//人体姿态检测

    //行为分类
    public static final String MTAIENGINE_MODEL_VIDEO_OPTIMIZER = "MTAIENGINE_MODEL_VIDEO_OPTIMIZER";

    //Wrinkle mobile
    public static final String MTAIENGINE_MODEL_WRINKLEDETECTION_FOREHEAD = "MTAIENGINE_MODEL_WRINKLEDETECTION_FOREHEAD";
    public static final String MTAIENGINE_MODEL_WRINKLEDETECTION_FOREHEAD_LARGE = "MTAIENGINE_MODEL_WRINKLEDETECTION_FOREHEAD_LARGE";
    public static final String MTAIENGINE_MODEL_WRINKLEDETECTION_FOREHEAD_MEDIUM = "MTAIENGINE_MODEL_WRINKLEDETECTION_FOREHEAD_MEDIUM";
    public static final String MTAIENGINE_MODEL_WRINKLEDETECTION_NASO = "MTAIENGINE_MODEL_WRINKLEDETECTION_NASO";
    public static final String MTAIENGINE_MODEL_WRINKLEDETECTION_NASO_MEDIUM = "MTAIENGINE_MODEL_WRINKLEDETECTION_NASO_MEDIUM";
    public static final String MTAIENGINE_MODEL_WRINKLEDETECTION_EYE = "MTAIENGINE_MODEL_WRINKLEDETECTION_EYE";
    public static final String MTAIENGINE_MODEL_WRINKLEDETECTION_EYE_LARGE = "MTAIENGINE_MODEL_WRINKLEDETECTION_EYE_LARGE";
    public static final String MTAIENGINE_MODEL_WRINKLEDETECTION_EYE_MEDIUM = "MTAIENGINE_MODEL_WRINKLEDETECTION_EYE_MEDIUM";
    public static final String MTAIENGINE_MODEL_WRINKLEDETECTION_NECK = "MTAIENGINE_MODEL_WRINKLEDETECTION_NECK";
    public static final String MTAIENGINE_MODEL_WRINKLEDETECTION_NECK_MEDIUM = "MTAIENGINE_MODEL_WRINKLEDETECTION_NECK_MEDIUM";
    public static final String MTAIENGINE_MODEL_WRINKLEDETECTION_NECK_REALTIME = "MTAIENGINE_MODEL_WRINKLEDETECTION_NECK_REALTIME";

    //DenseHair
    public static final String MTAIENGINE_MODEL_DENSEHAIR_DISTILLATION = "MTAIENGINE_MODEL_DENSEHAIR_DISTILLATION";
    public static final String MTAIENGINE_MODEL_DENSEHAIR_DIVID = "MTAIENGINE_MODEL_DENSEHAIR_DIVID";
    public static final String MTAIENGINE_MODEL_DENSEHAIR_FASTSCNNV2_14EPOCH = "MTAIENGINE_MODEL_DENSEHAIR_FASTSCNNV2_14EPOCH";
    public static final String MTAIENGINE_MODEL_CGSTYLE_BIG_NET = "MTAIENGINE_MODEL_CGSTYLE_BIG_NET";
    public static final String MTAIENGINE_MODEL_CGSTYLE_SMALL_NET = "MTAIENGINE_MODEL_CGSTYLE_SMALL_NET";

    /**
     * SKINMICRO and SKINBCC have no underscore after SKIN, so a "MTAIENGINE_MODEL_SKIN_" prefix
     * test skips them. SKIN_SC, by contrast, is matched by that test.
     */
    public static final String MTAIENGINE_MODEL_SKINMICRO_GROOVE = "MTAIENGINE_MODEL_SKINMICRO_GROOVE";
    public static final String MTAIENGINE_MODEL_SKINMICRO_PORE = "MTAIENGINE_MODEL_SKINMICRO_PORE";

    public static final String MTAIENGINE_MODEL_SKINBCC = "MTAIENGINE_MODEL_SKINBCC";
    public static final String MTAIENGINE_MODEL_SKIN_SC = "MTAIENGINE_MODEL_SKIN_SC";

    /**
     * FOODSTYLE_N2N pairs by wording with FOODSTYLE_MODULE (34). A startsWith test on
     * "MTAIENGINE_MODEL_FOOD_" matches FOOD_DETECTOR and FOOD_CLASSIFY but not this key, because
     * FOODSTYLE has no underscore after FOOD.
     */
    public static final String MTAIENGINE_MODEL_FOODSTYLE_N2N = "MTAIENGINE_MODEL_FOODSTYLE_N2N";
}
