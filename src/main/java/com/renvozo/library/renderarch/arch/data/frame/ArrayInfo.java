/*
 * Describes a frame image held in a byte array: the array plus width, height, flip flag, offset
 * and count. copyFrom takes the source's array reference rather than copying bytes, and reset
 * restores defaults.
 */
package com.renvozo.library.renderarch.arch.data.frame;

import com.renvozo.library.appcia.anr.AnrTracer;

public class ArrayInfo {

    public byte[] bytes;

    public int width;

    public int height;

    public boolean flipped;

    public int offset;

    public int count;

    public void copyFrom(ArrayInfo arrayInfo) {
        AnrTracer.enter(44646);
        this.bytes = arrayInfo.bytes;
        this.width = arrayInfo.width;
        this.height = arrayInfo.height;
        this.flipped = arrayInfo.flipped;
        this.offset = arrayInfo.offset;
        this.count = arrayInfo.count;
        AnrTracer.exit(44646);
    }

    public void reset() {
        AnrTracer.enter(44647);
        this.bytes = null;
        this.width = 0;
        this.height = 0;
        this.flipped = false;
        this.offset = 0;
        // After a reset, count is 1 rather than 0.
        this.count = 1;
        AnrTracer.exit(44647);
    }

}
