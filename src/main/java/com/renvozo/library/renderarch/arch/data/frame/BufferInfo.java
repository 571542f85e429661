/*
 * Describes a frame image held in a ByteBuffer, with a stride instead of a flip flag. copyFrom
 * assigns the same buffer reference, so both instances then read one buffer's contents and
 * position. reset clears that reference and sets count back to 1.
 */
package com.renvozo.library.renderarch.arch.data.frame;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.nio.ByteBuffer;

public class BufferInfo {

    public ByteBuffer buffer;

    public int width;

    public int height;

    public int stride;

    public int offset;

    public int count;

    public void copyFrom(BufferInfo bufferInfo) {
        AnrTracer.enter(46284);
        this.buffer = bufferInfo.buffer;
        this.width = bufferInfo.width;
        this.height = bufferInfo.height;
        this.stride = bufferInfo.stride;
        this.offset = bufferInfo.offset;
        this.count = bufferInfo.count;
        AnrTracer.exit(46284);
    }

    public void reset() {
        AnrTracer.enter(46285);
        this.buffer = null;
        this.width = 0;
        this.height = 0;
        this.stride = 0;
        this.offset = 0;
        this.count = 1;
        AnrTracer.exit(46285);
    }

}
