/*
 * Wraps one native magic-pen engine, created in the constructor and addressed by a long handle
 * that every method passes as the first argument to its native counterpart. Each public method
 * makes one native call between AnrTracer begin and end markers with its own id and returns the
 * native result, so success shows only as a boolean or the returned object. Callers set up a
 * background and a pen (magic, color or mosaic), feed surface and finger events, draw frames,
 * render to the view or for saving, and drive undo, redo, scaling and translation, while the
 * native side holds the drawing state. finalize hands the handle to native finalization and clears
 * it to 0.
 */
package com.renvozo.mtlab.beautyplus.magicpen;

import android.graphics.Bitmap;

import com.renvozo.core.types.NativeBitmap;
import com.renvozo.library.appcia.anr.AnrTracer;

public class NativeGLMagicPen {
    public static final int MODE_0 = 0;
    public static final int MODE_1 = 1;
    public static final int MODE_10 = 10;
    public static final int MODE_11 = 11;
    public static final int MODE_12 = 12;
    public static final int MODE_13 = 13;
    public static final int MODE_14 = 14;
    public static final int MODE_2 = 2;
    public static final int MODE_3 = 3;
    public static final int MODE_4 = 4;
    public static final int MODE_5 = 5;
    public static final int MODE_6 = 6;
    public static final int MODE_7 = 7;
    public static final int MODE_8 = 8;
    public static final int MODE_9 = 9;
    /**
     * Set once by nCreate; only finalize changes it, to 0.
     */
    private long nativeHandle = 0;

    private native boolean nBackgroundInit(long handle, long bitmapHandle);

    private native boolean nBackgroundInit_bitmap(long handle, Bitmap bitmap);

    private native boolean nCanRedo(long handle);

    private native boolean nCanUndo(long handle);

    private native long nCreate();

    private native boolean nFinalize(long handle);

    private native boolean nGLRelease(long handle);

    private native boolean nGetTranslateInOrigin(long handle, float[] outValues);

    private native boolean nHasProcess(long handle);

    private native boolean nMagicColorPenInit(long handle, float[] position, String filePath, int orientation);

    private native boolean nMagicPenInit(long handle, float[] position, String bgFilePath, String maskFilePath, int orientation);

    private native boolean nMosaicPenInit(long handle, float[] position, String iconUri, String originFilePath, int orientation, boolean isWaterMask);

    private native boolean nOnDrawFrame(long handle, float playTime);

    private native boolean nOnFingerDown(long handle, float x, float y);

    private native boolean nOnFingerMove(long handle, float x, float y);

    private native boolean nOnSurfaceChanged(long handle, int width, int height);

    private native boolean nOnSurfaceCreated(long handle);

    private native boolean nRedo(long handle);

    private native boolean nRelease(long handle);

    private native boolean nRenderForSave(long handle, long bitmapHandle);

    private native Bitmap nRenderForSave_bitmap(long handle);

    private native boolean nRenderForSave_path(long handle, String savePath);

    private native boolean nRenderToView(long handle);

    private native boolean nResetTransLate(long handle);

    private native boolean nScale(long handle, float scaleFactor);

    private native boolean nScaleWithFocus(long handle, float scaleFactor, float pivotX, float pivotY);

    private native boolean nScaleWithFocusNoLimit(long handle, float scaleFactor, float pivotX, float pivotY);

    private native boolean nSetBackgroundColor(long handle, int r, int g, int b, int a);

    private native boolean nSetDensity(long handle, float density);

    private native boolean nSetMagicPenSize(long handle, float size);

    private native boolean nSetMosaicPenSize(long handle, float size);

    private native boolean nSetParticleColor(long handle, int r, int g, int b, int a);

    private native boolean nShowOriginalTexture(long handle, boolean show);

    private native boolean nTranslate(long handle, float x, float y);

    private native boolean nTranslateInCenter(long handle, float x, float y);

    private native boolean nTranslateInOrigin(long handle, float x, float y);

    private native boolean nUndo(long handle);

