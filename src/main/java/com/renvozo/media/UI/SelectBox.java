/*
 * Wraps a native select-box object that is reached through a long handle. Each public method
 * brackets its work with a matching AnrTracer enter and exit pair, and it reads the exit record
 * before returning. It forwards to a private native method and passes the handle as the last
 * argument. The usual call order is: construct with image and surface widths, set style and
 * geometry, set up touch handling, draw, then release.
 */
package com.renvozo.media.UI;

import com.renvozo.library.appcia.anr.AnrTracer;

public class SelectBox {
    /**
     * Stays at its default of 0 if nativeCreate returns 0. release also resets it to 0.
     */
    protected long nativeHandle;

    public SelectBox(float imageWidth, float surfaceWidth) {
        // nativeCreate is static because no handle exists until it returns.
        long handle = nativeCreate(imageWidth, surfaceWidth);
        if (handle != 0) {
            nativeHandle = handle;
        }
    }

    /**
     * Passes offsets, while setPosition passes x and y directly; how the two combine is decided on
     * the native side.
     */
    public void addPosition(float offsetX,float offsetY) {
        AnrTracer.recordEnter(57268);
        nativeAddPosition(offsetX, offsetY, nativeHandle);
        AnrTracer.recordExit(57268);
    }

    public float getHeight() {
        AnrTracer.recordEnter(57259);
        float nativeGetHeight = nativeGetHeight(nativeHandle);
        AnrTracer.recordExit(57259);
        return nativeGetHeight;
    }

    public float getPositionX() {
        AnrTracer.recordEnter(57266);
        float nativeGetPositionX = nativeGetPositionX(nativeHandle);
        AnrTracer.recordExit(57266);
        return nativeGetPositionX;
    }

    public float getPositionY() {
        AnrTracer.recordEnter(57267);
        float nativeGetPositionY = nativeGetPositionY(nativeHandle);
        AnrTracer.recordExit(57267);
        return nativeGetPositionY;
    }

    public float getRotation() {
        AnrTracer.recordEnter(57270);
        float nativeGetRotation = nativeGetRotation(nativeHandle);
        AnrTracer.recordExit(57270);
        return nativeGetRotation;
    }

    public float getWidth() {
        AnrTracer.recordEnter(57258);
        float nativeGetWidth = nativeGetWidth(nativeHandle);
        AnrTracer.recordExit(57258);
        return nativeGetWidth;
    }

    public void setAlpha(float alpha) {
        AnrTracer.recordEnter(57260);
        nativeSetAlpha(alpha, nativeHandle);
        AnrTracer.recordExit(57260);
    }

    public void setDash(boolean dash) {
        AnrTracer.recordEnter(57263);
        nativeSetDash(dash, nativeHandle);
        AnrTracer.recordExit(57263);
    }

    /**
     * The array and offset are passed through unchanged, as the dash pattern data for setDash.
     */
    public void setDashData(float[] dashs, float offset) {
        AnrTracer.recordEnter(57264);
        nativeSetDashData(dashs, offset, nativeHandle);
        AnrTracer.recordExit(57264);
    }

    /**
     * The int is passed through unchanged; its channel order is whatever the native side reads as
     * rgba.
     */
    public void setLineColor(int rgba) {
        AnrTracer.recordEnter(57261);
        nativeSetLineColor(rgba, nativeHandle);
        AnrTracer.recordExit(57261);
    }

    public void setLineWidth(float width) {
        AnrTracer.recordEnter(57262);
        nativeSetLineWidth(width, nativeHandle);
        AnrTracer.recordExit(57262);
    }

    public void setPosition(float x, float y) {
        AnrTracer.recordEnter(57265);
        nativeSetPosition(x, y, nativeHandle);
        AnrTracer.recordExit(57265);
    }

    /**
     * The parameter name gives degrees counterclockwise; getRotation returns the native value.
     */
    public void setRotation(float degreesCounterClock) {
        AnrTracer.recordEnter(57269);
        nativeSetRotation(degreesCounterClock, nativeHandle);
        AnrTracer.recordExit(57269);
    }

    public void setShrinkOrEnlarge(float scaleFactor) {
        AnrTracer.recordEnter(57276);
        // Forwards to nativeSetShrinkOrEnglarg with the single scale factor.
        nativeSetShrinkOrEnglarg(scaleFactor, nativeHandle);
        AnrTracer.recordExit(57276);
    }

    public void setSkewX(float skewX) {
        AnrTracer.recordEnter(57271);
        nativeSetSkewX(skewX, nativeHandle);
        AnrTracer.recordExit(57271);
    }

