/*
 * A plain holder for texture ids, vertex and coordinate arrays, matrices, a viewport, a rect and
 * the current and previous sizes, plus version and dirty markers. It contains no logic.
 */
package com.renvozo.library.renderarch.arch.data.frame.state;

import android.graphics.RectF;

import com.renvozo.library.lifecycle.FrameSize;
import com.renvozo.library.lifecycle.RenderConstants;
import com.renvozo.library.render.core.Viewport;

import java.nio.FloatBuffer;

public class TextureData {

    public int[] ids;

    public int count;

    public float[] vertices;

    public FloatBuffer buffer;

    public float[] coords;

    /**
     * Starts out pointing at the RenderConstants.IDENTITY_MATRIX array itself, not a copy, so an
     * in-place write would be seen by everything else that holds that array.
     */
    public float[] matrix = RenderConstants.IDENTITY_MATRIX;

    public float[] transform;

    public boolean enabled;

    public final Viewport params = new Viewport();

    public final RectF rect = new RectF();

    public final FrameSize current = new FrameSize();

    public final FrameSize previous = new FrameSize();

    public long version;

    public boolean dirty;

}
