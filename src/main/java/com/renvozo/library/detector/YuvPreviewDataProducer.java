/*
 * Passes NV21 camera preview frames from an input thread to a detector that runs on the GL thread.
 * onPreviewFrame copies each frame into a front buffer under frameLock and signals. processFrame
 * waits for that signal in 50 ms slices, swaps the front and back buffers, and may crop the frame
 * to previewRect. It then builds a downscaled RGBA image when the detector's combined flags
 * include flag 2, runs detection, and reports the result or null to the RectCallback. onDetect and
 * onRect must supply the detector, frame data, preview size and listener first; onDetect clears
 * the stopped state, while onStart sets it and wakes a waiting processFrame.
 */
package com.renvozo.library.detector;

import android.graphics.RectF;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.node.NodeFlags;
import com.renvozo.library.camera.util2.CameraLogger;
import com.renvozo.library.camera.util.ExifOrientation;
import com.renvozo.library.camera.yuvutil.YuvUtils;
import com.renvozo.library.image.TraceUtils;
import com.renvozo.library.image.YuvConverter;
import com.renvozo.library.lifecycle.FrameSize;
import com.renvozo.library.lifecycle.ValueHolder;
import com.renvozo.library.render.core.annotation.GlThread;
import com.renvozo.library.render.core.annotation.GlThreadOnly;
import com.renvozo.library.render.core.annotation.InputThread;
import com.renvozo.library.callback.RectCallback;
import com.renvozo.library.renderarch.arch.data.TimeConsumingCollector;
import com.renvozo.library.renderarch.arch.data.frame.ArrayInfo;
import com.renvozo.library.renderarch.arch.data.frame.BufferInfo;
import com.renvozo.library.renderarch.arch.data.frame.FrameData;

import java.nio.ByteBuffer;

/**
 * Producer for camera preview frame data.
 */
public class YuvPreviewDataProducer implements PipelineListener {
    private static final String TAG = "YUVPreviewDataProducer";
    /**
     * Cap on the shorter side of the RGBA image; any larger frame is scaled so that its shorter
     * side becomes 480.
     */
    private static final int MAX_FRAME_SIZE = 480;
    /**
     * Guards frontBuffer, backBuffer, frameReady and frameSize between onPreviewFrame and
     * processFrame, which also waits on it.
     */
    private final Object frameLock = new Object();
    /**
     * Set when resizeBuffers first sizes the buffers and cleared by onStart; while false,
     * processFrame reports null instead of waiting.
     */
    private volatile boolean sizeReady;
    private volatile boolean frameReady;
    /**
     * While true, onPreviewFrame drops frames and processFrame returns at once; onStart sets it
     * and onDetect clears it.
     */
    private volatile boolean stopped;
    /**
     * frontBuffer receives each new copy, and backBuffer holds the frame processFrame took at its
     * last swap.
     */
    private volatile byte[] frontBuffer;
    private volatile byte[] backBuffer;
    private Detector frameProcessor = null;
    private FrameData frameData = null;
    private boolean mirror = false;
    private int displayOrientation = 90;
    private int rotation = 90;
    private final RectF previewRect = new RectF();
    private RectCallback resultListener = null;

    private TimeConsumingCollector collector;
    /**
     * Crop output, reused across frames and reallocated only when the cropped size changes.
     */
    private byte[] faceBuffer;
    @GlThreadOnly
    private FrameSize previewSize = null;
    private volatile FrameSize frameSize;
    private final FrameSize cameraSize;
    /**
     * Holds the source size that rgbaBuffer and nv21Buffer were sized for, not the scaled size, so
     * convertFrame reallocates only when the source size changes.
     */
    private final FrameSize scaledSize;
    private final BufferInfo outputFrame;
    private byte[] rgbaBuffer;
    private byte[] nv21Buffer;
    private int scaledWidth;
    private int scaledHeight;

    /**
     * Last detection result; it is null when stopped, when sizes disagree, when no detector is set
     * or when the length check fails.
     */
    private volatile ValueHolder lastResult;

    /**
     * Unit rectangle sent with every callback and copied into frameData.displayRect.
     */
    private final RectF fullRect = new RectF(0.0f, 0.0f, 1.0f, 1.0f);

    public YuvPreviewDataProducer() {
        frameSize = new FrameSize();
        cameraSize = new FrameSize();
        outputFrame = new BufferInfo();
        scaledSize = new FrameSize();
    }

