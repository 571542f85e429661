/*
 * Supplies the default strength for each selfie beauty and reshape type, and compares stored
 * slider values against those defaults. getBeautyLevel is the core. It uses the cached default
 * config when isDefaultConfigUsable accepts it, and otherwise falls back to fixed, regional or
 * country values. isBeautyUnchanged, isMakingAlphaDefault and restoreAlphaValues all measure or
 * reset against it. Stored values live in CameraSettings, keyed by type id. The logging methods
 * send reshape slider values to analytics only when they differ from these defaults.
 */
package com.elrovio.camera;

import android.app.Application;
import android.content.Context;

import com.elrovio.camera.datas.BeautyDefaultConfigVaule;
import com.elrovio.camera.fastcapture.SelfiePhotoData;
import com.elrovio.camera.outline.ProgressMapper;
import com.elrovio.camera.util.BeautyDefaultConfigCache;
import com.elrovio.camera.mvp.CameraUtils;
import com.elrovio.statistics.FirebaseAnalyticsAgent;
import com.elrovio.util.CountryUtils;
import com.renvozo.library.application.BaseApplication;

import app.prefs.BeautySettings;
import app.prefs.CameraSettings;
import app.prefs.DefaultConfigStore;

import java.util.HashMap;
import java.util.Map;

/**
 * 自拍美型参数/效果实现工具
 */
public class BeautyParamHelper {
    public static final int DEFAULT_BIG_EYE_LEVEL = 40;
    public static final int DEFAULT_THIN_FACE_LEVEL = 40;
    public static final int DEFAULT_JAW_LEVEL_MIN = 20;
    public static final int DEFAULT_SKIN_LEVEL = 45;

    public static final int DEFAULT_SMOOTH_LEVEL = 50;

    public static final int DEFAULT_CHIN_LEVEL = 45;

    public static final int FALLBACK_FACE_LEVEL = 40;
    /**
     * 推断大眼默认强度
     */
    public static final int FALLBACK_BIG_EYE_LEVEL = 35;
    /**
     * 推断瘦鼻默认强度
     */
    public static final int FALLBACK_NOSE_WIDTH_LEVEL = 36;
    public static final int FALLBACK_EYE_LEVEL = 35;

    public static final int MAX_LEVEL_A = 60;
    public static final int MAX_LEVEL_B = 60;
    public static final int MAX_LEVEL_C = 60;

    public static final float LEVEL_SCALE = 1.2222223F;
    /**
     * 自拍美型其他参数
     */
    public static final int DEFAULT_LEVEL_X = 55;
    public static final int DEFAULT_LEVEL_Y = 45;
    public static final int DEFAULT_LEVEL_Z = 50;
    public static final int TYPE_ID_FACE_SHAPE = 14;
    public static final int TYPE_ID_FACE_NONE = 0;
    /**
     * 美型ID-下巴
     */
    public static final int TYPE_ID_CHIN = 1;
    /**
     * 美型ID-脸宽
     */
    public static final int TYPE_ID_FACE = 0;
    /**
     * 美型ID-大眼
     */
    public static final int TYPE_ID_EYE = 2;
    /**
     * 美型ID-瘦鼻
     */
    public static final int TYPE_ID_NOSE = 3;
    /**
     * 美型ID-磨皮
     */
    public static final int TYPE_ID_SMOOTH = 4;
    public static final int TYPE_ID_SKIN_TONE = 8;

    public static final int TYPE_ID_SKIN_TONE_ALT = 8;

    public static final int TYPE_ID_LIGHT = 9;
    public static final int FEATURE_FLAG_12 = 12;
    public static final int FEATURE_FLAG_13 = 13;
    public static final int FEATURE_FLAG_14 = 14;
    public static final int FEATURE_FLAG_15 = 15;
    public static final int FEATURE_FLAG_16 = 16;
    public static final int FEATURE_FLAG_17 = 17;
    public static final int FEATURE_FLAG_18 = 18;

    public static final int FEATURE_FLAG_19 = 19;

    public static final int TYPE_ID_REFRESH = 9;

    public static final int TYPE_ID_REFRESH_ALT = 10;

    public static final int TYPE_ID_REFRESH_EXTRA = 11;

    public static final int TYPE_ID_MIN = 5;
    public static final int TYPE_ID_MID = 6;
    public static final int TYPE_ID_MAX = 7;

