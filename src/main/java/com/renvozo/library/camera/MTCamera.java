package com.renvozo.library.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.camera.basecamera.CameraApi;
import com.renvozo.library.camera.component.preview.MTSurfaceView;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.gl.fbo.Framebuffer;
import com.renvozo.library.renderarch.arch.data.frame.ArrayInfo;
import com.renvozo.library.renderarch.arch.data.frame.BufferInfo;

import java.util.List;

/**
 * Camera control over the platform camera (android.hardware.Camera or camera2, chosen by the
 * {@link CameraApiFactory}): the page lifecycle, preview, focus and metering, zoom and the value
 * types that the camera library passes around. The implementation drives a
 * {@link com.renvozo.library.camera.basecamera.StateCamera}.
 */
public abstract class MTCamera {

    /** Camera facing values as reported by {@link CameraInfo#getFacing()}. */
    public static final String FACING_FRONT = "FRONT_FACING";
    public static final String FACING_BACK = "BACK_FACING";
    public static final String FACING_EXTERNAL = "EXTERNAL_FACING";

    /** The fixed ratios, in the order a nearest match prefers them. */
    public static final AspectRatio[] ASPECT_RATIOS = {
            AspectRatios.RATIO_4_3, AspectRatios.RATIO_16_9, AspectRatios.RATIO_1_1};

    /* ---------------------------------------------------------------- lifecycle of the page */

    public abstract void onCreate(@Nullable Bundle savedInstanceState);