    /**
     * The rect is applied a quarter turn from the buffer: its vertical span maps onto the buffer
     * width and its horizontal span onto the height, counted from the right. For 640x480 with top
     * 0.1, bottom 0.9, left 0 and right 1: y=64, x=0, h=512, w=480, and the buffer is 368640
     * bytes.
     */
    private ArrayInfo cropYuv(ArrayInfo arrayInfo, RectF rect) {
        AnrTracer.enter(44620);
        float rectTop = rect.top;
        float rectRight = rect.right;
        int y = Math.round(arrayInfo.width * rectTop);
        int x = Math.round(arrayInfo.height * (1 - rectRight));

        int h = Math.round(arrayInfo.width * rect.height());
        int w = Math.round(arrayInfo.height * rect.width());
        // Both sides are made even because NV21 chroma covers 2x2 pixel blocks.
        h = h % 2 == 0 ? h : h - 1;
        w = w % 2 == 0 ? w : w - 1;

        int bufferLen = h * w * 3 / 2;

        if (faceBuffer == null || faceBuffer.length != bufferLen) {
            faceBuffer = new byte[bufferLen];
            CameraLogger.debug(TAG, "detectFace allocate y w:h " + h + ":" + w + " len:" + bufferLen);
        }
        YuvUtils.nv21Crop(arrayInfo.bytes, arrayInfo.width, arrayInfo.height, faceBuffer, y, x, h, w);
        // arrayInfo is changed in place and now points at faceBuffer, so the caller's
        // frameData.arrayInfo sees the cropped frame.
        arrayInfo.bytes = faceBuffer;
        arrayInfo.width = h;
        arrayInfo.height = w;
        AnrTracer.exit(44620);
        return arrayInfo;
    }

    /**
     * Runs under frameLock from onPreviewFrame, so the consumer never sees frameSize and the
     * buffers out of step.
     */
    @InputThread
    private void resizeBuffers(int width, int height) {
        AnrTracer.enter(44623);
        frameSize = new FrameSize(width, height);
        sizeReady = true;

        // NV21 needs 1.5 bytes per pixel; 640x480 gives 460800.
        int size = width * height * 3 / 2;
        if (frontBuffer == null || frontBuffer.length != size) {
            frontBuffer = new byte[size];
        }

        if (backBuffer == null || backBuffer.length != size) {
            backBuffer = new byte[size];
        }
        AnrTracer.exit(44623);
    }


    private BufferInfo convertFrame(byte[] srcData, int srcWidth, int srcHeight) {
        AnrTracer.enter(44621);
        // Without flag 2, the detector gets an empty BufferInfo and no conversion work is done.
        if (!NodeFlags.hasFlag(frameProcessor.getCombinedFlags(), 2)) {
            outputFrame.reset();
            AnrTracer.exit(44621);
            return outputFrame;
        }

        boolean mirrorVertical = mirror;
        int rotationFrame = rotation;
        boolean mirrorHorizontal = false;
        // If display orientation and rotation differ, a 90 or 270 display keeps the rotation, sets
        // horizontal mirroring and inverts vertical mirroring. A 0 or 180 display replaces the
        // rotation.
        if (displayOrientation != rotationFrame) {
            // a portrait display orientation flips the image instead of rotating to it
            if (displayOrientation == 90 || displayOrientation == 270) {
                mirrorHorizontal = true;
                mirrorVertical = !mirrorVertical;
            } else {
                rotationFrame = displayOrientation;
            }
        }

        if (scaledSize.width != srcWidth || scaledSize.height != srcHeight) {
            int[] size = computeScaledSize(srcWidth, srcHeight);
            allocateScaledBuffers(size[0], size[1]);
            scaledSize.set(srcWidth, srcHeight);
        }
        byte[] outputImage = rgbaBuffer;
        byte[] tempData = nv21Buffer;

        TraceUtils.beginSection("MTNv21ToRGBA");
        YuvConverter.transformYuvFrame(srcData, outputImage, srcWidth, srcHeight, rotationFrame, scaledWidth, scaledHeight, mirrorVertical, mirrorHorizontal, tempData);
        TraceUtils.endSection();

        int displayWidth;
        int displayHeight;
        // A quarter-turn rotation swaps the output sides, so a 852x480 image rotated by 90 becomes
        // 480 wide and 852 high with stride 1920.
        if (rotationFrame == 0 || rotationFrame == 180) {
            displayWidth = scaledWidth;
            displayHeight = scaledHeight;
        } else {
            displayHeight = scaledWidth;
            displayWidth = scaledHeight;
        }

        outputFrame.buffer = ByteBuffer.wrap(outputImage);
        outputFrame.stride = displayWidth * 4;
        outputFrame.width = displayWidth;
        outputFrame.height = displayHeight;
        outputFrame.count = 1;
        // The display orientation travels in the offset field.
        outputFrame.offset = displayOrientation;
        AnrTracer.exit(44621);
        return outputFrame;
    }

