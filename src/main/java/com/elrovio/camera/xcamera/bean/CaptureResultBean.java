/*
 * Holds one capture's result as plain fields, each with a getter and setter. Setters store the
 * reference they are given, so a caller that sets a Bitmap shares that same object with every
 * reader.
 */
package com.elrovio.camera.xcamera.bean;

import android.graphics.Bitmap;

import com.renvozo.core.types.FaceData;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;

/**
 * What one capture of the camera's render gives back: the original and effect bitmaps (and the
 * screenshot or montage face taken from them), their orientation and the faces found in them.
 */
public class CaptureResultBean {
    private Bitmap originalBitmap;
    private Bitmap effectBitmap;
    private Bitmap screenShot;
    private Bitmap montageBitmap;
    /**
     * The one image a CaptureCallback caller reads. BpCameraViewModel sets it to the effect frame,
     * or to the original when the effect frame is null. It sets only this field and orientation;
     * the other fields keep their null or 0 defaults.
     */
    private Bitmap bitmap;
    /**
     * Filled from the frame result's rotation, the same value the confirm screen's photo data
     * takes as its screen orientation.
     */
    private int orientation;
    private int screenOrientation;
    /**
     * Two face results are kept side by side: one of the core FaceData type and one of the face
     * module's result type.
     */
    private FaceData faceData;
    private MTFaceResult aiFaceData;

    public Bitmap getOriginalBitmap() {
        return originalBitmap;
    }

    public void setOriginalBitmap(Bitmap originalBitmap) {
        this.originalBitmap = originalBitmap;
    }

    public Bitmap getEffectBitmap() {
        return effectBitmap;
    }

    public void setEffectBitmap(Bitmap effectBitmap) {
        this.effectBitmap = effectBitmap;
    }

    public Bitmap getScreenShot() {
        return screenShot;
    }

    public void setScreenShot(Bitmap screenShot) {
        this.screenShot = screenShot;
    }

    public Bitmap getMontageBitmap() {
        return montageBitmap;
    }

    public void setMontageBitmap(Bitmap montageBitmap) {
        this.montageBitmap = montageBitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getScreenOrientation() {
        return screenOrientation;
    }

    public void setScreenOrientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    public FaceData getFaceData() {
        return faceData;
    }

    public void setFaceData(FaceData faceData) {
        this.faceData = faceData;
    }

    public MTFaceResult getAiFaceData() {
        return aiFaceData;
    }

    public void setAiFaceData(MTFaceResult aiFaceData) {
        this.aiFaceData = aiFaceData;
    }

}
