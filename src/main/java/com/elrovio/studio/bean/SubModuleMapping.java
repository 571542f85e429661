/*
 * Builds at class load a table from SubModuleEnum ordinals to case numbers 1 to 18, one per listed
 * sub-module, so callers can switch on an int.
 */
package com.elrovio.studio.bean;

import com.elrovio.studio.sub.SubModuleEnum;
import com.renvozo.library.appcia.anr.AnrTracer;

public final class SubModuleMapping {
    // Switch case index for each SubModuleEnum ordinal.
    public static final int[] switchMapping;

    static {
        AnrTracer.enter(9073);
        // Sized by the number of constants so any ordinal indexes safely; constants not listed
        // stay 0, which lies outside 1 to 18.
        int[] mapping = new int[SubModuleEnum.values().length];
        switchMapping = mapping;
        // Case numbers follow the order of these statements, not the enum's declaration order;
        // e.g. Shrink gets 18 whatever its ordinal.
        mapping[SubModuleEnum.OneKeyBeauty.ordinal()] = 1;
        mapping[SubModuleEnum.Smooth.ordinal()] = 2;
        mapping[SubModuleEnum.Evenly.ordinal()] = 3;
        mapping[SubModuleEnum.CleanOil.ordinal()] = 4;
        mapping[SubModuleEnum.Acne.ordinal()] = 5;
        mapping[SubModuleEnum.Slim.ordinal()] = 6;
        mapping[SubModuleEnum.Countouring.ordinal()] = 7;
        mapping[SubModuleEnum.EyeEnlarge.ordinal()] = 8;
        mapping[SubModuleEnum.EyeBrightness.ordinal()] = 9;
        mapping[SubModuleEnum.DarkCircles.ordinal()] = 10;
        mapping[SubModuleEnum.TeethWhiten.ordinal()] = 11;
        mapping[SubModuleEnum.NoseSwing.ordinal()] = 12;
        mapping[SubModuleEnum.RemoveWrinkle.ordinal()] = 13;
        mapping[SubModuleEnum.Relight.ordinal()] = 14;
        mapping[SubModuleEnum.AiBeauty.ordinal()] = 15;
        mapping[SubModuleEnum.AiEnhance.ordinal()] = 16;
        mapping[SubModuleEnum.EliminationPen.ordinal()] = 17;
        mapping[SubModuleEnum.Shrink.ordinal()] = 18;
        AnrTracer.exit(9073);
    }
}
