/*
 * Declares what a magic-pen drawing surface offers its callers: applying a mosaic or pen effect
 * from resource files, forwarding finger down, move and up points, pen color and size, background
 * color and density settings, undo and redo queries, exporting or saving the result, listener
 * registration and GL release. Callback, listener and mosaic types all come from
 * MtPenGLSurfaceView.
 */
package com.renvozo.mtlab.beautyplus.magicpen;

import android.graphics.Bitmap;

import com.renvozo.core.types.NativeBitmap;
import com.renvozo.mtlab.beautyplus.magicpen.MtPenGLSurfaceView.ApplyCallback;
import com.renvozo.mtlab.beautyplus.magicpen.MtPenGLSurfaceView.ExportBitmapCallback;
import com.renvozo.mtlab.beautyplus.magicpen.MtPenGLSurfaceView.MosaicType;
import com.renvozo.mtlab.beautyplus.magicpen.MtPenGLSurfaceView.OnFingerListener;
import com.renvozo.mtlab.beautyplus.magicpen.MtPenGLSurfaceView.OnFrameListener;
import com.renvozo.mtlab.beautyplus.magicpen.MtPenGLSurfaceView.OnPathChangedListener;
import com.renvozo.mtlab.beautyplus.magicpen.MtPenGLSurfaceView.OnUndoStateListener;
import com.renvozo.mtlab.beautyplus.magicpen.MtPenGLSurfaceView.SaveBitmapCallback;

public interface MagicPenController {
    /**
     * Completion is reported through the ApplyCallback, not a return value.
     */
    void applyMosaic(MosaicType mosaicType, String resourcePath, boolean flag, String firstPath, String secondPath, ApplyCallback callback);

    void applyPen(String resourcePath, boolean flag, String filePath, ApplyCallback callback);

    void applyPenWithOverlay(String resourcePath, boolean flag, String filePath, ApplyCallback callback);

    /**
     * The exported result arrives through ExportBitmapCallback rather than being returned.
     */
    void exportBitmap(NativeBitmap nativeBitmap, ExportBitmapCallback callback);

    boolean isCanRedo();

    boolean isCanUndo();

    boolean isReady();

    void onFingerDown(float x, float y);

    void onFingerMove(float x, float y);

    void onFingerUp(float x, float y);

    void releaseGL();

    /**
     * Like exportBitmap, the outcome is delivered through a callback.
     */
    void saveBitmap(Bitmap bitmap, SaveBitmapCallback callback);

    /**
     * Color comes as four separate int channels r, g, b, a.
     */
    void setBackgroundColor(int r, int g, int b, int a);

    void setDensity(float density);

    void setMtPenColor(int r, int g, int b, int a);

    void setMtPenSize(float size);

    void setOnFingerListener(OnFingerListener listener);

    void setOnFrameListener(OnFrameListener listener);

    void setOnPathChangedListener(OnPathChangedListener listener);

    void setOnUndoStateListener(OnUndoStateListener listener);
}
