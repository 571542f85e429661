/*
 * Fixed set of five priority values, 3 to 7, each exposed as a constant. The private constructor
 * stops any other level from being created, so callers read the level field of one of these five
 * objects.
 */
package com.renvozo.library.config;

import com.renvozo.library.appcia.anr.AnrTracer;

public final class PriorityLevel {
    public static final PriorityLevel LEVEL_7;
    public static final PriorityLevel LEVEL_6;
    public static final PriorityLevel LEVEL_5;
    public static final PriorityLevel LEVEL_4;
    public static final PriorityLevel LEVEL_3;

    public final int level;

    static {
        AnrTracer.enter(49948);
        LEVEL_7 = new PriorityLevel(7);
        LEVEL_6 = new PriorityLevel(6);
        LEVEL_5 = new PriorityLevel(5);
        LEVEL_4 = new PriorityLevel(4);
        LEVEL_3 = new PriorityLevel(3);
        AnrTracer.exit(49948);
    }

    private PriorityLevel(int level) {
        this.level = level;
    }
}
