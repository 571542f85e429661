// Stand-in for the native oil painting SDK (native engine, not served): leaves the bitmap as it is.
package com.renvozo.mtoilpainting;

import android.graphics.Bitmap;

public class MeituOilPainting {

    /** Brush styles of the oil painting effect. */
    public enum OilPaintType {
        OIL_PAINT_DEFAULT
    }

    public void setOilPaintType(OilPaintType type) {
    }

    public void setImageSize(int width, int height) {
    }

    /** Paints the bitmap in place; without the native engine it stays unchanged. */
    public void process(Bitmap bitmap) {
    }

    public void release() {
    }
}
