/*
 * Converts between a signed progress in [-100, 100] and an encoded value in [0, 100] whose
 * midpoint, 50, stands for zero.
 */
package com.elrovio.camera.outline;

import com.renvozo.library.appcia.anr.AnrTracer;

public class ProgressMapper {
    public static final int DEFAULT_OFFSET = 25;

    // Maps a value in [-100, 100] onto [0, 100].
    public static int encodeProgress(int realProgress) {
        AnrTracer.enter(19421);
        // For example, -100 gives 0, 0 gives 50 and 100 gives 100. Odd inputs lose the half when
        // cast to int, so 3 gives 51.
        int i = (int) (50.0f + (((float) realProgress) / 2.0f));
        AnrTracer.exit(19421);
        return i;
    }

    // Inverse of encodeProgress: maps [0, 100] back onto [-100, 100].
    public static int decodeProgress(int encodedProgress) {
        AnrTracer.enter(19422);
        int i = (encodedProgress - 50) * 2;
        AnrTracer.exit(19422);
        return i;
    }

    public static int centerOffset(int encodedProgress) {
        AnrTracer.enter(19423);
        int i = encodedProgress - 50;
        AnrTracer.exit(19423);
        return i;
    }
}