    /**
     * Holds type ids 4, 0, 1, 2 and 3 (smooth, face, chin, eye, nose); resetBeautyTypes walks this
     * array, and isBeautyUnchanged checks the same five ids.
     */
    public static final int[] BEAUTY_TYPE_ORDER = { TYPE_ID_SMOOTH, TYPE_ID_FACE_NONE, TYPE_ID_CHIN, TYPE_ID_EYE, TYPE_ID_NOSE };

    /**
     * Marks int parameters that carry a beauty type id; it declares no members, retention or
     * target.
     */
    public @interface BeautyType {
    }

    /**
     * 重设美颜类型
     */
    public static void resetBeautyTypes() {
        // Resets only the types in BEAUTY_TYPE_ORDER; feature flags 12 to 19 and the other ids are
        // not touched here.
        for (int typeId : BEAUTY_TYPE_ORDER) {
            CameraSettings.resetBeautyTypeAlpha(typeId);
        }
    }

    /**
     * Returns a fixed per-type table without reading any config or location, unlike
     * getBeautyLevel. For example, face (0) gives 30 here, but 20 or 45 from getBeautyLevel when
     * no usable config exists. Chin (1) is not listed and falls to 0, and feature flag 15 is the
     * only negative entry.
     */
    public static int getDefaultLevel(Context context, int type) {
        switch (type) {
            case TYPE_ID_SMOOTH:
                return 50;
            case TYPE_ID_FACE_NONE:
                return 30;
            case TYPE_ID_EYE:
                return 30;
            case TYPE_ID_NOSE:
                return 30;
            case FEATURE_FLAG_12:
                return 0;
            case FEATURE_FLAG_13:
                return 30;
            case FEATURE_FLAG_14:
                return 30;
            case FEATURE_FLAG_15:
                return -100;
            case FEATURE_FLAG_16:
                return 50;
            case FEATURE_FLAG_17:
                return 60;
            case FEATURE_FLAG_18:
                return 20;
            case FEATURE_FLAG_19:
                return 30;
            default:
                return 0;
        }
    }

    /**
     * 获取默认美型强度
     */
    public static int getBeautyLevel(Context context, int type) {
        // Both lookups run on every call, before the switch, even for types that need neither.
        // Config values are multiplied by 100 and truncated by the int cast.
        boolean aienhanceAvailable = BeautySettings.isAienhanceAvailable(context);
        BeautyDefaultConfigVaule beautyDefaultConfigVaule = BeautyDefaultConfigCache.loadDefaultConfig(context);
        switch (type) {

            case TYPE_ID_SKIN_TONE_ALT:
                return 0;
            case TYPE_ID_LIGHT:
                return 0;
            case TYPE_ID_REFRESH_ALT:
                return aienhanceAvailable ? 60 : 50;
            case TYPE_ID_REFRESH_EXTRA:
                return aienhanceAvailable ? 60 : 50;
            case TYPE_ID_CHIN:
                if (isDefaultConfigUsable(beautyDefaultConfigVaule)) {
                    // Jaw values are centred on 50, so a jaw value of 0 maps to 50, 0.1 to 60 and
                    // -0.2 to 30. Without a usable config, the neutral 50 is returned.
                    return (int) (beautyDefaultConfigVaule.face.getJawValue() * 100 + DEFAULT_LEVEL_Z);
                }
                return 50;
            case TYPE_ID_FACE:
                if (isDefaultConfigUsable(beautyDefaultConfigVaule)) {//瘦脸
                    return (int) (beautyDefaultConfigVaule.face.getThinFaceValue() * 100);
                }
                // This case also serves TYPE_ID_FACE_NONE, which shares id 0; the fallback is 20
                // inside the Asian continent and 45 elsewhere.
                return CountryUtils.isInAsiaContinent(context) ? DEFAULT_JAW_LEVEL_MIN : 45;
            case TYPE_ID_EYE:
                if (isDefaultConfigUsable(beautyDefaultConfigVaule)) {//大眼
                    return (int) (beautyDefaultConfigVaule.face.getBigEyeValue() * 100);
                }
                return FALLBACK_BIG_EYE_LEVEL;
            case TYPE_ID_NOSE:
                if (isDefaultConfigUsable(beautyDefaultConfigVaule)) {//瘦鼻
                    return (int) (beautyDefaultConfigVaule.face.getNoseWidthValue() * 100);
                }
                return FALLBACK_NOSE_WIDTH_LEVEL;
            case TYPE_ID_SMOOTH:
                // This runs before the config check, so CountryBeautyConfig reloads its country
                // values even when the config value wins; the fallback passes that smoothing level
                // through CameraUtils.getSkinLevelPercent.
                int countryDefault = CountryBeautyConfig.getSmoothLevel(context);
                if (isDefaultConfigUsable(beautyDefaultConfigVaule)) {
                    return (int) (beautyDefaultConfigVaule.smooth.getAlpha() * 100);
                }
                return CameraUtils.getSkinLevelPercent(countryDefault);
            case TYPE_ID_MIN:
                return 45;
            case FEATURE_FLAG_12:
                if (isDefaultConfigUsable(beautyDefaultConfigVaule)) {
                    // The skin-color-light alpha is multiplied by 100, truncated, and passed
                    // through ProgressMapper.encodeProgress; without a usable config the level is
                    // 50.
                    int defaultMapped = ProgressMapper.encodeProgress((int) (beautyDefaultConfigVaule.skinColorLight.getAlpha() * 100));
                    return defaultMapped;
                }
                return 50;
            case FEATURE_FLAG_13:
                return 30;
            default:
                return 0;
        }
    }

