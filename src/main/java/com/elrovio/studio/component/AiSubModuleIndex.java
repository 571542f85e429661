/*
 * Builds a table from each SubModuleEnum ordinal to a small case number: 1 to 6 for the six AI
 * sub-modules listed, 0 for every other constant.
 */
package com.elrovio.studio.component;

import com.elrovio.studio.sub.SubModuleEnum;

public final class AiSubModuleIndex {
    public static final int[] indexMap;

    static {
        // The array is sized from values(), so every ordinal is a valid index.
        int[] map = new int[SubModuleEnum.values().length];
        map[SubModuleEnum.AiEnhance.ordinal()] = 1;
        map[SubModuleEnum.AiBeauty.ordinal()] = 2;
        map[SubModuleEnum.EliminationPen.ordinal()] = 3;
        map[SubModuleEnum.Relight.ordinal()] = 4;
        map[SubModuleEnum.RemoveWrinkle.ordinal()] = 5;
        map[SubModuleEnum.Evenly.ordinal()] = 6;
        indexMap = map;
    }
}