    /**
     * Creates the native engine at construction, so each instance owns one handle from the start;
     * no AnrTracer markers wrap this call.
     */
    public NativeGLMagicPen() {
        this.nativeHandle = nCreate();
    }

    /**
     * Takes deltas per its parameter names, while the InCenter and InOrigin variants take x and y
     * with a different reference point in their native names.
     */
    public boolean translate(float xDelta, float yDelta) {
        AnrTracer.traceBegin(62449);
        boolean nTranslate = nTranslate(this.nativeHandle, xDelta, yDelta);
        AnrTracer.traceEnd(62449);
        return nTranslate;
    }

    public boolean translateInCenter(float x, float y) {
        AnrTracer.traceBegin(62450);
        boolean nTranslateInCenter = nTranslateInCenter(this.nativeHandle, x, y);
        AnrTracer.traceEnd(62450);
        return nTranslateInCenter;
    }

    /**
     * getTranslateInOrigin reads values of this kind back from the native side.
     */
    public boolean translateInOrigin(float x, float y) {
        AnrTracer.traceBegin(62451);
        boolean nTranslateInOrigin = nTranslateInOrigin(this.nativeHandle, x, y);
        AnrTracer.traceEnd(62451);
        return nTranslateInOrigin;
    }

    /**
     * Returns the native result; canUndo and canRedo query the same engine for availability.
     */
    public boolean undo() {
        AnrTracer.traceBegin(62446);
        boolean nUndo = nUndo(this.nativeHandle);
        AnrTracer.traceEnd(62446);
        return nUndo;
    }

    /**
     * Hands the Java Bitmap itself to native code, unlike initBackground, which passes a
     * NativeBitmap's instance handle.
     */
    public boolean initBackgroundBitmap(Bitmap bgbitmap) {
        AnrTracer.traceBegin(62431);
        boolean nBackgroundInit_bitmap = nBackgroundInit_bitmap(this.nativeHandle, bgbitmap);
        AnrTracer.traceEnd(62431);
        return nBackgroundInit_bitmap;
    }

    /**
     * Passes the NativeBitmap's native instance handle, so bgbitmap must not be null.
     */
    public boolean initBackground(NativeBitmap bgbitmap) {
        AnrTracer.traceBegin(62430);
        boolean nBackgroundInit = nBackgroundInit(this.nativeHandle, bgbitmap.nativeInstance());
        AnrTracer.traceEnd(62430);
        return nBackgroundInit;
    }

    public boolean hasProcessed() {
        AnrTracer.traceBegin(62457);
        boolean nHasProcess = nHasProcess(this.nativeHandle);
        AnrTracer.traceEnd(62457);
        return nHasProcess;
    }

    /**
     * The native boolean is discarded here, unlike the other setters, which return it.
     */
    public void showOriginalTexture(boolean show) {
        AnrTracer.traceBegin(62463);
        nShowOriginalTexture(this.nativeHandle, show);
        AnrTracer.traceEnd(62463);
    }

    public boolean canRedo() {
        AnrTracer.traceBegin(62456);
        boolean nCanRedo = nCanRedo(this.nativeHandle);
        AnrTracer.traceEnd(62456);
        return nCanRedo;
    }

    public boolean canUndo() {
        AnrTracer.traceBegin(62455);
        boolean nCanUndo = nCanUndo(this.nativeHandle);
        AnrTracer.traceEnd(62455);
        return nCanUndo;
    }

    /**
     * Calls only the GL release and leaves nativeHandle set, so finalize still passes the same
     * handle later.
     */
    public boolean releaseGL() {
        AnrTracer.traceBegin(62445);
        boolean nGLRelease = nGLRelease(this.nativeHandle);
        AnrTracer.traceEnd(62445);
        return nGLRelease;
    }

    /**
     * The native side writes into the caller's outValues array; the boolean only reports success.
     */
    public boolean getTranslateInOrigin(float[] outValues) {
        AnrTracer.traceBegin(62452);
        boolean nGetTranslateInOrigin = nGetTranslateInOrigin(this.nativeHandle, outValues);
        AnrTracer.traceEnd(62452);
        return nGetTranslateInOrigin;
    }

