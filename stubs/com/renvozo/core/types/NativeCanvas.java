// Stand-in for the native image core's canvas (com.renvozo.core SDK, not served): draws onto a NativeBitmap through NativeBitmap.drawBitmap.
package com.renvozo.core.types;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class NativeCanvas {
    private final NativeBitmap target;

    public NativeCanvas(NativeBitmap target) {
        this.target = target;
    }

    /**
     * Only whole-bitmap drawing is kept: the source is scaled onto the whole target, whatever the
     * rectangles say.
     */
    public void drawBitmap(Bitmap bitmap, Rect src, Rect dst) {
        NativeBitmap.drawBitmap(bitmap, target);
    }
}
