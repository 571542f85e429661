/*
 * Maps SubModuleEnum constants to small integers by ordinal: Remold gives 1, BodyShape gives 2,
 * and every other constant stays 0.
 */
package com.elrovio.beautyplus.router;

import com.elrovio.studio.sub.SubModuleEnum;

public final class SubModuleOrdinalMap {
    public static final int[] subModuleOrdinals;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(12198);
        // Sized from values(), so every ordinal is a valid index and constants not listed keep
        // Java's default of 0.
        subModuleOrdinals = new int[SubModuleEnum.values().length];
        subModuleOrdinals[SubModuleEnum.Remold.ordinal()] = 1;
        subModuleOrdinals[SubModuleEnum.BodyShape.ordinal()] = 2;
        com.renvozo.library.appcia.anr.AnrTracer.exit(12198);
    }
}
