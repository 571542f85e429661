package com.elrovio.camera.xcamera.util;

import android.util.SparseArray;

import com.elrovio.camera.fastcapture.SelfiePhotoData;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup.MakeupHelper;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.repository.child.makeup.MakeupMaterial2;

import java.util.HashMap;
import java.util.Map;

/**
 * Camera helpers shared with the studio: the statistics parameters of applied makeup.
 */
public final class CameraUtils {

    public static final Companion Companion = new Companion();

    private CameraUtils() {
    }

    /** Reports the image categories recognized in a saved photo, with its save mode. */
    public final void reportImageRecognition(int mode, SelfiePhotoData photoData, Map<String, String> categories) {
        reportCapture(mode, photoData, categories);
    }

    /** Reports the image categories recognized in a captured photo, with its save mode. */
    public final void reportCapture(int mode, Object photoData, Map<String, String> categories) {
        Map<String, String> params = new HashMap<>(8);
        if (categories != null) {
            params.putAll(categories);
        }
        params.put("save_mode", String.valueOf(mode));
        StatisticsAgent.sendEvent("camera_image_recognition", params);
    }

    public static final class CameraUtilsHolder {

        private static final CameraUtils INSTANCE = new CameraUtils();

        public static CameraUtils getInstance() {
            return INSTANCE;
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public final CameraUtils getInstance() {
            return CameraUtilsHolder.getInstance();
        }

        /**
         * Statistics of one face's makeup: per type its material id and slider value, and per
         * colour material its colour (or id).
         */
        public final Map<String, String> buildMakeupParams(SparseArray<MakeupMaterial2> makeups, SparseArray<MakeupMaterial2> colors, int faceIndex) {
            Map<String, String> params = new HashMap<>(16);
            if (makeups != null) {
                for (int i = 0; i < makeups.size(); i++) {
                    int type = makeups.keyAt(i);
                    MakeupMaterial2 material = makeups.valueAt(i);
                    if (material == null) {
                        continue;
                    }
                    params.put(MakeupHelper.Companion.getTypeNameKey(type), material.getTypeName());
                    params.put(MakeupHelper.Companion.getAlphaKey(type), String.valueOf(material.getFaceAlpha(faceIndex)));
                }
            }
            if (colors != null) {
                for (int i = 0; i < colors.size(); i++) {
                    MakeupMaterial2 color = colors.valueAt(i);
                    if (color == null) {
                        continue;
                    }
                    params.put(color.getDisplayTitle(), color.isConfigTypeOneValue() ? color.getDisplayColor() : color.getDisplayId());
                }
            }
            return params;
        }
    }
}
