// Stand-in for the native AI image enhancer (com.renvozo.mtlab SDK, not served): the bitmap is left as it is.
package com.renvozo.mtlab.beautyplus.imageproc;

import android.graphics.Bitmap;

public class MTlabImageAiEnhance {

    public enum EnhanceType {
        TYPE_GENERATE
    }

    public MTlabImageAiEnhance(String modelPath, EnhanceType type, boolean useGpu, boolean fullMode) {
    }

    public void process(Bitmap bitmap, float progress) {
    }
}
