package com.elrovio.camera.lookwheel;

import android.text.TextUtils;

import com.renvozo.core.MTRtEffectRender;
import com.renvozo.core.parse.MteDict;
import com.renvozo.core.parse.MtePlistParser;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import app.util.AppContextHolder;

/**
 * The strengths and part paths of one style, read from the effectDegree.plist in its folder.
 * Each plist key names the field it sets; a strength left out stays -1 (unset), and the part
 * paths are given relative to the style folder. The "beautyDefaults" dict sets the beauty
 * parameters by their names the same way.
 */
public class StyleEffectDegree implements Serializable {

    public static final String PLIST_NAME = "effectDegree.plist";

    public String arPath;
    public String faceliftPath;
    public String filterPath;
    public String makeupPath;

    public float filterAlphaValue = 1f;
    public float softHairBlurAlpha = -1;

    public float makeupWholeValue = -1;
    public float makeupMouthValue = -1;
    public float makeupEyeBrowValue = -1;
    public float makeupEyePupilValue = -1;
    public float makeupEyeLineValue = -1;
    public float makeupEyeShadowValue = -1;
    public float makeupEyeLashValue = -1;
    public float makeupCheekValue = -1;
    public float makeupHighLightValue = -1;
    public float makeupWoCanValue = -1;

    public float faceliftWholeValue = -1;
    public float faceliftSlimValue = -1;
    public float faceliftChinValue = -1;
    public float faceliftEyeValue = -1;
    public float faceliftNoseValue = -1;
    public float faceliftMouthValue = -1;
    public float faceliftNoseLongerValue = -1;
    public float faceliftHeadScaleValue = -1;
    public float faceliftHeadScaleMaxValue = -1;

    public MTRtEffectRender.AnattaParameter beautyDefaults = new MTRtEffectRender.AnattaParameter();

    /**
     * Reads the style folder's plist (a file, or an asset for the built-in styles); a plist that
     * can't be read gives the defaults.
     */
    @SuppressWarnings("unchecked")
    public static StyleEffectDegree parseEffectDegreePlist(String path) {
        StyleEffectDegree degree = new StyleEffectDegree();
        MteDict<Object> root = new MtePlistParser().parse(path + File.separator + PLIST_NAME,
                AppContextHolder.getContext().getAssets());
        if (root == null) {
            return degree;
        }
        fill(degree, root);
        Object beauty = root.objectForKey("beautyDefaults");
        if (beauty instanceof MteDict) {
            fill(degree.beautyDefaults, (MteDict<Object>) beauty);
        }
        degree.arPath = resolve(path, degree.arPath);
        degree.faceliftPath = resolve(path, degree.faceliftPath);
        degree.filterPath = resolve(path, degree.filterPath);
        degree.makeupPath = resolve(path, degree.makeupPath);
        return degree;
    }

    private static String resolve(String folder, String relative) {
        return TextUtils.isEmpty(relative) ? relative : folder + File.separator + relative;
    }

    private static void fill(Object target, MteDict<Object> dict) {
        for (Field field : target.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Object value = dict.objectForKey(field.getName());
            try {
                if (field.getType() == float.class && value instanceof Number) {
                    field.setFloat(target, ((Number) value).floatValue());
                } else if (field.getType() == boolean.class && value instanceof Boolean) {
                    field.setBoolean(target, (Boolean) value);
                } else if (field.getType() == String.class && value instanceof String) {
                    field.set(target, value);
                }
            } catch (IllegalAccessException ignored) {
                // public fields only
            }
        }
    }
}
