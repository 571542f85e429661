package com.renvozo.library.renderarch.arch.input.camerainput;

import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.Matrix;

import com.renvozo.library.gl.lifecycle.CropInfo;
import com.renvozo.library.lifecycle.FrameSize;
import com.renvozo.library.renderarch.arch.data.frame.FrameLabel;

/**
 * The camera input state of the render loop: preview and texture sizes, orientations, facing,
 * mirroring, the valid (visible) rect and the draw scene. The setters only store; reset() works out
 * once per frame what the frame record reads (texture crop, rects, transform) and whether anything
 * changed since the frame before.
 */
public class CameraInputController {

    private int previewWidth;
    private int previewHeight;
    private final FrameSize previewTextureSize = new FrameSize();
    private final FrameSize surfaceTextureSize = new FrameSize();
    private int activityOrientation;
    private int deviceOrientation;
    private boolean frontCamera;
    private boolean mirrorEnabled = true;
    private boolean disableAutoMirrorWhenCapturing;
    private final RectF validRectF = new RectF(0f, 0f, 1f, 1f);
    private final Rect validRect = new Rect();
    private static final FrameLabel PREVIEW_SCENE = new FrameLabel();
    private FrameLabel drawScene;
    private int pendingFlags;

    private boolean changed = true;
    private boolean dirty;
    private final CropInfo textureParams = new CropInfo();
    private final FrameSize currentParams = new FrameSize();
    private final RectF textureRect = new RectF();
    private final RectF displayRect = new RectF();
    private final Rect viewport = new Rect();
    private final float[] transform = new float[16];

    public CameraInputController() {
        Matrix.setIdentityM(transform, 0);
    }

    /**
     * Works out the per-frame values from the stored state. dirty tells whether any setter ran
     * since the previous reset.
     */
    public void reset() {
        dirty = changed;
        changed = false;
        textureParams.offsetX = -validRect.left;
        textureParams.offsetY = -validRect.top;
        textureParams.width = previewTextureSize.width;
        textureParams.height = previewTextureSize.height;
        currentParams.set(previewTextureSize);
        textureRect.set(validRectF);
        displayRect.set(validRectF);
        if (validRect.isEmpty()) {
            viewport.set(0, 0, previewWidth, previewHeight);
        } else {
            viewport.set(validRect);
        }
        // The front camera's picture is mirrored left to right unless mirroring is off.
        Matrix.setIdentityM(transform, 0);
        if (frontCamera && mirrorEnabled) {
            Matrix.translateM(transform, 0, 1f, 0f, 0f);
            Matrix.scaleM(transform, 0, -1f, 1f, 1f);
        }
    }

    public boolean isDirty() {
        return dirty;
    }

    public CropInfo getTextureParams() {
        return textureParams;
    }

    public FrameSize getCurrentParams() {
        return currentParams;
    }

    public RectF getTextureRect() {
        return textureRect;
    }

    public RectF getDisplayRect() {
        return displayRect;
    }

    public Rect getViewport() {
        return viewport;
    }

    public float[] getTransform() {
        return transform;
    }

    /** The recorder's scene, or the plain preview (an empty label) while none is set. */
    public FrameLabel getDrawScene() {
        return drawScene != null ? drawScene : PREVIEW_SCENE;
    }

    public void setDrawScene(FrameLabel drawScene) {
        this.drawScene = drawScene;
        changed = true;
    }

    public void setPreviewSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
        changed = true;
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    public int getRenderWidth() {
        return previewWidth;
    }

    public FrameSize getPreviewTextureSize() {
        return previewTextureSize;
    }

    public void setPreviewTextureSize(int width, int height) {
        previewTextureSize.set(width, height);
        changed = true;
    }

    public FrameSize getSurfaceTextureSize() {
        return surfaceTextureSize;
    }

    public void setSurfaceTextureSize(int width, int height) {
        surfaceTextureSize.set(width, height);
        changed = true;
    }

    public void setSurfaceTextureSize(FrameSize size) {
        setSurfaceTextureSize(size.width, size.height);
    }

    /**
     * The preview runs once the camera has handed over a preview texture size.
     */
    public boolean isPreviewRunning() {
        return previewTextureSize.width > 0 && previewTextureSize.height > 0;
    }

    public int getActivityOrientation() {
        return activityOrientation;
    }

    public void setActivityOrientation(int orientation) {
        activityOrientation = orientation;
        changed = true;
    }

    public void setDeviceOrientation(int orientation) {
        deviceOrientation = orientation;
        changed = true;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public void setCameraFacing(boolean facingBack) {
        frontCamera = !facingBack;
        changed = true;
    }

    public void setMirrorEnabled(boolean enabled) {
        mirrorEnabled = enabled;
        changed = true;
    }

    public void setDisableAutoMirrorWhenCapturing(boolean disable) {
        disableAutoMirrorWhenCapturing = disable;
    }

    public void setValidRectF(RectF rect) {
        validRectF.set(rect);
        changed = true;
    }

    public void setValidRect(Rect rect) {
        validRect.set(rect);
        changed = true;
    }

    public int getPendingFlags() {
        return pendingFlags;
    }

    public void setPendingFlags(int flags) {
        pendingFlags = flags;
    }
}
