package com.elrovio.camera.xcamera.util;

import com.elrovio.beautyplus.data.BeautyFaceBodyEntity;
import com.elrovio.camera.BeautyParamHelper;
import com.elrovio.camera.lookwheel.StyleEffectDegree;
import com.renvozo.template.bean.LookEffectBean;
import com.renvozo.template.bean.LookMaterial;

import java.io.File;
import java.util.List;

import app.util.AppContextHolder;

/**
 * Where look materials are downloaded and unpacked, and the degrees a look is rendered with.
 */
public final class MaterialPaths {

    public static final MaterialPaths INSTANCE = new MaterialPaths();
    public static final Companion Companion = new Companion();

    private static final String LOOK_DIR = "look";

    private MaterialPaths() {
    }

    /** Folder the look packages are downloaded to, ending with a separator. */
    public String getDirectory() {
        return new File(AppContextHolder.getContext().getFilesDir(), LOOK_DIR).getAbsolutePath() + File.separator;
    }

    /** Folder a look package is unpacked to: its online id under the download folder. */
    public String getTargetPath(LookMaterial lookMaterial) {
        return getDirectory() + lookMaterial.getOnlineId();
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The look's degrees with the user's face sliders in place of its face-lift values: each
         * enabled face entity of the face, chin, eye or nose type gives its progress (0 to 100) as
         * the value. The look's own degrees are left unchanged; null without degrees.
         */
        public StyleEffectDegree resolveEffectDegree(LookEffectBean lookEffectBean, StyleEffectDegree degree, List<BeautyFaceBodyEntity> beautyEntities) {
            if (degree == null && lookEffectBean != null) {
                degree = lookEffectBean.getEffectDegreeBean();
            }
            if (degree == null || beautyEntities == null) {
                return degree;
            }
            StyleEffectDegree result = copy(degree);
            for (BeautyFaceBodyEntity entity : beautyEntities) {
                if (entity == null || !entity.isEnable() || entity.getSourceType() != BeautyFaceBodyEntity.SOURCE_TYPE_BEAUTY_FACE) {
                    continue;
                }
                float value = entity.getProgress() / 100f;
                switch (entity.getBeautyType()) {
                    case BeautyParamHelper.TYPE_ID_FACE:
                        result.faceliftSlimValue = value;
                        break;
                    case BeautyParamHelper.TYPE_ID_CHIN:
                        result.faceliftChinValue = value;
                        break;
                    case BeautyParamHelper.TYPE_ID_EYE:
                        result.faceliftEyeValue = value;
                        break;
                    case BeautyParamHelper.TYPE_ID_NOSE:
                        result.faceliftNoseValue = value;
                        break;
                    default:
                        break;
                }
            }
            return result;
        }

        private static StyleEffectDegree copy(StyleEffectDegree degree) {
            StyleEffectDegree copy = new StyleEffectDegree();
            for (java.lang.reflect.Field field : StyleEffectDegree.class.getFields()) {
                if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.set(copy, field.get(degree));
                } catch (IllegalAccessException ignored) {
                    // public fields only
                }
            }
            return copy;
        }
    }
}
