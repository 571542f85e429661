/*
 * Mutable holder for one camera input's index, label, rotation, capture count and a rectangle. The
 * rectangle is copied both when it is set and when it is read, so callers never share the stored
 * instance.
 */
package com.renvozo.library.renderarch.arch.input.camerainput;

import android.graphics.RectF;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 *  用来存放camera input的一些信息，包括 label、camera 索引等
 */
@SuppressWarnings({"unused", "WeakerAccess", "SameParameterValue"})
public class CameraInputInfo implements CameraInput {
    private final RectF rect = new RectF();
    // Starts at 0 and changes only through incrementCaptureCount, which wraps on int overflow.
    private int captureCount;
    // -1 until setCameraIndex is called; setCameraIndex accepts any value.
    private int cameraIndex = -1;
    private int rotation;
    // Null until setLabel is called.
    private String label;

    public int getCaptureCount() {
        AnrTracer.recordExit(44565);
        int i = captureCount;
        AnrTracer.recordEnter(44565);
        return i;
    }

    public void incrementCaptureCount() {
        AnrTracer.recordExit(44566);
        captureCount++;
        AnrTracer.recordEnter(44566);
    }

    public int getCameraIndex() {
        AnrTracer.recordExit(44567);
        int i = cameraIndex;
        AnrTracer.recordEnter(44567);
        return i;
    }

    public String getLabel() {
        AnrTracer.recordExit(44570);
        String str = label;
        AnrTracer.recordEnter(44570);
        return str;
    }

    public void setRotation(int rotation) {
        AnrTracer.recordExit(44568);
        this.rotation = rotation;
        AnrTracer.recordEnter(44568);
    }

    public void setCameraIndex(int cameraIndex) {
        AnrTracer.recordExit(44569);
        this.cameraIndex = cameraIndex;
        AnrTracer.recordEnter(44569);
    }

    public void setLabel(String label) {
        AnrTracer.recordExit(44571);
        this.label = label;
        AnrTracer.recordEnter(44571);
    }

    public void setRect(RectF rect) {
        AnrTracer.recordExit(44572);
        // Copies the coordinates into the owned rect, so later changes to the argument do not
        // affect the stored value.
        this.rect.set(rect);
        AnrTracer.recordEnter(44572);
    }

    /** The last focus rect, as a copy, for the render input's display options. */
    public RectF getOptions() {
        return new RectF(rect);
    }
}