    public abstract void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState);

    public abstract void onStart();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onStop();

    public abstract void onDestroy();

    public abstract void onSaveInstanceState(@NonNull Bundle outState);

    public abstract void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                                    @NonNull int[] grantResults);

    /* ---------------------------------------------------------------- camera and preview */

    public abstract void openCamera();

    public abstract void closeCamera();

    public abstract void release();

    public abstract void startPreview();

    public abstract void stopPreview();

    public abstract void resumePreview();

    public abstract boolean isOpened();

    public abstract boolean isPreviewing();

    public abstract boolean isCameraProcessing();

    public abstract boolean isCamera2();

    @Nullable
    public abstract CameraInfo getCameraInfo();

    /** The legacy camera's parameters, or null when camera2 is in use or no camera is open. */
    @Nullable
    public abstract Camera.Parameters getCameraParameters();

    public abstract Handler getCameraHandler();

    /** Whether the preview is running, so a render surface can take its frames. */
    public boolean isPreviewReady() {
        return isPreviewing();
    }

    /** Facing of the open camera ({@link #FACING_FRONT}, ...), or null when none is open. */
    @Nullable
    public String getCurrentFacing() {
        CameraInfo info = getCameraInfo();
        return info == null ? null : info.getFacing();
    }

    /**
     * The platform camera here delivers preview frames through setPreviewCallback, which keeps no
     * buffer queue, so a returned buffer has nothing to refill.
     */
    public void addCallbackBuffer(byte[] buffer) {
    }

    /** Called on the camera thread when the render input has created its preview texture. */
    public void onSurfaceTextureCreated(SurfaceTexture surfaceTexture) {
    }

    /** Called on the camera thread before the render input releases its preview texture. */
    public void onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
    }

    /** Closes the camera and opens it again, e.g. after the render context was lost. */
    public void restart() {
        closeCamera();
        openCamera();
    }

    public abstract void setMirror(boolean mirror);

    public abstract void bindSurfaceView(MTSurfaceView surfaceView);

    public abstract void setSurface(SurfaceHolder holder);

    public abstract void releaseSurface(SurfaceHolder holder);

    public abstract void dispatchFirstFrameCallback();

    public abstract void useSoftwareRecorder();

    public abstract void useHardwareRecorder();

    /* ---------------------------------------------------------------- focus, metering, zoom */

    public abstract boolean isFocusSupported();

    public abstract boolean isFocusAvailable();

    public abstract void setFocusMode(String focusMode);

    public abstract void setFocusArea(int x, int y, @Nullable Rect surfaceRect, int focusWidth,
                                      int focusHeight, boolean resetFocus);

    public abstract boolean autoFocus(int x, int y, Rect surfaceRect, int focusWidth, int focusHeight,
                                      boolean focus, boolean metering);

    public abstract boolean autoMetering(int x, int y, Rect surfaceRect, int meteringWidth,
                                         int meteringHeight, boolean lockExposure);

    public abstract boolean canZoom();

    public abstract boolean setZoom(float zoom);

    public abstract boolean setExposure(int exposure);

    /* ---------------------------------------------------------------- flash, facing, config */

    public abstract boolean isFlashModeSupported(String flashMode);

    public abstract boolean setFlashMode(String flashMode);

    /** Opens the other facing; false when the switch is not possible now. */
    public abstract boolean switchCamera();

    public abstract Config getConfig();

    public abstract void setConfig(Config config);

    /* ---------------------------------------------------------------- mode conversion */

    /**
     * Maps a platform focus mode name to the name this library uses; names the library has no
     * value for give null.
     */
    @Nullable
    public static String convertFocusMode(@Nullable String focusMode) {
        if (focusMode == null) {
            return null;
        }
        switch (focusMode) {
            case Camera.Parameters.FOCUS_MODE_AUTO:
            case Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE:
            case Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO:
            case Camera.Parameters.FOCUS_MODE_EDOF:
            case Camera.Parameters.FOCUS_MODE_FIXED:
            case Camera.Parameters.FOCUS_MODE_INFINITY:
            case Camera.Parameters.FOCUS_MODE_MACRO:
                return focusMode;
            default:
                return null;
        }
    }

    /**
     * Maps a platform flash mode name to the name this library uses; names the library has no
     * value for give null.
     */
    @Nullable
    public static String convertFlashMode(@Nullable String flashMode) {
        if (flashMode == null) {
            return null;
        }
        switch (flashMode) {
            case Camera.Parameters.FLASH_MODE_OFF:
            case Camera.Parameters.FLASH_MODE_AUTO:
            case Camera.Parameters.FLASH_MODE_ON:
            case Camera.Parameters.FLASH_MODE_RED_EYE:
            case Camera.Parameters.FLASH_MODE_TORCH:
                return flashMode;
            default:
                return null;
        }
    }

    /* ---------------------------------------------------------------- value types */

    /** A width and height in pixels. */
    public static class Size {
        public int width;
        public int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Size)) {
                return false;
            }
            Size size = (Size) o;
            return width == size.width && height == size.height;
        }

        @Override
        public int hashCode() {
            return 31 * width + height;
        }

        @NonNull
        @Override
        public String toString() {
            return width + "x" + height;
        }
    }

    /** A size the camera can deliver preview frames in. */
    public static class PreviewSize extends Size {
        public PreviewSize(int width, int height) {
            super(width, height);
        }
    }

    /** A size the camera can take pictures in. */
    public static class PictureSize extends Size {
        /** Taken when no supported picture size fits the requested ratio. */
        public static final PictureSize DEFAULT_SIZE = new PictureSize(640, 480);

        public PictureSize(int width, int height) {
            super(width, height);
        }
    }

    /**
     * An aspect ratio as width:height of the longer to the shorter side, e.g. 4:3. {@link #value()}
     * is their quotient, always at least 1.
     */
    public static class AspectRatio extends Size {
        private final String name;

        public AspectRatio(String name, int width, int height) {
            super(width, height);
            this.name = name;
        }

        public float value() {
            if (width <= 0 || height <= 0) {
                return 0f;
            }
            return (float) Math.max(width, height) / Math.min(width, height);
        }

        public float getValue() {
            return value();
        }

        @NonNull
        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * The ratios the camera offers. FULL_SCREEN follows the camera view's size and ORIGINAL the
     * size set with {@link #setOriginSize}.
     */
    public static final class AspectRatios {
        public static final AspectRatio FULL_SCREEN = new AspectRatio("FULL_SCREEN", 0, 0);
        public static final AspectRatio ORIGINAL = new AspectRatio("ORIGINAL", 0, 0);
        public static final AspectRatio RATIO_4_3 = new AspectRatio("RATIO_4_3", 4, 3);
        public static final AspectRatio RATIO_16_9 = new AspectRatio("RATIO_16_9", 16, 9);
        public static final AspectRatio RATIO_1_1 = new AspectRatio("RATIO_1_1", 1, 1);

        private AspectRatios() {
        }

        public static void onViewSizeChanged(int width, int height) {
            FULL_SCREEN.width = width;
            FULL_SCREEN.height = height;
        }

        public static void setOriginSize(int width, int height) {
            ORIGINAL.width = width;
            ORIGINAL.height = height;
        }
    }

    /** A focus or metering area in the camera's -1000..1000 coordinates, with its weight. */
    public static class FocusArea {
        public final int weight;
        public final Rect rect;

        public FocusArea(int weight, Rect rect) {
            this.weight = weight;
            this.rect = rect;
        }

        @NonNull
        @Override
        public String toString() {
            return "FocusArea{weight=" + weight + ", rect=" + rect + "}";
        }
    }

    /**
     * An installed program (a security or cleaner app) that may block the camera, read from the
     * security programs XML.
     */
    public static class SecurityProgram {
        private final String label;
        private final Intent intent;
        private final int versionCode;
        private final String versionName;
        private final String packageName;
        private final String board;
        private final String manufacturer;
        private final String model;
        private final String build;

        public SecurityProgram(String label, Intent intent, int versionCode, String versionName,
                               String packageName, String board, String manufacturer, String model,
                               String build) {
            this.label = label;
            this.intent = intent;
            this.versionCode = versionCode;
            this.versionName = versionName;
            this.packageName = packageName;
            this.board = board;
            this.manufacturer = manufacturer;
            this.model = model;
            this.build = build;
        }

        public String getLabel() {
            return label;
        }

        public Intent getIntent() {
            return intent;
        }

        /** The permission guide page's module: the program's package. */
        public String getModule() {
            return packageName;
        }

        /** The permission guide page's action: the program's version name. */
        public String getAction() {
            return versionName;
        }

        /** The permission guide page's anchor: the program's version code, 0 for none. */
        public int getAnchor() {
            return versionCode;
        }

        @NonNull
        @Override
        public String toString() {
            return "SecurityProgram{label=" + label + ", packageName=" + packageName + ", versionCode="
                    + versionCode + ", board=" + board + ", manufacturer=" + manufacturer + ", model="
                    + model + ", build=" + build + "}";
        }
    }

    /** A JPEG picture as the camera delivered it, with what is needed to finish it. */
    public static class JpegPicture {
        public byte[] data;
        public AspectRatio ratio;
        public RectF cropRect;
        public int rotation;
        public boolean mirror;
    }

    /** Picture bytes with their rotation, mirroring and crop, ready to decode. */
    public static class PictureData {
        public byte[] data;
        public int rotation;
        public boolean mirror;
        public RectF cropRect;
    }

    /** A rendered capture: the read-back pixels of the frame. */
    public static class CaptureInfo {
        public Framebuffer texture;
        public BufferInfo bufferInfo;
        public ArrayInfo arrayInfo;
    }

    /** How the camera is laid out in its view: ratio, margins, alignment and offsets. */
    public static class Config {
        public int cameraMode = CameraMode.NORMAL;
        public AspectRatio aspectRatio = AspectRatios.RATIO_4_3;
        public int marginTop;
        public int marginBottom;
        public int marginLeft;
        public int marginRight;
        public int horizontalAlign;
        public int verticalAlign;
        public int offsetX;
        public int offsetY;
        public int previewWidth;
        public int previewHeight;

        public Config() {
        }

        protected Config(Config other) {
            this.cameraMode = other.cameraMode;
            this.aspectRatio = other.aspectRatio;
            this.marginTop = other.marginTop;
            this.marginBottom = other.marginBottom;
            this.marginLeft = other.marginLeft;
            this.marginRight = other.marginRight;
            this.horizontalAlign = other.horizontalAlign;
            this.verticalAlign = other.verticalAlign;
            this.offsetX = other.offsetX;
            this.offsetY = other.offsetY;
            this.previewWidth = other.previewWidth;
            this.previewHeight = other.previewHeight;
        }

        public Config copy() {
            return new Config(this);
        }
    }

    /** Which camera a {@link Config} is for. */
    public static final class CameraMode {
        public static final int NORMAL = 0;
        public static final int AR_CORE = 1;

        private CameraMode() {
        }
    }

    /** Gives the platform camera wrapper (legacy API or camera2) the camera runs on. */
    public interface CameraApiFactory {
        CameraApi getBaseCamera(Context context);
    }

    /** What the camera's parts share: the nodes registered with it. */
    public static class Environment {
        public final NodesServer nodesServer;
        public CameraContainer container;
        public MTCameraConfigProvider configProvider;
        public boolean previewCallbackEnabled = true;

        public Environment(NodesServer nodesServer) {
            this.nodesServer = nodesServer;
        }
    }

    /** What a {@link CameraInfo} keeps for the focus of the open camera. */
    public interface FocusListener {
    }

    /** The camera's state and capabilities once it is open. */
    public interface CameraInfo {
        String getCameraId();

        /** The platform's numeric camera id, or -1 when the id is not a number. */
        default int getCameraIndex() {
            try {
                return Integer.parseInt(getCameraId());
            } catch (NumberFormatException e) {
                return -1;
            }
        }

        /** {@link #FACING_FRONT}, {@link #FACING_BACK} or {@link #FACING_EXTERNAL}. */
        String getFacing();

        int getSensorOrientation();

        int getDisplayRotation();

        /** Same as {@link #hasAutoFocus()}; an implementation overrides one of the two. */
        default boolean isFocusSupported() {
            return hasAutoFocus();
        }

        default boolean hasAutoFocus() {
            return isFocusSupported();
        }

        default boolean isFocusAreaSupported() {
            return isFocusSupported();
        }

        /** Same as {@link #isAeRegionSupported()}; an implementation overrides one of the two. */
        default boolean isMeteringSupported() {
            return isAeRegionSupported();
        }

        default boolean isAeRegionSupported() {
            return isMeteringSupported();
        }

        default boolean isMeteringAreaSupported() {
            return isMeteringSupported();
        }

        boolean isAeLockSupported();

        boolean isExposureCompensationSupported();

        int getMinExposureCompensation();

        int getMaxExposureCompensation();

        default boolean isExposureSupported() {
            return isExposureCompensationSupported();
        }

        default int getMinExposure() {
            return getMinExposureCompensation();
        }

        default int getMaxExposure() {
            return getMaxExposureCompensation();
        }

        default boolean isAutoExposureLockSupported() {
            return isAeLockSupported();
        }

        String getFocusMode();

        default String getCurrentFocusMode() {
            return getFocusMode();
        }

        /** Same as {@link #getAfModes()}; an implementation overrides one of the two. */
        default List<String> getSupportedFocusModes() {
            return getAfModes();
        }

        default List<String> getAfModes() {
            return getSupportedFocusModes();
        }

        String getFlashMode();

        default String getCurrentFlashMode() {
            return getFlashMode();
        }

        /** Same as {@link #getFlashModes()}; an implementation overrides one of the two. */
        default List<String> getSupportedFlashModes() {
            return getFlashModes();
        }

        default List<String> getFlashModes() {
            return getSupportedFlashModes();
        }

        boolean isZoomSupported();

        float getMinZoom();

        float getMaxZoom();

        float getCurrentZoom();

        int[] getFpsRange();

        /** Same as {@link #getFpsRanges()}; an implementation overrides one of the two. */
        default List<int[]> getSupportedPreviewFps() {
            return getFpsRanges();
        }

        default List<int[]> getFpsRanges() {
            return getSupportedPreviewFps();
        }

        AspectRatio getAspectRatio();

        default AspectRatio getPreviewRatio() {
            return getAspectRatio();
        }

        PreviewSize getPreviewSize();

        default PreviewSize getCurrentPreviewSize() {
            return getPreviewSize();
        }

        /** Same as {@link #getPreviewSizes()}; an implementation overrides one of the two. */
        default List<PreviewSize> getSupportedPreviewSizes() {
            return getPreviewSizes();
        }

        default List<PreviewSize> getPreviewSizes() {
            return getSupportedPreviewSizes();
        }

        PictureSize getPictureSize();

        default PictureSize getCurrentPictureSize() {
            return getPictureSize();
        }

        /** Same as {@link #getPictureSizes()}; an implementation overrides one of the two. */
        default List<PictureSize> getSupportedPictureSizes() {
            return getPictureSizes();
        }

        default List<PictureSize> getPictureSizes() {
            return getSupportedPictureSizes();
        }

        int getZoomLevel();

        float getZoomRatio();

        int getJpegQuality();

        String getColorEffect();

        void setFocusListener(FocusListener focusListener);

        FocusListener getFocusListener();

        int[] getActiveRegion();

        int getAfRegionCount();

        int getAeRegionCount();

        String getDeviceName();

        boolean isFlashAvailable();

        boolean isVideoStabilizationSupported();

        int getExposureStep();

        /** The name the camera wrapper keeps these parameters under. */
        default String getName() {
            return getCameraId();
        }
    }
}