    /**
     * True only when each of the five stored values (smooth, face, chin, eye, nose) equals
     * getBeautyLevel for that type, and the default config is not marked as changed. Evaluation
     * stops at the first mismatch, and every comparison reloads the default config.
     */
    public static boolean isBeautyUnchanged() {
        Application context = BaseApplication.getApplication();
        int smoothAlpha = CameraSettings.getBeautyTypeAlpha(TYPE_ID_SMOOTH);
        int defaultLevel = BeautyParamHelper.getBeautyLevel(context, TYPE_ID_SMOOTH);
        return (smoothAlpha == defaultLevel &&
                CameraSettings.getBeautyTypeAlpha(TYPE_ID_FACE_NONE) == BeautyParamHelper.getBeautyLevel(context, TYPE_ID_FACE_NONE) &&
                CameraSettings.getBeautyTypeAlpha(TYPE_ID_CHIN) == BeautyParamHelper.getBeautyLevel(context, TYPE_ID_CHIN) &&
                CameraSettings.getBeautyTypeAlpha(TYPE_ID_EYE) == BeautyParamHelper.getBeautyLevel(context, TYPE_ID_EYE) &&
                CameraSettings.getBeautyTypeAlpha(TYPE_ID_NOSE) == BeautyParamHelper.getBeautyLevel(context, TYPE_ID_NOSE) &&
                !DefaultConfigStore.isChangeDefaultConfig(BaseApplication.getApplication()));
    }

    /**
     * A null array, or one with fewer than 14 entries, counts as default without any comparison.
     * Otherwise only indices 0 to 3 (face, chin, eye, nose) are compared with getBeautyLevel, and
     * smooth and later entries are ignored.
     */
    private static boolean isMakingAlphaDefault(int[] makingAlpha) {
        Application context = BaseApplication.getApplication();
        return (makingAlpha == null || (makingAlpha.length < 14) ||
                ((makingAlpha[TYPE_ID_FACE] == BeautyParamHelper.getBeautyLevel(context, TYPE_ID_FACE)
                        && makingAlpha[TYPE_ID_CHIN] == BeautyParamHelper.getBeautyLevel(context, TYPE_ID_CHIN)
                        && makingAlpha[TYPE_ID_EYE] == BeautyParamHelper.getBeautyLevel(context, TYPE_ID_EYE)
                        && makingAlpha[TYPE_ID_NOSE] == BeautyParamHelper.getBeautyLevel(context, TYPE_ID_NOSE))));
    }

    /**
     * Besides non-null data and a recognized cached config, the use state decides.
     * DEFAULT_CONFIG_DISCARD always rejects, while KEY_DEFAULT_CONFIG_UNUSE rejects only once the
     * default config has been changed, so with an unchanged config that state still counts as
     * usable.
     */
    public static boolean isDefaultConfigUsable(BeautyDefaultConfigVaule data) {
        // 是否可用：有数据 && !丢弃
        return (data != null &&
                DefaultConfigStore.isRecognizedCached()
                && !"DEFAULT_CONFIG_DISCARD".equals(DefaultConfigStore.getUseState(BaseApplication.getApplication()))
                && !("KEY_DEFAULT_CONFIG_UNUSE".equals(DefaultConfigStore.getUseState(BaseApplication.getApplication())) && DefaultConfigStore.isChangeDefaultConfig(BaseApplication.getApplication())));
    }

