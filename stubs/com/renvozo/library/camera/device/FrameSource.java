// Stand-in for the device camera's frames where the host gives none (Robolectric's camera has no preview surface or pixels): each frame is one solid colour at the asked size.
package com.renvozo.library.camera.device;

import android.graphics.Bitmap;

public final class FrameSource {

    /** The colour of every frame: a mid grey, so a photo of it is seen to be there. */
    public static final int FRAME_COLOR = 0xFF808080;

    private FrameSource() {
    }

    public static Bitmap nextFrame(int width, int height) {
        Bitmap frame = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        frame.eraseColor(FRAME_COLOR);
        return frame;
    }
}
