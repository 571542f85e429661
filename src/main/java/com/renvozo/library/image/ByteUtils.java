package com.renvozo.library.image;

import com.renvozo.library.appcia.anr.AnrTracer;

public class ByteUtils {
    /**
     * A byte of -1 gives 15*16+15 = 255.
     */
    public static int toUnsignedInt(byte b) {
        AnrTracer.enter(46226);
        AnrTracer.exit(46226);
        // high nibble * 16 + low nibble, i.e. the byte read as 0..255
        return (((b >> 4) & 15) * 16) + (b & 15);
    }
}