    /**
     * Only eye (2) and chin (1) return true; face, nose and every other id return false.
     */
    public static boolean isBeautyTypeEnabled(int type) {
        return type == TYPE_ID_EYE || type == TYPE_ID_CHIN;
    }

    /**
     * Maps a type id to a fixed int code; unlisted ids, smooth (4) among them, fall back to 4103.
     */
    public static int toFeatureFlag(@BeautyType int type) {
        switch (type) {
            case TYPE_ID_FACE:
                return 4098;
            case TYPE_ID_CHIN:
                return 4099;
            case TYPE_ID_EYE:
                return 4097;
            case TYPE_ID_NOSE:
                return 4131;
            case TYPE_ID_REFRESH_ALT:
                return 4101;
            case TYPE_ID_MID:
                return 4105;
            case TYPE_ID_MAX:
                return 4104;
            case TYPE_ID_REFRESH_EXTRA:
                return 4111;
            default:
                return 4103;
        }
    }

    /**
     * Clears the facelift flag first, then rewrites the stored face, chin, eye and nose values
     * that already exist with their current getBeautyLevel defaults.
     */
    public static void resetBeautyToDefault(Context context) {
        CameraSettings.setShouldSetFacelift(context, false);
        restoreAlphaValues(context);
    }

    private static void restoreAlphaValues(Context context) {
        // Each key suffix is the type id, and only types that already have a stored value are
        // rewritten, so a type that was never set still has no stored entry.
        if (CameraSettings.hasKey(context, "BEAUTY_TYPE_ALPHA_2")) {
            CameraSettings.setBeautyTypeAlpha(TYPE_ID_EYE, getBeautyLevel(context, TYPE_ID_EYE));
        }

        if (CameraSettings.hasKey(context, "BEAUTY_TYPE_ALPHA_3")) {
            CameraSettings.setBeautyTypeAlpha(TYPE_ID_NOSE, getBeautyLevel(context, TYPE_ID_NOSE));
        }

        if (CameraSettings.hasKey(context, "BEAUTY_TYPE_ALPHA_0")) {
            CameraSettings.setBeautyTypeAlpha(TYPE_ID_FACE, getBeautyLevel(context, TYPE_ID_FACE));
        }

        if (CameraSettings.hasKey(context, "BEAUTY_TYPE_ALPHA_1")) {
            CameraSettings.setBeautyTypeAlpha(TYPE_ID_CHIN, getBeautyLevel(context, TYPE_ID_CHIN));
        }
    }