    /**
     * Color-pen setup takes one file path; initMagicPen takes separate background and mask paths,
     * and initMosaicPen adds an icon URI and a watermark flag.
     */
    public boolean initMagicColorPen(float[] arrPosition, String filePath, int orientation) {
        AnrTracer.traceBegin(62433);
        boolean nMagicColorPenInit = nMagicColorPenInit(this.nativeHandle, arrPosition, filePath, orientation);
        AnrTracer.traceEnd(62433);
        return nMagicColorPenInit;
    }

    public boolean initMagicPen(float[] arrPosition, String bgFilePath, String maskFilePath, int orientation) {
        AnrTracer.traceBegin(62432);
        boolean nMagicPenInit = nMagicPenInit(this.nativeHandle, arrPosition, bgFilePath, maskFilePath, orientation);
        AnrTracer.traceEnd(62432);
        return nMagicPenInit;
    }

    /**
     * Runs when the garbage collector finalizes the object, at no fixed time; it hands the handle
     * to nFinalize and then clears it. If nFinalize or super.finalize throws, traceEnd is skipped.
     */
    @Override
    protected void finalize() throws Throwable {
        AnrTracer.traceBegin(62429);
        nFinalize(this.nativeHandle);
        this.nativeHandle = 0;
        super.finalize();
        AnrTracer.traceEnd(62429);
    }

    public boolean initMosaicPen(float[] arrPosition, String iconUri, String originFilePath, int orientation, boolean isWaterMask) {
        AnrTracer.traceBegin(62434);
        boolean nMosaicPenInit = nMosaicPenInit(this.nativeHandle, arrPosition, iconUri, originFilePath, orientation, isWaterMask);
        AnrTracer.traceEnd(62434);
        return nMosaicPenInit;
    }

    /**
     * Forwards the play time unchanged to the native frame draw.
     */
    public boolean onDrawFrame(float mPlayTime) {
        AnrTracer.traceBegin(62439);
        boolean nOnDrawFrame = nOnDrawFrame(this.nativeHandle, mPlayTime);
        AnrTracer.traceEnd(62439);
        return nOnDrawFrame;
    }

    public boolean onFingerDown(float x, float y) {
        AnrTracer.traceBegin(62460);
        boolean nOnFingerDown = nOnFingerDown(this.nativeHandle, x, y);
        AnrTracer.traceEnd(62460);
        return nOnFingerDown;
    }

    public boolean onFingerMove(float x, float y) {
        AnrTracer.traceBegin(62459);
        boolean nOnFingerMove = nOnFingerMove(this.nativeHandle, x, y);
        AnrTracer.traceEnd(62459);
        return nOnFingerMove;
    }

    /**
     * Width and height go straight to native code, which handles the new surface size.
     */
    public boolean onSurfaceChanged(int width, int height) {
        AnrTracer.traceBegin(62438);
        boolean nOnSurfaceChanged = nOnSurfaceChanged(this.nativeHandle, width, height);
        AnrTracer.traceEnd(62438);
        return nOnSurfaceChanged;
    }

    public boolean onSurfaceCreated() {
        AnrTracer.traceBegin(62437);
        boolean nOnSurfaceCreated = nOnSurfaceCreated(this.nativeHandle);
        AnrTracer.traceEnd(62437);
        return nOnSurfaceCreated;
    }

    public boolean redo() {
        AnrTracer.traceBegin(62447);
        boolean nRedo = nRedo(this.nativeHandle);
        AnrTracer.traceEnd(62447);
        return nRedo;
    }

    /**
     * Like releaseGL, this leaves nativeHandle set; only finalize clears it.
     */
    public boolean release() {
        AnrTracer.traceBegin(62444);
        boolean nRelease = nRelease(this.nativeHandle);
        AnrTracer.traceEnd(62444);
        return nRelease;
    }

    /**
     * Returns a Bitmap built on the native side; the other save variants render into a
     * NativeBitmap or to a file path.
     */
    public Bitmap renderForSaveBitmap() {
        AnrTracer.traceBegin(62443);
        Bitmap nRenderForSave_bitmap = nRenderForSave_bitmap(this.nativeHandle);
        AnrTracer.traceEnd(62443);
        return nRenderForSave_bitmap;
    }

