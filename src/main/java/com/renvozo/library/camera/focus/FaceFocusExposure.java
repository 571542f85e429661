/*
 * Decides when to run automatic exposure metering on a single detected face. Camera and rectangle
 * listener callbacks fill shared state: the camera from onCameraOpened, the active and preview
 * rects from onFocusRectsChanged, the sensor rect from onRectChanged, the latest recorded frame
 * from onRecordResult, and lock and metering-area flags. onFaceDetected counts consecutive frames
 * in which the face barely moves. At the threshold, with no metering areas set, it measures
 * brightness in the latest frame. A value outside the range sends a metering request at the face,
 * mapped into preview pixels. Most other listener methods only trace entry and exit.
 */
package com.renvozo.library.camera.focus;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.focus2.FocusManager;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.listener.CameraStateListener;
import com.renvozo.library.camera.node.listener.FocusRectListener;
import com.renvozo.library.camera.node.listener.FocusRectsListener;
import com.renvozo.library.camera.node.listener.RecordListener;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.util.RectFRotation;
import com.renvozo.library.renderarch.arch.data.frame.ArrayInfo;
import com.renvozo.library.renderarch.arch.data.frame.FrameCache;

import java.util.List;

/**
 * 脸部AE。根据脸部估计亮度。如果不满足预设亮度，则进行AE测光操作
 */
