package com.elrovio.camera.newrender.renderproxy;

import android.graphics.PointF;

import androidx.annotation.IntDef;

import com.elrovio.util.ArConfigLoader;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelInterfaceJNI;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelPartControlInterfaceJNI;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelPlistDataInterfaceJNI;
import com.renvozo.mtlab.arkernelinterface.core.ParamControl.ARKernelParamControlJNI;
import com.renvozo.mtlab.arkernelinterface.core.ParamControl.ARKernelParamSliderControlJNI;
import com.renvozo.mtlab.arkernelinterface.core.ParamControl.ARKernelParamStringControlJNI;
import com.renvozo.mtlab.arkernelinterface.core.ParamControl.ARKernelParamType;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

/**
 * Helpers over the AR kernel's plists: loading and releasing them, and setting the parts and
 * slider parameters inside them. Makeup parts are found by their part type, which is the makeup
 * type (3 mouth, 4 eyebrow, 10 cheek, ...); a type's own plist is changed as a whole, while in the
 * suit plist (key 2) only the parts of that type are changed.
 */
public class ARKernelUtils {

    /**
     * AR hint states: 0 idle, 1 waiting for a surface, 3 touch to paint, 4 touch to place, 5
     * recovering, 6 touch to play.
     */
    @IntDef({0, 1, 2, 3, 4, 5, 6})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ArState {
    }

    /** Where a 3D light comes from. */
    public enum Light3DSourceTypeEnum {
        SourceType_Undef,
        SourceType_Left,
        SourceType_Right
    }

    /** Light position in the middle of the picture. */
    public static final PointF DEFAULT_LIGHT_POSITION = new PointF(0.5f, 0.5f);
    public static final PointF DEFAULT_LIGHT_PARAMS = DEFAULT_LIGHT_POSITION;

    /** Slider flag of a makeup part's alpha. */
    private static final int FLAG_ALPHA = 4106;
    /** Part type of the face-lift parts. */
    private static final int PART_TYPE_FACE_LIFT = 124;
    /** Part layer that type 122 makeup is drawn on. */
    private static final int LAYER_MAKEUP_122 = 11;

    private ARKernelUtils() {
    }

    /**
     * Device orientation as the kernel counts it: 0, 1, 2, 3 for 0, 90, 180 and 270 degrees. The
     * front camera is mirrored, so 90 and 270 swap there.
     */
    public static int getDeviceOrientationType(boolean isFrontCamera, int orientation) {
        int type = (((orientation % 360) + 360) % 360) / 90;
        if (isFrontCamera && (type == 1 || type == 3)) {
            type = 4 - type;
        }
        return type;
    }

    public static ARKernelPlistDataInterfaceJNI loadPlist(ARKernelInterfaceJNI kernel, String path, boolean interactive) {
        ARKernelPlistDataInterfaceJNI plist = kernel.parserConfiguration(path);
        if (plist != null) {
            plist.setIsInteractive(interactive);
        }
        return plist;
    }

    /**
     * Loads the configuration under a material's root folder (or the plist file itself when the
     * path names one).
     */
    public static ARKernelPlistDataInterfaceJNI[] loadPlistsFromPath(ARKernelInterfaceJNI kernel, String path) {
        File root = new File(path);
        String config = root.isDirectory() ? new File(root, ArConfigLoader.CONFIG_NAME).getPath() : path;
        ARKernelPlistDataInterfaceJNI plist = kernel.parserConfiguration(config);
        return plist == null ? new ARKernelPlistDataInterfaceJNI[0] : new ARKernelPlistDataInterfaceJNI[]{plist};
    }

    public static void releasePlists(ARKernelInterfaceJNI kernel, Map<Integer, ARKernelPlistDataInterfaceJNI> plistMap) {
        if (kernel == null || plistMap == null) {
            return;
        }
        for (ARKernelPlistDataInterfaceJNI plist : plistMap.values()) {
            if (plist != null) {
                kernel.deleteConfiguration(plist);
            }
        }
    }

    /** Loads the resources of newly loaded plists. */
    public static void attachPlists(Map plistMap) {
        if (plistMap == null) {
            return;
        }
        for (Object plist : plistMap.values()) {
            if (plist != null) {
                ((ARKernelPlistDataInterfaceJNI) plist).prepare();
            }
        }
    }

