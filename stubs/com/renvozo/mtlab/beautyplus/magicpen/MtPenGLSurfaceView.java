// Stand-in for the native magic-pen (mosaic brush) view of the image SDK, not served; holds only the brush types its callers read.
package com.renvozo.mtlab.beautyplus.magicpen;

public class MtPenGLSurfaceView {

    /**
     * Brush kinds the pen engine knows; type is the code the mosaic configs and the engine use.
     */
    public enum MosaicType {
        MOSAIC_VIVA(1),
        MOSAIC_IMAGE(2),
        MOSAIC_ALGORITHM(3),
        MOSAIC_ERASE(4),
        MOSAIC_TRANSPARENT_IMAGE(5);

        public final int type;

        MosaicType(int type) {
            this.type = type;
        }
    }
}