public class FaceFocusExposure
        implements BaseCameraFeature.AreaChangeListener, FocusEventListener, FocusRectListener,
        CameraStateListener, FocusRectsListener, RecordListener {
    private static final String TAG = "FaceFocusExposure";
    /**
     * A frame counts as still only when both left and top moved by at most this much since the
     * previous face rect.
     */
    private static final float DELTA = 0.02f;
    /**
     * Larger jump limit, measured from the anchor rect in trackFaceRect, beyond which the face is
     * treated as having moved away.
     */
    private static final float DELTA_FACE_CORRECTION = 0.2f;

    private FocusManager meteringController;


    /**
     * Consecutive still frames; it keeps counting past the threshold, so metering is checked once
     * per still stretch.
     */
    private int stableFrameCount = 0;
    /**
     * True while the camera reports a non-empty metering area list; automatic metering is skipped
     * then.
     */
    private boolean hasMeteringAreas = false;

    /**
     * 亮度范围
     */
    private int minBrightness = 70;
    /**
     * Brightness values inside [minBrightness, maxBrightness] are accepted; for example 65
     * triggers metering with the default 70, while 70 does not.
     */
    private int maxBrightness = 180;

    /**
     * Face rect from the previous call; the reference is stored, not a copy.
     */
    private RectF faceRect;
    /**
     * Anchor set by the first rect after a reset; cleared on a big jump so the next call sets a
     * new anchor.
     */
    private RectF previousFaceRect;

    private MeteringCallback callback;

    /**
     * Set when automatic metering was requested; decides whether a face jump reports
     * onMeteringReset.
     */
    private boolean meteringTriggered = false;
    private BrightnessCalculator brightnessCalculator;
    private boolean autoExposure = true;

    private boolean meteringFlag;
    /**
     * Stays empty until onFocusRectsChanged supplies a focus rect; face handling returns early
     * while it is empty.
     */
    private Rect activeRect = new Rect();

    private int stableFrameThreshold = 24;
    /**
     * Mirrors the AE lock state from onAeLockChanged.
     */
    private boolean meteringDisabled;

    /**
     * Latest recorded frame that calculateBrightness reads.
     */
    private ArrayInfo frameData;
    /**
     * Destination area of mapToPreview, in preview pixels.
     */
    private Rect previewRect = new Rect();
    private RectF sensorRect = new RectF();
    private Matrix matrix;
    private int sensorOrientation;

    private final RectF mappedRect = new RectF();

    /**
     * Metering requests do nothing while this is null.
     */
    private MTCamera camera;

    public FaceFocusExposure(FocusManager meteringController,
            BrightnessCalculator brightnessCalculator) {
        this.meteringController = meteringController;
        this.brightnessCalculator = brightnessCalculator;
    }

    /**
     * Because onFaceDetected compares with ==, lowering this below the current count during a
     * still stretch does not trigger until the count resets.
     */
    public void setStableFrameThreshold(int stableFrameThreshold) {
        AnrTracer.enter(44288);
        this.stableFrameThreshold = stableFrameThreshold;
        AnrTracer.exit(44288);
    }

    public void setCallback(MeteringCallback callback) {
        AnrTracer.enter(44320);
        this.callback = callback;
        AnrTracer.exit(44320);
    }

    public void setBrightnessRange(int minBrightness, int maxBrightness) {
        AnrTracer.enter(44287);
        this.minBrightness = minBrightness;
        this.maxBrightness = maxBrightness;
        AnrTracer.exit(44287);
    }

    public void setAutoExposure(boolean autoExposure) {
        AnrTracer.enter(44289);
        this.autoExposure = autoExposure;
        AnrTracer.exit(44289);
    }

    public void setMeteringFlag(boolean meteringFlag) {
        AnrTracer.enter(44290);
        this.meteringFlag = meteringFlag;
        AnrTracer.exit(44290);
    }

    @Override
    public void onCameraOpened(MTCamera camera, MTCamera.CameraInfo cameraInfo) {
        AnrTracer.enter(44305);
        this.camera = camera;
        AnrTracer.exit(44305);
    }

    @Override
    public void onCameraOpenFailed(MTCamera.CameraInfo cameraInfo) {
        AnrTracer.enter(44310);
        AnrTracer.exit(44310);
    }

    @Override
    public void onCameraResume() {
        AnrTracer.enter(44309);
        AnrTracer.exit(44309);
    }

    @Override
    public void onCameraStart() {
        AnrTracer.enter(44311);
        AnrTracer.exit(44311);
    }

    @Override
    public void onCameraStop() {
        AnrTracer.enter(44312);
        AnrTracer.exit(44312);
    }

    @Override
    public void onCameraSwitch() {
        AnrTracer.enter(44307);
        // Drops the camera so no metering is sent until onCameraOpened runs again.
        camera = null;
        AnrTracer.exit(44307);
    }

    @Override
    public void onFlashModeChanged(String flashMode) {
        AnrTracer.enter(44306);
        // Also drops the camera reference, with the same effect as a camera switch.
        camera = null;
        AnrTracer.exit(44306);
    }

    @Override
    public void onCameraModeChanged(String modeName) {
        AnrTracer.enter(44308);
        AnrTracer.exit(44308);
    }

    @Override
    public void onAttach() {
        AnrTracer.enter(44313);
        AnrTracer.exit(44313);
    }

    @Override
    public void onPrepare() {
        AnrTracer.enter(44314);
        AnrTracer.exit(44314);
    }

    @Override
    public void addFocusCallback(FeatureHost host) {
        AnrTracer.enter(44321);
        AnrTracer.exit(44321);
    }

    @Override
    public void onSizeChanged(@NonNull MTCamera.Size previewSize) {
        AnrTracer.enter(44317);
        AnrTracer.exit(44317);
    }

    @Override
    public void onPreviewSizeChanged(@NonNull MTCamera.Size previewSize,
            @NonNull MTCamera.Size textureSize) {
        AnrTracer.enter(44316);
        AnrTracer.exit(44316);
    }

    @Override
    public void onFrameUpdate() {
        AnrTracer.enter(44315);
        AnrTracer.exit(44315);
    }

    @Override
    public void onSessionUpdate() {
        AnrTracer.enter(44318);
        AnrTracer.exit(44318);
    }

    @Override
    public void onPause() {
        AnrTracer.enter(44319);
        AnrTracer.exit(44319);
    }

    @Override
    public void onFaceAreaChanged(int x, int y, Rect area, int areaWidth, int areaHeight,
            boolean focusEnabled, boolean meteringEnabled) {
        AnrTracer.enter(44322);
        AnrTracer.exit(44322);
    }

    @Override
    public void onTouchFocus(int x, int y, Rect area, int areaWidth, int areaHeight,
            boolean success) {
        AnrTracer.enter(44323);
        AnrTracer.exit(44323);
    }

    @Override
    public void onAeLockChanged(boolean locked) {
        AnrTracer.enter(44324);
        meteringDisabled = locked;
        AnrTracer.exit(44324);
    }

    @Override
    public void onFocusAreasChanged(List<MTCamera.FocusArea> focusAreas) {
        AnrTracer.enter(44303);
        AnrTracer.exit(44303);
    }

    @Override
    public void onMeteringAreasChanged(List<MTCamera.FocusArea> meteringAreas) {
        AnrTracer.enter(44304);
        // A null list is treated like an empty one; clearing meteringTriggered means a later face
        // jump will not call onMeteringReset.
        hasMeteringAreas = meteringAreas != null && !meteringAreas.isEmpty();
        if (!hasMeteringAreas) {
            meteringTriggered = false;
        }
        CameraLog2.debug(TAG, "onMeteringAreaSet " + hasMeteringAreas);
        AnrTracer.exit(44304);
    }

    @Override
    public NodesServer getNodesServer() {
        AnrTracer.enter(44301);
        AnrTracer.exit(44301);
        return null;
    }

    @Override
    public void setNodesServer(NodesServer nodesServer) {
        AnrTracer.enter(44302);
        AnrTracer.exit(44302);
    }

    @Override
    public void onRecordStart() {
        AnrTracer.enter(44298);
        AnrTracer.exit(44298);
    }

    @Override
    public void onRecordResult(FrameCache frameCache) {
        AnrTracer.enter(44300);
        sensorOrientation = frameCache.height;
        // Only the array reference is kept; the bytes are read later in calculateBrightness.
        frameData = frameCache.arrayInfo;
        AnrTracer.exit(44300);
    }

    @Override
    public void onRecordStop() {
        AnrTracer.enter(44299);
        AnrTracer.exit(44299);
    }

    @Override
    public void onFocusRectsChanged(RectF sensorRect, boolean priorityRectChanged, Rect previewRect, boolean focusRectChanged, Rect activeRect) {
        AnrTracer.enter(44295);
        // Each rect is copied only when its flag says it changed.
        if (priorityRectChanged) {
            this.previewRect.set(previewRect);
        }
        if (focusRectChanged) {
            this.activeRect.set(activeRect);
        }
        AnrTracer.exit(44295);
    }

    @Override
    public void onRectChanged(RectF sensorRect, Rect previewRect) {
        AnrTracer.enter(44296);
        this.sensorRect.set(sensorRect);
        AnrTracer.exit(44296);
    }

    public void onFaceDetected(int faceCount, RectF faceRects, RectF meteringRects) {
        AnrTracer.enter(44291);
        // Zero faces, several faces or an AE lock all clear tracking, so the next single face
        // starts a fresh count.
        if (faceRects == null || faceCount == 0 || faceCount > 1 || meteringDisabled) {
            stableFrameCount = 0;
            faceRect = null;
            previousFaceRect = null;
            AnrTracer.exit(44291);
            return;
        }

        // Without a focus region there is nothing to meter against, and the stability state is
        // left untouched.
        if (activeRect == null || activeRect.isEmpty()) {
            AnrTracer.exit(44291);
            return;
        }
        // Jump tracking runs before the stability check, against the anchor rather than the
        // previous frame.
        trackFaceRect(faceRects);

        if (faceRect != null) {
            // Example: left moving from 0.50 to 0.51 counts as still, while 0.50 to 0.53 resets
            // the count.
            boolean x = Math.abs(faceRects.left - faceRect.left) > DELTA;
            boolean y = Math.abs(faceRects.top - faceRect.top) > DELTA;
            if (x || y) {
                stableFrameCount = 0;
            } else {
                stableFrameCount++;
                // The first detection only stores faceRect, so with threshold 24 the check runs on
                // the 25th consecutive still detection.
                if (!hasMeteringAreas && stableFrameCount == stableFrameThreshold) {
                    int brightness = calculateBrightness(meteringRects);
                    if (brightness < minBrightness || brightness > maxBrightness) {
                        CameraLog2.debug(TAG, "auto face metering " + brightness + " " + minBrightness + " " + maxBrightness);
                        meteringTriggered = true;
                        // Brightness comes from meteringRects, but the metering area requested is
                        // the face rect itself.
                        applyMeteringArea(faceRects);
                    }
                }
            }
        }
        faceRect = faceRects;
        AnrTracer.exit(44291);
    }

    private void trackFaceRect(RectF faceRects) {
        AnrTracer.enter(44293);
        if (callback == null) {
            AnrTracer.exit(44293);
            return;
        }
        // The anchor is reset only when a jump exceeds DELTA_FACE_CORRECTION, not on small drifts.
        if (previousFaceRect == null) {
            previousFaceRect = faceRects;
        } else if (Math.abs(faceRects.left - previousFaceRect.left) > DELTA_FACE_CORRECTION
                || Math.abs(faceRects.top - previousFaceRect.top) > DELTA_FACE_CORRECTION) {
            previousFaceRect = null;
            if (meteringTriggered && callback != null) {
                callback.onMeteringReset();
            }
        }
        AnrTracer.exit(44293);
    }

    private void applyMeteringArea(RectF rectF) {
        AnrTracer.enter(44294);
        if (camera == null) {
            AnrTracer.exit(44294);
            return;
        }
        if (rectF == null) {
            // A null rect asks the camera to clear its focus area with zeroed coordinates.
            camera.setFocusArea(0, 0, null, 0, 0, true);
        } else {
            // Width and height 1 map the face rect from the unit square; the rotation shifts the
            // orientation by -90, so 90 becomes 0, 270 becomes 180 and 0 becomes 270.
            RectF r = mapToPreview(rectF, 1, 1, (sensorOrientation - 90 + 360) % 360);
            int x = (int) r.centerX();
            int y = (int) r.centerY();
            int w = (int) r.width();
            int h = (int) r.height();
            // The request uses the mapped rect's centre and size, truncated to whole pixels.
            meteringController.requestFocus(4, x, y, w, h, meteringFlag, true, autoExposure);
        }
        AnrTracer.exit(44294);
    }

    private int calculateBrightness(RectF rect) {
        AnrTracer.enter(44292);
        int brightness = 0;
        // Any missing input leaves brightness at 0, which is below a positive minimum, so it still
        // counts as too dark.
        if (frameData != null && rect != null && brightnessCalculator != null) {
            // Row stride is passed as the frame width, so rows are read as tightly packed.
            brightness = brightnessCalculator.calculate(frameData.bytes, frameData.width, frameData.height, frameData.width, rect);
        }
        if (CameraLog2.isEnabled()) {
            CameraLog2.debug(TAG, "calculate brightness " + brightness);
        }
        AnrTracer.exit(44292);
        return brightness;
    }

    @WorkerThread
    private RectF mapToPreview(RectF faceRect, int previewHeight, int previewWidth, int sensorOrientation) {
        AnrTracer.enter(44297);
        RectF result = null;
        if (faceRect != null) {
            // Created lazily and reused, so each call resets it before building the transform.
            if (matrix == null) {
                matrix = new Matrix();
            }
            RectFRotation.mapRectByRotation(sensorOrientation, sensorRect, mappedRect);

            Matrix matrix = this.matrix;
            matrix.reset();
            // Rotating by a negative angle moves points out of the unit square; for 90, (x, y)
            // becomes (y, -x), and the translation by previewHeight 1 gives (y, 1 - x).
            matrix.setRotate(-sensorOrientation);

            switch (sensorOrientation) {
                case 90:
                    matrix.postTranslate(0, previewHeight);
                    break;
                case 180:
                    matrix.postTranslate(previewWidth, previewHeight);
                    break;
                case 270:
                    matrix.postTranslate(previewWidth, 0);
                    break;
            }
            // Scales the unit square to the preview size; with a 1080x1920 preview at the origin,
            // (0.5, 0.25) maps to (540, 480) before the offset by left and top.
            matrix.postScale((float) previewRect.width() / previewHeight, (float) previewRect.height() / previewWidth);
            matrix.postTranslate(previewRect.left, previewRect.top);
            if (faceRect != null) {
                result = new RectF();
                result.set(faceRect);
                matrix.mapRect(result);
            }
        }
        AnrTracer.exit(44297);
        return result;
    }

    /**
     * Returns a brightness level for the pixels inside a normalized rect of a frame given as
     * bytes, size and row stride.
     */
    public interface BrightnessCalculator {
        int calculate(byte[] bytes, int width, int height, int stride, RectF normalizeBoundingRect);
    }

    /**
     * 测光回调
     */
    public interface MeteringCallback {
        /**
         * Called when the face jumps beyond DELTA_FACE_CORRECTION from its anchor after automatic
         * metering was triggered.
         */
        void onMeteringReset();
    }
}
