/*
 * Holds node bit flags and a helper that tests them.
 */
package com.renvozo.library.camera.node;

import com.renvozo.library.appcia.anr.AnrTracer;

public class NodeFlags {

    public static final int FLAG_NONE = 0;

    public static final int FLAG_FIRST = 1;

    public static final int FLAG_SECOND = 2;

    public static boolean hasFlag(int all, int flag) {
        AnrTracer.begin(45767);
        // True only if every bit of flag is set in all: all 3 with flag 2 gives 2, true; all 1
        // gives 0, false; FLAG_NONE always passes.
        boolean result = (all & flag) == flag;
        AnrTracer.end(45767);
        return result;
    }

}
