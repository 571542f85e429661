/*
 * Builds lookup tables that turn an effect enum constant into a small case number for switch
 * statements. Each table is sized by the enum's current values(), so every ordinal indexes in
 * range. Listed constants get the numbers 1 upward in the listed order, and every other slot stays
 * 0, a value no mapping uses. Each assignment has its own NoSuchFieldError catch, so a constant
 * missing from the enum at runtime leaves its slot at 0 and the remaining mappings are still made.
 */
package com.elrovio.easyeditor.effect;

import com.elrovio.easyeditor.entity.EditEffectEnum;
import com.elrovio.easyeditor.entity.FaceEffectEnum;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * Ordinal lookup tables used by switches over the effect enums.
 */
class EffectEnumMap {

    /**
     * Indexed by EditEffectEnum ordinal, with values 1 to 7. For example, if Blur has ordinal 3,
     * then editEffectMap[3] is 2.
     */
    static final int[] editEffectMap;
    /**
     * Indexed by FaceEffectEnum ordinal, with values 1 to 24, and 0 for constants not listed
     * below.
     */
    static final int[] faceEffectMap;

    static {
        AnrTracer.enter(29570);
        editEffectMap = new int[EditEffectEnum.values().length];
        // Each lookup sits in its own try block, so a single missing constant does not abort the
        // rest of the static initializer.
        try {
            editEffectMap[EditEffectEnum.Filter.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            editEffectMap[EditEffectEnum.Blur.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            editEffectMap[EditEffectEnum.Brighten.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            editEffectMap[EditEffectEnum.Contrast.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            editEffectMap[EditEffectEnum.Definition.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            editEffectMap[EditEffectEnum.Saturation.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            editEffectMap[EditEffectEnum.Temperature.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }

        // Sized independently of editEffectMap, because the two enums have different lengths.
        faceEffectMap = new int[FaceEffectEnum.values().length];
        try {
            faceEffectMap[FaceEffectEnum.Smooth.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            faceEffectMap[FaceEffectEnum.Tone.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            faceEffectMap[FaceEffectEnum.Acne.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            faceEffectMap[FaceEffectEnum.FaceFeatures.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            faceEffectMap[FaceEffectEnum.NoseWing.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            faceEffectMap[FaceEffectEnum.EyeEnlarge.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            faceEffectMap[FaceEffectEnum.EyeBright.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            faceEffectMap[FaceEffectEnum.RemoveEyeDarkCircle.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            faceEffectMap[FaceEffectEnum.Slim.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            faceEffectMap[FaceEffectEnum.HeadScale.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            faceEffectMap[FaceEffectEnum.MouthEnlarge.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            faceEffectMap[FaceEffectEnum.TeethWhiten.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            faceEffectMap[FaceEffectEnum.LipStick.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            faceEffectMap[FaceEffectEnum.EyeBrow.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            faceEffectMap[FaceEffectEnum.EyeMakeup.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            faceEffectMap[FaceEffectEnum.Blush.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            faceEffectMap[FaceEffectEnum.Beard.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            faceEffectMap[FaceEffectEnum.NoseHeight.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            faceEffectMap[FaceEffectEnum.HairLine.ordinal()] = 19;
        } catch (NoSuchFieldError e) {
        }
        try {
            faceEffectMap[FaceEffectEnum.Smile.ordinal()] = 20;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Uses MouseLip exactly as the enum names it; a mismatch here would be caught silently
            // and leave the slot at 0.
            faceEffectMap[FaceEffectEnum.MouseLip.ordinal()] = 21;
        } catch (NoSuchFieldError e) {
        }
        try {
            faceEffectMap[FaceEffectEnum.EyeBrowHeight.ordinal()] = 22;
        } catch (NoSuchFieldError e) {
        }
        try {
            faceEffectMap[FaceEffectEnum.EyeBrowRotate.ordinal()] = 23;
        } catch (NoSuchFieldError e) {
        }
        try {
            faceEffectMap[FaceEffectEnum.EyeBrowSize.ordinal()] = 24;
        } catch (NoSuchFieldError e) {
        }
        AnrTracer.exit(29570);
    }
}