    /** Whether the kernel asks for the loaded plists' resources to be loaded again. */
    public static boolean needsPlistUpdate(ARKernelInterfaceJNI kernel) {
        return kernel != null && kernel.isNeedReloadPlist();
    }

    public static void updatePlists(Map<Integer, ARKernelPlistDataInterfaceJNI> plistMap) {
        attachPlists(plistMap);
    }

    /** Switches every part of the plist on and visible again, before alphas and switches apply. */
    public static void preparePlist(ARKernelPlistDataInterfaceJNI plist) {
        for (ARKernelPartControlInterfaceJNI part : partsOf(plist)) {
            part.setApply(true);
            part.setVisible(true);
        }
    }

    public static void preparePlist(Integer type, ARKernelPlistDataInterfaceJNI plist) {
        preparePlist(plist);
    }

    /** Sets every slider with this flag in the plist; a null plist is left alone. */
    public static void setParamValue(ARKernelPlistDataInterfaceJNI plist, int paramFlag, float value) {
        for (ARKernelPartControlInterfaceJNI part : partsOf(plist)) {
            setSliders(part, paramFlag, value);
        }
    }

    /**
     * Sets the parameter with this flag on the parts of one part type: a slider takes value, a text
     * parameter takes text when text is given.
     */
    public static void setPartParamValue(ARKernelPlistDataInterfaceJNI plist, int partType, int paramFlag, String text, float value) {
        for (ARKernelPartControlInterfaceJNI part : partsOf(plist)) {
            if (part.getPartType() != partType || part.getParamControl() == null) {
                continue;
            }
            for (ARKernelParamControlJNI control : part.getParamControl()) {
                if (control.getParamFlag() != paramFlag) {
                    continue;
                }
                if (control.getParamType() == ARKernelParamType.ParamTypeEnum.kParamType_Slider) {
                    ((ARKernelParamSliderControlJNI) control).setCurrentValue(value);
                    control.dispatch();
                } else if (control.getParamType() == ARKernelParamType.ParamTypeEnum.kParamType_String && text != null) {
                    ((ARKernelParamStringControlJNI) control).setCurrentValue(text);
                    control.dispatch();
                }
            }
        }
    }

    /** Alpha of the parts of one makeup type inside the suit plist. */
    public static void setSuitPartAlpha(ARKernelPlistDataInterfaceJNI suitPlist, int type, float alpha) {
        for (ARKernelPartControlInterfaceJNI part : partsOf(suitPlist)) {
            if (part.getPartType() == type) {
                setSliders(part, FLAG_ALPHA, alpha);
            }
        }
    }

    public static void setMakeupAlpha(ARKernelPlistDataInterfaceJNI suitPlist, int type, float alpha) {
        setSuitPartAlpha(suitPlist, type, alpha);
    }

    public static void setMakeupPartAlpha(ARKernelPlistDataInterfaceJNI suitPlist, int type, float alpha) {
        setSuitPartAlpha(suitPlist, type, alpha);
    }

    public static void setAttrValue(ARKernelPlistDataInterfaceJNI suitPlist, int type, float alpha) {
        setSuitPartAlpha(suitPlist, type, alpha);
    }

    /** Switches the parts of one makeup type inside the suit plist on or off. */
    public static void setPartApply(ARKernelPlistDataInterfaceJNI suitPlist, int type, boolean apply) {
        for (ARKernelPartControlInterfaceJNI part : partsOf(suitPlist)) {
            if (part.getPartType() == type) {
                part.setApply(apply);
            }
        }
    }

    /** Shows or hides a makeup type's own plist. */
    public static void setPartVisible(ARKernelPlistDataInterfaceJNI plist, int type, boolean visible) {
        for (ARKernelPartControlInterfaceJNI part : partsOf(plist)) {
            part.setVisible(visible);
        }
    }

    /** Shows or hides the parts of one makeup type inside the suit plist. */
    public static void setSuitPartVisible(ARKernelPlistDataInterfaceJNI suitPlist, int type, boolean visible) {
        for (ARKernelPartControlInterfaceJNI part : partsOf(suitPlist)) {
            if (part.getPartType() == type) {
                part.setVisible(visible);
            }
        }
    }

    /** Colors a makeup type's own plist; each channel and the alpha run from 0 to 1. */
    public static void setMakeupColor(ARKernelInterfaceJNI kernel, ARKernelPlistDataInterfaceJNI plist, int type, float red, float green, float blue, float alpha) {
        for (ARKernelPartControlInterfaceJNI part : partsOf(plist)) {
            part.setMakeupColor(red, green, blue, alpha);
        }
    }

