// Stand-in for the native magic-pen (mosaic brush) view of the image SDK, not served; holds only the brush types its callers read and a plain GL view.
package com.renvozo.mtlab.beautyplus.magicpen;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class MtPenGLSurfaceView extends GLSurfaceView {

    public MtPenGLSurfaceView(Context context) {
        super(context);
    }

    public MtPenGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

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

    /** Result of an apply call on the pen engine; no caller reads its members. */
    public interface ApplyCallback {
    }

    /** Result of exporting the pen result to a bitmap. */
    public interface ExportBitmapCallback {
    }

    /** Result of saving the pen result into a bitmap. */
    public interface SaveBitmapCallback {
    }

    /** Finger events on the pen view. */
    public interface OnFingerListener {
    }

    /** Frame events of the pen view. */
    public interface OnFrameListener {
    }

    /** Changes of the drawn path. */
    public interface OnPathChangedListener {
    }

    /** Changes of the undo and redo state. */
    public interface OnUndoStateListener {
    }
}
