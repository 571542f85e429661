/*
 * Mutable per-frame draw input: viewport, vertex data, index count, rotation and mirror flag for a
 * FrameHandler.
 */
package com.renvozo.library.render.frame;

import com.renvozo.library.render.core.Viewport;

import java.nio.FloatBuffer;

public class FrameData {
    public final Viewport fence = new Viewport();
    public FloatBuffer vertexBuffer;
    public float[] vertices;
    public float[] texCoords;
    public int[] indices;
    public int count;
    public int rotation;
    public boolean mirror;
}