    /**
     * 按强度系数换算已保存的瘦鼻、脸型、下巴强度
     */
    private static void adjustAlphaForIntensity(Context context, boolean increase) {
        // With increase, the nose value is multiplied by 0.9, otherwise divided by it; for
        // example, 40 becomes 36, or 44.4 rounded to 44.
        if (CameraSettings.hasKey(context, "BEAUTY_TYPE_ALPHA_3")) {
            float noseAlpha = CameraSettings.getBeautyTypeAlpha(TYPE_ID_NOSE);
            if (increase) {
                noseAlpha = noseAlpha * 0.9F / 1.0F;
            } else {
                noseAlpha = noseAlpha * 1.0F / 0.9F;
            }

            // Adding 0.5 before the int cast rounds half up, and the result is capped at 100.
            int noseResult = (int) (noseAlpha + 0.5F);
            if (noseResult > 100) {
                noseResult = 100;
            }
            CameraSettings.setBeautyTypeAlpha(TYPE_ID_NOSE, noseResult);
        }

        if (CameraSettings.hasKey(context, "BEAUTY_TYPE_ALPHA_0")) {
            float faceAlpha = CameraSettings.getBeautyTypeAlpha(TYPE_ID_FACE);
            if (increase) {
                // Face uses the ratio 0.45/0.7, so 70 becomes 45 with increase and 45 becomes 70
                // without; a round trip can drift through rounding, for example 10 to 6 and back
                // to 9.
                faceAlpha = faceAlpha * 0.45F / 0.7F;
            } else {
                faceAlpha = faceAlpha * 0.7F / 0.45F;
            }

            int faceResult = (int) (faceAlpha + 0.5F);
            if (faceResult > 100) {
                faceResult = 100;
            }
            CameraSettings.setBeautyTypeAlpha(TYPE_ID_FACE, faceResult);
        }

        if (CameraSettings.hasKey(context, "BEAUTY_TYPE_ALPHA_1")) {
            int chinAlpha = CameraSettings.getBeautyTypeAlpha(TYPE_ID_CHIN);
            // Chin is centred on 50. Only the distance from 50 is scaled, by 0.65 above and 0.6
            // below, dividing instead of multiplying without increase, and the result is
            // truncated, not rounded. For example, with increase 80 becomes 69 and 30 becomes 38;
            // without increase, 30 becomes 16.
            if (chinAlpha > 50) {
                chinAlpha -= 50;
                float scaledAbove;
                if (increase) {
                    scaledAbove = chinAlpha * 0.65F;
                } else {
                    scaledAbove = chinAlpha * 1.0F / 0.65F;
                }

                chinAlpha = (int) (scaledAbove + 50.0F);
            } else {
                float scaledBelow;
                if (increase) {
                    scaledBelow = 50.0F - (50 - chinAlpha) * 0.6F;
                } else {
                    scaledBelow = 50.0F + (chinAlpha - 50) * 1.0F / 0.6F;
                }

                chinAlpha = (int) scaledBelow;
            }

            // The decrease path can push values past either end, for example 90 becomes 111 and 10
            // becomes -16 before this clamp.
            if (chinAlpha > 100) {
                chinAlpha = 100;
            } else if (chinAlpha < 0) {
                chinAlpha = 0;
            }
            CameraSettings.setBeautyTypeAlpha(TYPE_ID_CHIN, chinAlpha);
        }

    }

    /**
     * 统计实时美型操作
     */

    public static void logReshapeEvent(Context context, boolean usedCaptureSource, @BeautyType int resId) {
        // Exactly one of the four params is yes when resId is 0 to 3; any other id, smoothing
        // included, logs all four as no.
        Map<String, String> params = new HashMap(4);
        params.put("face", resId == 0 ? "yes" : "no");
        params.put("chin", resId == 1 ? "yes" : "no");
        params.put("eye", resId == 2 ? "yes" : "no");
        params.put("nose", resId == 3 ? "yes" : "no");

        String eventName = usedCaptureSource ? "selfie_realtime_reshape" : "selfiecheck_realtime_reshape";
        FirebaseAnalyticsAgent.logEventInternal(context, eventName, params);
    }

    /**
     * 统计自拍照片的美型参数
     */

    public static void logSelfieReshape(Context context, SelfiePhotoData photoData, boolean taken) {
        // Only photos with an AR material id of -1 or 0 are logged; a null photo or any other id
        // logs nothing.
        if (photoData != null && (photoData.getArMaterialId() == -1L || photoData.getArMaterialId() == 0L)) {
            if (!isMakingAlphaDefault(photoData.getMkingAlpha())) {
                Map<String, String> params = new HashMap(4);

                params.put("face_slider", String.valueOf(photoData.getMkingAlpha()[TYPE_ID_FACE]));
                // Chin is reported relative to its neutral 50, so a stored 60 is sent as 10 and 35
                // as -15.
                params.put("chin_slider", String.valueOf(photoData.getMkingAlpha()[TYPE_ID_CHIN] - 50));
                params.put("eye_slider", String.valueOf(photoData.getMkingAlpha()[TYPE_ID_EYE]));
                params.put("nose_slider", String.valueOf(photoData.getMkingAlpha()[TYPE_ID_NOSE]));

                String eventName = taken ? "selfie_reshape_taken" : "selfie_reshape_save";

                FirebaseAnalyticsAgent.logEventInternal(context, eventName, params);
            } else {
                // The no-reshape events carry no parameters and go through logEvent instead of
                // logEventInternal.
                String eventName = taken ? "selfie_no_reshape_taken" : "selfie_no_reshape_save";
                FirebaseAnalyticsAgent.logEvent(context, eventName);
            }
        }
    }
}
