/*
 * Builds a table from each SubModuleEnum ordinal to a case number, so that a switch on
 * indexMap[e.ordinal()] can branch on 15 listed sub-modules. For example, Acne gives
 * indexMap[Acne.ordinal()] = 4 and Relight gives 15, while every unlisted constant reads 0.
 */
package com.elrovio.studio.component;

import com.elrovio.studio.sub.SubModuleEnum;

public final class SubModuleSmoothIndex {
    public static final int[] indexMap;

    static {
        // One slot per enum constant, filled in when the class initializes; slots not assigned
        // below keep Java's default 0.
        int[] map = new int[SubModuleEnum.values().length];
        map[SubModuleEnum.Smooth.ordinal()] = 1;
        map[SubModuleEnum.Tones.ordinal()] = 2;
        map[SubModuleEnum.Remold.ordinal()] = 3;
        map[SubModuleEnum.Acne.ordinal()] = 4;
        map[SubModuleEnum.RemoveWrinkle.ordinal()] = 5;
        map[SubModuleEnum.Slim.ordinal()] = 6;
        map[SubModuleEnum.CleanOil.ordinal()] = 7;
        map[SubModuleEnum.Countouring.ordinal()] = 8;
        map[SubModuleEnum.BodyShape.ordinal()] = 9;
        map[SubModuleEnum.EyeEnlarge.ordinal()] = 10;
        map[SubModuleEnum.NoseSwing.ordinal()] = 11;
        map[SubModuleEnum.EyeBrightness.ordinal()] = 12;
        map[SubModuleEnum.DarkCircles.ordinal()] = 13;
        map[SubModuleEnum.TeethWhiten.ordinal()] = 14;
        map[SubModuleEnum.Relight.ordinal()] = 15;
        indexMap = map;
    }
}