    /**
     * Both sides are rounded down to even for NV21. For 853x480 this gives 852x480, a 1635840-byte
     * RGBA buffer and a 613440-byte NV21 buffer.
     */
    @GlThread
    private void allocateScaledBuffers(int inputW, int inputH) {
        AnrTracer.enter(44624);
        scaledWidth = inputW % 2 == 0 ? inputW : inputW - 1;
        scaledHeight = inputH % 2 == 0 ? inputH : inputH - 1;

        int rgbaSize = scaledWidth * scaledHeight * 4;
        if (rgbaBuffer == null || rgbaBuffer.length != rgbaSize) {
            rgbaBuffer = new byte[rgbaSize];
        }

        int nv21Size = scaledWidth * scaledHeight * 3 / 2;
        if (nv21Buffer == null || nv21Buffer.length != nv21Size) {
            nv21Buffer = new byte[nv21Size];
        }
        AnrTracer.exit(44624);
    }

    /**
     * Scaling truncates toward zero. 640x480 is returned unchanged, while 1280x720 uses scale
     * 480/720, giving 853x480.
     */
    private int[] computeScaledSize(int width, int height) {
        AnrTracer.enter(44625);
        int min = Math.min(width, height);
        if (min <= MAX_FRAME_SIZE) {
            AnrTracer.exit(44625);
            return new int[]{width, height};
        } else {
            float scale = (float) MAX_FRAME_SIZE / (float) (min);
            int w = (int) (width * scale);
            int h = (int) (height * scale);
            AnrTracer.exit(44625);
            return new int[]{w, h};
        }
    }

    /**
     * notifyAll lets a processFrame blocked in wait see the new stopped state without waiting out
     * its 50 ms slice.
     */
    private void wakeWaiters() {
        AnrTracer.enter(44622);
        try {
            synchronized (this.frameLock) {
                this.frameLock.notifyAll();
            }
        } finally {
            AnrTracer.exit(44622);
        }
    }

    /**
     * It stops frame flow: frames are refused until onDetect runs again, and any waiting
     * processFrame reports null and returns.
     */
    @Override
    public void onStart() {
        AnrTracer.enter(44618);
        sizeReady = false;
        stopped = true;
        wakeWaiters();
        AnrTracer.exit(44618);
    }

    @Override
    public void onPauseChanged(boolean pause) {
        AnrTracer.enter(44626);
        AnrTracer.exit(44626);
    }

    /**
     * Stores the detector, frame data and orientation settings for later processFrame calls, and
     * stamps rotation, display orientation and the preview-size-changed flag onto frameData. It
     * also clears stopped so frames are accepted again.
     */
    @Override
    public void onDetect(Detector frameProcessor, FrameData frameData, FrameSize previewSize, FrameSize mCameraSize, boolean mirror,
                         int displayOrientation, int rotation,
                         RectF previewRect, boolean localPreviewSizeChanged, boolean cameraSizeChanged) {
        AnrTracer.enter(44617);
        this.frameProcessor = frameProcessor;
        this.frameData = frameData;
        this.previewSize = previewSize;
        this.cameraSize.copyFrom(mCameraSize);
        this.stopped = false;

        this.mirror = mirror;
        this.displayOrientation = displayOrientation;
        this.rotation = rotation;

        this.frameData.flags = rotation;
        this.frameData.sequence = displayOrientation;
        this.frameData.dirty = localPreviewSizeChanged;
        this.previewRect.set(previewRect);
        AnrTracer.exit(44617);
    }


    @Override
    public void onStop() {
        AnrTracer.enter(44629);
        AnrTracer.exit(44629);
    }

    @Override
    public void onTimed(TimeConsumingCollector timeConsumingCollector) {
        AnrTracer.enter(44628);
        collector = timeConsumingCollector;
        AnrTracer.exit(44628);
    }

    @Override
    public void onRect(RectCallback resultListener) {
        AnrTracer.enter(44627);
        this.resultListener = resultListener;
        AnrTracer.exit(44627);
    }