    /**
     * Allocates an empty NativeBitmap, lets native code render into it through its instance
     * handle, and returns it without checking the native boolean.
     */
    public NativeBitmap renderForSave() {
        AnrTracer.traceBegin(62441);
        NativeBitmap bitmap = NativeBitmap.createBitmap();
        nRenderForSave(this.nativeHandle, bitmap.nativeInstance());
        AnrTracer.traceEnd(62441);
        return bitmap;
    }

    /**
     * The native side writes to savePath; the boolean is its result.
     */
    public boolean renderForSavePath(String savePath) {
        AnrTracer.traceBegin(62442);
        boolean nRenderForSave_path = nRenderForSave_path(this.nativeHandle, savePath);
        AnrTracer.traceEnd(62442);
        return nRenderForSave_path;
    }

    public boolean renderToView() {
        AnrTracer.traceBegin(62440);
        boolean nRenderToView = nRenderToView(this.nativeHandle);
        AnrTracer.traceEnd(62440);
        return nRenderToView;
    }

    public boolean scale(float scaleFactor) {
        AnrTracer.traceBegin(62448);
        boolean nScale = nScale(this.nativeHandle, scaleFactor);
        AnrTracer.traceEnd(62448);
        return nScale;
    }

    /**
     * The pivot gives the focus point for scaling, unlike scale, which takes only the factor.
     */
    public boolean scaleWithFocus(float scaleFactor, float pivotX, float pivotY) {
        AnrTracer.traceBegin(62453);
        boolean nScaleWithFocus = nScaleWithFocus(this.nativeHandle, scaleFactor, pivotX, pivotY);
        AnrTracer.traceEnd(62453);
        return nScaleWithFocus;
    }

    /**
     * Same arguments as scaleWithFocus but a separate native entry.
     */
    public boolean scaleWithFocusNoLimit(float scaleFactor, float pivotX, float pivotY) {
        AnrTracer.traceBegin(62454);
        boolean nScaleWithFocusNoLimit = nScaleWithFocusNoLimit(this.nativeHandle, scaleFactor, pivotX, pivotY);
        AnrTracer.traceEnd(62454);
        return nScaleWithFocusNoLimit;
    }

    public boolean setBackgroundColor(int r, int g, int b, int a) {
        AnrTracer.traceBegin(62436);
        boolean nSetBackgroundColor = nSetBackgroundColor(this.nativeHandle, r, g, b, a);
        AnrTracer.traceEnd(62436);
        return nSetBackgroundColor;
    }

    /**
     * The argument, named width here, is forwarded as the density value.
     */
    public boolean setDensity(float width) {
        AnrTracer.traceBegin(62458);
        boolean nSetDensity = nSetDensity(this.nativeHandle, width);
        AnrTracer.traceEnd(62458);
        return nSetDensity;
    }

    /**
     * Sets the magic-pen size; the mosaic pen has its own setter below.
     */
    public boolean setMagicPenSize(float size) {
        AnrTracer.traceBegin(62462);
        boolean nSetMagicPenSize = nSetMagicPenSize(this.nativeHandle, size);
        AnrTracer.traceEnd(62462);
        return nSetMagicPenSize;
    }

    public boolean setMosaicPenSize(float size) {
        AnrTracer.traceBegin(62461);
        boolean nSetMosaicPenSize = nSetMosaicPenSize(this.nativeHandle, size);
        AnrTracer.traceEnd(62461);
        return nSetMosaicPenSize;
    }

    /**
     * Color comes as four separate int channels r, g, b, a, as in setBackgroundColor.
     */
    public boolean setParticleColor(int r, int g, int b, int a) {
        AnrTracer.traceBegin(62435);
        boolean nSetParticleColor = nSetParticleColor(this.nativeHandle, r, g, b, a);
        AnrTracer.traceEnd(62435);
        return nSetParticleColor;
    }
}
