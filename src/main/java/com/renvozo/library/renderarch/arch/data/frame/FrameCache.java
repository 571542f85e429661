/*
 * Groups a dirty flag and a frame size with ArrayInfo, BufferInfo and FrameFlags instances that it
 * owns and never replaces.
 */
package com.renvozo.library.renderarch.arch.data.frame;

public class FrameCache {

    public boolean dirty;

    public int width;

    public int height;

    public final ArrayInfo arrayInfo = new ArrayInfo();

    public final BufferInfo bufferInfo = new BufferInfo();

    public final FrameFlags flags = new FrameFlags();

}
