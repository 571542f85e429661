/*
 * Builds a lookup table once, when the class is initialized, indexed by SubModuleEnum ordinal. The
 * listed constants map to case numbers 1 through 18. Any constant not listed keeps the array's
 * default of 0, which matches none of those cases.
 */
package com.elrovio.studio;

import com.elrovio.studio.sub.SubModuleEnum;
import com.renvozo.library.appcia.trace.MethodTracer;

public final class SubModuleOrdinalMap {
    // Maps each sub module's ordinal to its switch case number.
    public static final int[] subModuleCases;

    static {
        MethodTracer.enter(30911);
        // The array is sized by values().length, so every ordinal is a valid index. Indexing by
        // ordinal() rather than by fixed positions keeps each mapping correct if constants are
        // reordered.
        int[] cases = new int[SubModuleEnum.values().length];
        subModuleCases = cases;
        cases[SubModuleEnum.OneKeyBeauty.ordinal()] = 1;
        cases[SubModuleEnum.Smooth.ordinal()] = 2;
        cases[SubModuleEnum.Evenly.ordinal()] = 3;
        cases[SubModuleEnum.CleanOil.ordinal()] = 4;
        cases[SubModuleEnum.Acne.ordinal()] = 5;
        cases[SubModuleEnum.Slim.ordinal()] = 6;
        cases[SubModuleEnum.Countouring.ordinal()] = 7;
        cases[SubModuleEnum.EyeEnlarge.ordinal()] = 8;
        cases[SubModuleEnum.EyeBrightness.ordinal()] = 9;
        cases[SubModuleEnum.DarkCircles.ordinal()] = 10;
        cases[SubModuleEnum.TeethWhiten.ordinal()] = 11;
        cases[SubModuleEnum.NoseSwing.ordinal()] = 12;
        cases[SubModuleEnum.RemoveWrinkle.ordinal()] = 13;
        cases[SubModuleEnum.Relight.ordinal()] = 14;
        cases[SubModuleEnum.AiBeauty.ordinal()] = 15;
        cases[SubModuleEnum.AiEnhance.ordinal()] = 16;
        cases[SubModuleEnum.EliminationPen.ordinal()] = 17;
        cases[SubModuleEnum.Shrink.ordinal()] = 18;
        MethodTracer.exit(30911);
    }
}