    public void setSkewY(float skewY) {
        AnrTracer.recordEnter(57272);
        nativeSetSkewY(skewY, nativeHandle);
        AnrTracer.recordExit(57272);
    }

    public void setTouchCallback(SelTouchInterface interFace) {
        AnrTracer.recordEnter(57279);
        // Passes this wrapper along with the callback, which matches the SelectBox first parameter
        // of every SelTouchInterface method.
        nativeSetTouchCallback(this, interFace, nativeHandle);
        AnrTracer.recordExit(57279);
    }

    public void setVisible(boolean visible) {
        AnrTracer.recordEnter(57273);
        nativeSetVisible(visible, nativeHandle);
        AnrTracer.recordExit(57273);
    }

    public void setWidthAndHeight(float width, float height) {
        AnrTracer.recordEnter(57257);
        nativeSetWidthAndHeight(width, height, nativeHandle);
        AnrTracer.recordExit(57257);
    }

    /**
     * Returns the int that the native side computes for the point.
     */
    public int touchCheck(float x, float y) {
        AnrTracer.recordEnter(57277);
        int nativeTouchCheck = nativeTouchCheck(x, y, nativeHandle);
        AnrTracer.recordExit(57277);
        return nativeTouchCheck;
    }

    public void translateToX(float x) {
        AnrTracer.recordEnter(57274);
        // Forwards to nativeTranslationToX, which is separate from setPosition and addPosition.
        nativeTranslationToX(x, nativeHandle);
        AnrTracer.recordExit(57274);
    }

    public void translateToY(float y) {
        AnrTracer.recordEnter(57275);
        nativeTranslationToY(y, nativeHandle);
        AnrTracer.recordExit(57275);
    }

    public void release() {
        AnrTracer.recordEnter(57280);
        // Dispose runs while the handle is still valid; the field is cleared only afterwards.
        nativeDispose(nativeHandle);
        nativeHandle = 0;
        AnrTracer.recordExit(57280);
    }

    public void draw() {
        AnrTracer.recordEnter(57278);
        // Forwards to nativedrawRec with the current handle.
        nativedrawRec(nativeHandle);
        AnrTracer.recordExit(57278);
    }

    /**
     * Three image paths go to the native object together, named for the top-left and top-right
     * corners and the drag circle.
     */
    public void setPicFilePath(String picTopLeft, String picTopRight, String picDragCircle) {
        AnrTracer.recordEnter(57256);
        nativeSetPicFilePath(picTopLeft, picTopRight, picDragCircle, nativeHandle);
        AnrTracer.recordExit(57256);
    }

    /**
     * Only nativeCreate is static. Every other native method is an instance method that takes the
     * handle as its last argument.
     */
    private static native long nativeCreate(float imageWidth, float surfaceWidth);
    private native void nativeAddPosition(float offsetX, float offsetY, long nativeHandle);
    private native void nativeDispose(long nativeHandle);
    private native float nativeGetHeight(long nativeHandle);
    private native float nativeGetPositionX(long nativeHandle);
    private native float nativeGetPositionY(long nativeHandle);
    private native float nativeGetRotation(long nativeHandle);
    private native float nativeGetWidth(long nativeHandle);
    private native void nativeSetAlpha(float alpha, long nativeHandle);
    private native void nativeSetDash(boolean dash, long nativeHandle);
    private native void nativeSetDashData(float[] values, float offset, long nativeHandle);
    private native void nativeSetLineColor(int rgba, long nativeHandle);
    private native void nativeSetLineWidth(float width, long nativeHandle);
    private native void nativeSetPicFilePath(String picTopLeft, String picTopRight, String picDragCircle, long nativeHandle);
    private native void nativeSetPosition(float x, float y, long nativeHandle);
    private native void nativeSetRotation(float degreesCounterClock, long nativeHandle);
    private native void nativeSetShrinkOrEnglarg(float scaleFactor, long nativeHandle);
    private native void nativeSetSkewX(float skewX, long nativeHandle);
    private native void nativeSetSkewY(float skewY, long nativeHandle);
    private native void nativeSetTouchCallback(SelectBox selectBox, SelTouchInterface callback, long nativeHandle);
    private native void nativeSetVisible(boolean visible, long nativeHandle);
    private native void nativeSetWidthAndHeight(float width, float height, long nativeHandle);
    private native int nativeTouchCheck(float x, float y, long nativeHandle);
    private native void nativeTranslationToX(float x, long nativeHandle);
    private native void nativeTranslationToY(float y, long nativeHandle);
    private native void nativedrawRec(long nativeHandle);
}