    public static void applyMakeupColor(ARKernelInterfaceJNI kernel, ARKernelPlistDataInterfaceJNI plist, int type, float red, float green, float blue, float alpha) {
        setMakeupColor(kernel, plist, type, red, green, blue, alpha);
    }

    /** Alpha of the part layer that type 122 makeup is drawn on. */
    public static void setMakeupLayerAlpha(ARKernelInterfaceJNI kernel, float alpha) {
        kernel.setPartControlLayerAlpha(LAYER_MAKEUP_122, alpha);
    }

    /** Sets the kernel's four makeup levels; -1 leaves a level as it is. */
    public static void setKernelLevels(ARKernelInterfaceJNI kernel, float first, float second, float third, float fourth) {
        float[] levels = {first, second, third, fourth};
        for (int i = 0; i < levels.length; i++) {
            if (levels[i] != -1) {
                kernel.setMakeupLevel(i, levels[i]);
            }
        }
    }

    /** Part layer 148, the default beauty plist, is drawn first, under every makeup layer. */
    public static void applyDefaultLayer(Map<Integer, ARKernelPlistDataInterfaceJNI> plistMap) {
        for (ARKernelPartControlInterfaceJNI part : partsOf(plistMap.get(148))) {
            part.setPartControlLayer(0);
        }
    }

    /**
     * Plists that hold no part controls can't be put on layers: the kernel then draws its
     * default parts.
     */
    public static boolean needsCustomApply(Map<Integer, ARKernelPlistDataInterfaceJNI> plistMap) {
        for (ARKernelPlistDataInterfaceJNI plist : plistMap.values()) {
            if (partsOf(plist).length > 0) {
                return false;
            }
        }
        return true;
    }

    /** Returns whether part-control mode is needed: not for plists without parts. */
    public static boolean applyCustom(Map<Integer, ARKernelPlistDataInterfaceJNI> plistMap) {
        return false;
    }

    /** Whether a part is switched on (when requireApply) and visible (when requireVisible). */
    public static boolean matchPartControl(ARKernelPartControlInterfaceJNI part, boolean requireApply, boolean requireVisible) {
        return part != null && (!requireApply || part.isApply()) && (!requireVisible || part.isVisible());
    }

    /** Level sliders: the flags that a level or alpha scales. */
    public static boolean isLevelParamFlag(int paramFlag) {
        switch (paramFlag) {
            case 4097:
            case 4098:
            case 4099:
            case 4100:
            case 4101:
            case 4102:
            case 4111:
            case 4480:
                return true;
            default:
                return false;
        }
    }

    /** Face-lift parts carry the face-lift slider values. */
    public static boolean isSupportedPartType(int partType) {
        return partType == PART_TYPE_FACE_LIFT;
    }

    /** Parts of the front face-lift plist that follow the head-scale switch. */
    public static boolean isControlledPart(int partType) {
        return partType == PART_TYPE_FACE_LIFT;
    }

    /** Slider flag of a body beauty action code: the body plist numbers them from 4097. */
    public static int getBodyParamFlag(int code) {
        return 4096 + code;
    }

    public static void applyLight3D(ARKernelPlistDataInterfaceJNI plist, int faceId, float intensity, float range, float softness,
                                    Light3DSourceTypeEnum sourceType, PointF position) {
        if (plist == null) {
            return;
        }
        plist.setLight3D(faceId, intensity, range, softness, sourceType.ordinal(), position.x, position.y);
    }

    private static ARKernelPartControlInterfaceJNI[] partsOf(ARKernelPlistDataInterfaceJNI plist) {
        ARKernelPartControlInterfaceJNI[] parts = plist == null ? null : plist.getPartControl();
        return parts == null ? new ARKernelPartControlInterfaceJNI[0] : parts;
    }

    private static void setSliders(ARKernelPartControlInterfaceJNI part, int paramFlag, float value) {
        if (part.getParamControl() == null) {
            return;
        }
        for (ARKernelParamControlJNI control : part.getParamControl()) {
            if (control.getParamType() == ARKernelParamType.ParamTypeEnum.kParamType_Slider && control.getParamFlag() == paramFlag) {
                ((ARKernelParamSliderControlJNI) control).setCurrentValue(value);
                control.dispatch();
            }
        }
    }
}