    /**
     * data must hold at least width*height*3/2 bytes, since that many are copied. A newer frame
     * overwrites an unconsumed one, so the detector always gets the latest frame.
     */
    @InputThread
    public void onPreviewFrame(byte[] data, int width, int height) {
        AnrTracer.enter(44619);
        if (stopped) {
            if (CameraLogger.isEnabled()) {
                CameraLogger.warn(TAG, "receiver ignore, is stopped!");
            }
            AnrTracer.exit(44619);
            return;
        }

        try {
            synchronized (frameLock) {
                if (frameSize.width != width || frameSize.height != height) {
                    CameraLogger.debug(TAG, "receive size changed");
                    resizeBuffers(width, height);
                }
                System.arraycopy(data, 0, frontBuffer, 0, frontBuffer.length);
                frameReady = true;
                // A single notify is enough because processFrame is the only waiter for a new
                // frame.
                frameLock.notify();
            }
        } finally {
            AnrTracer.exit(44619);
        }
    }

    /**
     * It needs onRect and onDetect to have run, since resultListener, previewSize and frameData
     * are used without null checks. Each call ends with exactly one onRectChanged callback.
     */
    @GlThreadOnly
    public void processFrame() {
        AnrTracer.enter(44620);
        final byte[] yuvData;
        synchronized (frameLock) {
            while (true) {
                if (frameReady) {
                    // swap buffers so the preview thread can fill the other one meanwhile
                    byte[] tmp = frontBuffer;
                    frontBuffer = backBuffer;
                    backBuffer = tmp;
                    // yuvData stays stable after the lock is released, because onPreviewFrame only
                    // writes frontBuffer.
                    yuvData = backBuffer;
                    frameReady = false;
                    break;
                }

                // It does not wait here when stopped or before any frame size is known, so the GL
                // thread never blocks indefinitely.
                if (stopped || (!sizeReady)) {
                    resultListener.onRectChanged(null, fullRect);
                    AnrTracer.exit(44620);
                    return;
                }

                FrameSize cached = frameSize;
                FrameSize preview = previewSize;

                // If the incoming frame size no longer matches previewSize, the buffers cannot be
                // read with previewSize's dimensions, so the call gives up for this frame.
                if (preview.width != cached.width || preview.height != cached.height) {
                    CameraLogger.warn(TAG, "camera yuv preview data size does not equal to cached frame");
                    resultListener.onRectChanged(null, fullRect);
                    AnrTracer.exit(44620);
                    return;
                }

                TraceUtils.beginSection("MTFrameLock");
                try {
                    // wait releases frameLock, so onPreviewFrame can deliver. An interrupt or
                    // timeout just repeats the checks.
                    frameLock.wait(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                TraceUtils.endSection();
            }
        }

        ArrayInfo arrayInfo = frameData.arrayInfo;
        arrayInfo.bytes = yuvData;
        arrayInfo.width = previewSize.width;
        arrayInfo.height = previewSize.height;

        arrayInfo.offset = displayOrientation;
        arrayInfo.flipped = false;
        // The EXIF orientation code is derived from the inverted mirror flag and the display
        // orientation.
        arrayInfo.count = ExifOrientation.getExifOrientation(!mirror, displayOrientation);

        // crop the frame when its aspect ratio differs from the camera size
        float viewRatio = (float) cameraSize.width / cameraSize.height;
        // The sides are swapped for quarter-turn rotations before comparing ratios. With a
        // 1280x720 camera, a 640x480 preview and rotation 90, 480/640 = 0.75 differs from 1.78, so
        // the frame is cropped.
        float cX = rotation == 90 || rotation == 270
                ? arrayInfo.height
                : arrayInfo.width;
        float cY = rotation == 90 || rotation == 270
                ? arrayInfo.width
                : arrayInfo.height;
        // The ratios are compared exactly as floats, so any rounding difference also triggers the
        // crop.
        if (viewRatio != (cX / cY)) {
            arrayInfo = cropYuv(arrayInfo, previewRect);
        }
        ValueHolder valueHolder = null;
        if (frameProcessor != null) {
            final BufferInfo provider = convertFrame(arrayInfo.bytes, arrayInfo.width, arrayInfo.height);
            frameData.bufferInfo.copyFrom(provider);

            frameData.valid = false;
            frameData.collector = collector;
            frameData.flags = rotation;
            frameData.sequence = displayOrientation;
            frameData.displayRect.set(fullRect);

            // A buffer shorter than its NV21 size skips detection, leaving the result null.
            if (arrayInfo.bytes != null && arrayInfo.bytes.length < (arrayInfo.width * arrayInfo.height * 3 / 2)) {
                CameraLogger.warn(TAG, "yuvData is width height illegal");
            } else {
                valueHolder = frameProcessor.detect(frameData);
                if (valueHolder != null) {
                    // The display orientation is stored on the result before it is published.
                    valueHolder.index = displayOrientation;
                }
            }
        }
        lastResult = valueHolder;
        resultListener.onRectChanged(lastResult, fullRect);
        AnrTracer.exit(44620);
    }
}
