/*
 * Holds fixed autofocus tuning constants as static getters, each returning a literal with no state
 * or input.
 */
package com.renvozo.library.camera.basecamera.v2;

import com.renvozo.library.appcia.anr.AnrTracer;

public class AfDefaults {

    @Deprecated
    public static float getAngleDegrees() {
        AnrTracer.enterMethod(46055);
        AnrTracer.exitMethod(46055);
        return 45.0f;
    }

    public static float getRatio() {
        AnrTracer.enterMethod(46050);
        AnrTracer.exitMethod(46050);
        // getMinRatio returns the same value, and getScaledCount uses this number as its own
        // literal.
        return 0.1225f;
    }

    @Deprecated
    public static float getOffsetRatio() {
        AnrTracer.enterMethod(46051);
        AnrTracer.exitMethod(46051);
        return 0.2f;
    }

    @Deprecated
    public static float getMinRatio() {
        AnrTracer.enterMethod(46054);
        AnrTracer.exitMethod(46054);
        return 0.1225f;
    }

    @Deprecated
    public static float getFactor() {
        AnrTracer.enterMethod(46052);
        AnrTracer.exitMethod(46052);
        return 0.3f;
    }

    @Deprecated
    public static float getStepSize() {
        AnrTracer.enterMethod(46053);
        AnrTracer.exitMethod(46053);
        return .022f;
    }

    @Deprecated
    public static int getMaxCount() {
        AnrTracer.enterMethod(46057);
        AnrTracer.exitMethod(46057);
        return 1000;
    }

    /** The AF timeout in milliseconds. */
    @Deprecated
    public static int getTimeoutMs() {
        AnrTracer.enterMethod(46056);
        AnrTracer.exitMethod(46056);
        return 3000;
    }

    /**
     * Builds its value from literals instead of calling getMaxCount and getRatio, so changing
     * those getters leaves this result unchanged.
     */
    public static int getScaledCount() {
        AnrTracer.enterMethod(46049);
        // the max count (1000) scaled by the ratio (0.1225)
        int count = (int) (0 + 1000 * 0.1225F);
        AnrTracer.exitMethod(46049);
        return count;
    }
}
