/*
 * Caches one legacy-API camera's fixed facts and the app's current choices for it, and answers
 * PreviewSizeProvider queries from plain fields. The constructor fixes the id, sensor orientation
 * and facing from a CameraInfo. The Parameters object given to applyParameters then fills the
 * capability lists and the derived support flags, and each later call refreshes only exposure and
 * zoom. Setters record the chosen preview and picture size, modes, zoom, fps range, pixel format
 * and aspect ratio, and reset clears part of that choice state. Most accessors wrap the field read
 * in AnrTracer enter/exit calls, each with its own fixed number.
 */
package com.renvozo.library.camera.basecamera;

import android.graphics.Rect;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.Size;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.PreviewSizeProvider;
import com.renvozo.library.camera.compat.FlashModeSupport;
import com.renvozo.library.camera.compat.FocusModeSupport;
import com.renvozo.library.camera.compat.PictureSizeFilter;
import com.renvozo.library.camera.compat.PreviewSizeFilter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraInfoCache implements PreviewSizeProvider {

    /**
     * Decimal string of the integer id passed to the constructor; getCameraId and getDeviceName
     * both return it.
     */
    private String cameraId;
    /**
     * Holds "FRONT_FACING", "BACK_FACING" or "EXTERNAL", set once by readFacing; readFocusModes,
     * readFlashModes and FocusAreaCalculator compare against these exact strings.
     */
    private String facing;
    /**
     * Current modes in MTCamera's converted form; null until readFocusMode/readFlashMode or a
     * setter assigns them, and null again after reset.
     */
    private String focusMode;
    private String flashMode;
    /**
     * Chosen sizes; null until their setters run and again after reset.
     */
    private MTCamera.PreviewSize previewSize;
    private MTCamera.PictureSize pictureSize;

    /**
     * Capability lists are filled only while empty, so a repeated read never adds duplicates; the
     * getters hand out these same list objects, so a caller's edits change this cache.
     */
    private List<MTCamera.PreviewSize> previewSizes = new ArrayList<>();
    private List<MTCamera.PictureSize> pictureSizes = new ArrayList<>();
    private List<String> focusModes = new ArrayList<>();
    private List<String> flashModes = new ArrayList<>();
    private List<int[]> fpsRanges = new ArrayList<>();

    /**
     * Sensor orientation from CameraInfo.orientation, in degrees; getOrientation and
     * getSensorOrientation both return it.
     */
    private int orientation;
    /**
     * Set only through setDisplayRotation; FocusAreaCalculator uses it as the rotation when
     * mapping touch points, so it must be set before focus areas are requested.
     */
    private int displayRotation;

    /**
     * Set only by setZoomIndex; getZoomIndex and getZoomLevel return it.
     */
    private int zoomIndex;
    /**
     * Never reassigned, so getMinZoom always reports 0.
     */
    private float minZoom = 0;
    /**
     * Integer Parameters.getMaxZoom stored as float; stays 0 while zoom is unsupported.
     */
    private float maxZoom;
    /**
     * Re-read from Parameters.getZoom on every applyParameters call while zoom is supported,
     * otherwise changed only by setZoom; getZoom, getCurrentZoom and getZoomRatio all return it.
     */
    private float zoom;

    /**
     * A range where both bounds are 0 marks exposure compensation as unsupported in
     * updateExposureCompensationSupported.
     */
    private int minExposureCompensation;
    private int maxExposureCompensation;
    private int exposureCompensation;

    /**
     * Area counts from the driver; a count of 0 turns focus or metering support off.
     */
    private int maxFocusAreas;
    private int maxMeteringAreas;

    /**
     * 0 until setPixelFormat runs; reset puts it back to 0.
     */
    private int pixelFormat;

    /**
     * Focus, flash, metering and exposure-compensation flags are computed only on the first
     * applyParameters call; zoom and auto-exposure-lock support are re-read on every call.
     */
    private boolean zoomSupported;
    private boolean videoStabilizationSupported;
    private boolean autoExposureLockSupported;
    private boolean focusSupported;
    private boolean flashSupported;
    private boolean meteringSupported;
    private boolean exposureCompensationSupported;

    /**
     * Chosen fps range, null until setFpsRange; the array is stored as given.
     */
    private int[] fpsRange;
    /**
     * Chosen aspect ratio; getCallback and getAspectRatio both return it.
     */
    private MTCamera.AspectRatio callback;
    /**
     * Last Parameters passed to applyParameters; null means the full capability read has not yet
     * run, and getJpegQuality and getColorEffect fall back to 0 and null while it is null.
     */
    private Parameters parameters;
    /**
     * Only stored and returned; no method in this class invokes it.
     */
    private MTCamera.FocusListener focusListener;

    /**
     * Only id, orientation and facing are known here; every list stays empty and every flag false
     * until applyParameters runs.
     */
    public CameraInfoCache(int id, CameraInfo info) {
        this.cameraId = String.valueOf(id);
        readOrientation(info);
        // Facing must be set before applyParameters, because the focus and flash mode filters
        // branch on it.
        readFacing(info);
    }

    private void readOrientation(CameraInfo info) {
        AnrTracer.methodEnter(45077);
        orientation = info.orientation;
        AnrTracer.methodExit(45077);
    }

    /**
     * Needs at least one focus area and the string "auto" in the converted focusModes list, so it
     * must run after readMaxFocusAreas and readFocusModes; e.g. maxFocusAreas 0 gives false
     * whatever the modes, and maxFocusAreas 1 with "auto" listed gives true.
     */
    private void updateFocusSupported() {
        AnrTracer.methodEnter(45082);
        focusSupported = maxFocusAreas > 0 && focusModes.contains("auto");
        AnrTracer.methodExit(45082);
    }

    private void readFacing(CameraInfo info) {
        AnrTracer.methodEnter(45078);
        // Any facing value other than the two platform constants is labelled EXTERNAL.
        if (info.facing == CameraInfo.CAMERA_FACING_FRONT) {
            facing = "FRONT_FACING";
        } else if (info.facing == CameraInfo.CAMERA_FACING_BACK) {
            facing = "BACK_FACING";
        } else {
            facing = "EXTERNAL";
        }
        AnrTracer.methodExit(45078);
    }

    private void readVideoStabilization(Parameters parameters) {
        AnrTracer.methodEnter(45074);
        videoStabilizationSupported = parameters.isVideoStabilizationSupported();
        AnrTracer.methodExit(45074);
    }

    private void updateFlashSupported() {
        AnrTracer.methodEnter(45085);
        // Reads the filtered flashModes, so readFlashModes must run first; a single entry "off"
        // gives false, any two entries give true, and an empty list gives false.
        flashSupported = flashModes.size() > 1 || (flashModes.size() == 1 && !flashModes.get(0).equals("off"));
        AnrTracer.methodExit(45085);
    }

    private void readFocusMode(Parameters parameters) {
        AnrTracer.methodEnter(45075);
        String focusMode = parameters.getFocusMode();
        // A null or empty driver value leaves focusMode as it was instead of overwriting it.
        if (!TextUtils.isEmpty(focusMode)) {
            this.focusMode = MTCamera.convertFocusMode(focusMode);
        }
        AnrTracer.methodExit(45075);
    }

    private void updateMeteringSupported() {
        AnrTracer.methodEnter(45087);
        meteringSupported = maxMeteringAreas > 0;
        AnrTracer.methodExit(45087);
    }

    private void readFlashMode(Parameters parameters) {
        AnrTracer.methodEnter(45076);
        String flashMode = parameters.getFlashMode();
        // Same rule as for focus mode: a null or empty driver value leaves flashMode unchanged.
        if (!TextUtils.isEmpty(flashMode)) {
            this.flashMode = MTCamera.convertFlashMode(flashMode);
        }
        AnrTracer.methodExit(45076);
    }

    private void updateExposureCompensationSupported() {
        AnrTracer.methodEnter(45088);
        // Any non-zero bound counts as support, since Android reports 0 for both bounds when
        // compensation is unavailable; e.g. -12..12 gives true and 0..0 gives false.
        exposureCompensationSupported = maxExposureCompensation != 0 || minExposureCompensation != 0;
        AnrTracer.methodExit(45088);
    }

    private void readPreviewSizes(Parameters parameters) {
        AnrTracer.methodEnter(45079);
        // Filled once: sizes rejected by PreviewSizeFilter are dropped, and the rest are sorted by
        // area, e.g. 640x480 (307200) before 1280x720 (921600).
        if (previewSizes.isEmpty()) {
            List<Size> sizes = parameters.getSupportedPreviewSizes();
            for (Size size : sizes) {
                MTCamera.PreviewSize previewSize = new MTCamera.PreviewSize(size.width, size.height);
                if (PreviewSizeFilter.isSupportedPreviewSize(previewSize)) {
                    previewSizes.add(previewSize);
                }
            }
            Collections.sort(previewSizes, new SizeComparator());
        }
        AnrTracer.methodExit(45079);
    }

    private void readPictureSizes(Parameters parameters) {
        AnrTracer.methodEnter(45080);
        // Same once-only fill as the preview sizes, using PictureSizeFilter and the same area
        // ordering.
        if (pictureSizes.isEmpty()) {
            List<Size> sizes = parameters.getSupportedPictureSizes();
            for (Size size : sizes) {
                MTCamera.PictureSize pictureSize = new MTCamera.PictureSize(size.width, size.height);
                if (PictureSizeFilter.isSupportedPictureSize(pictureSize)) {
                    pictureSizes.add(pictureSize);
                }
            }
            Collections.sort(pictureSizes, new SizeComparator());
        }
        AnrTracer.methodExit(45080);
    }

    private void readMaxFocusAreas(Parameters parameters) {
        AnrTracer.methodEnter(45081);
        maxFocusAreas = parameters.getMaxNumFocusAreas();
        AnrTracer.methodExit(45081);
    }

    private void readFocusModes(Parameters parameters) {
        AnrTracer.methodEnter(45083);
        if (focusModes.isEmpty()) {
            // The local list shadows the field, which is why the add below names this.focusModes.
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null) {
                for (String focusMode : focusModes) {
                    // Modes whose conversion gives null are skipped; a null driver list leaves
                    // focusModes empty, which makes updateFocusSupported report false.
                    String mappedFocusMode = MTCamera.convertFocusMode(focusMode);
                    if (mappedFocusMode != null) {
                        // A front camera keeps a mode only if isFocusModeSupported passes, a back
                        // camera only if isFocusModeSupportedExtra passes, and an EXTERNAL camera
                        // keeps every converted mode.
                        if (!"FRONT_FACING".equals(getFacing()) || FocusModeSupport.isFocusModeSupported(mappedFocusMode)) {
                            if (!"BACK_FACING".equals(getFacing())
                                    || FocusModeSupport.isFocusModeSupportedExtra(mappedFocusMode)) {
                                this.focusModes.add(mappedFocusMode);
                            }
                        }
                    }
                }
            }
        }
        AnrTracer.methodExit(45083);
    }

    private void readFlashModes(Parameters parameters) {
        AnrTracer.methodEnter(45084);
        if (flashModes.isEmpty()) {
            List<String> flashModes = parameters.getSupportedFlashModes();
            if (flashModes != null) {
                for (String flashMode : flashModes) {
                    // Null conversions are skipped here too, and a null driver list leaves
                    // flashModes empty, so flash reads as unsupported.
                    String mappedFlashMode = MTCamera.convertFlashMode(flashMode);
                    if (mappedFlashMode != null) {
                        // Same facing split as for focus: front cameras check
                        // isFlashModeSupported, back cameras isFlashModeSupportedExtra, and
                        // EXTERNAL keeps every converted mode.
                        if (!"FRONT_FACING".equals(getFacing()) || FlashModeSupport.isFlashModeSupported(mappedFlashMode)) {
                            if (!"BACK_FACING".equals(getFacing())
                                    || FlashModeSupport.isFlashModeSupportedExtra(mappedFlashMode)) {
                                this.flashModes.add(mappedFlashMode);
                            }
                        }
                    }
                }
            }
        }
        AnrTracer.methodExit(45084);
    }

    private void readMaxMeteringAreas(Parameters parameters) {
        AnrTracer.methodEnter(45086);
        maxMeteringAreas = parameters.getMaxNumMeteringAreas();
        AnrTracer.methodExit(45086);
    }

    /**
     * Runs on every applyParameters call, so it replaces any value stored earlier with
     * setExposureCompensation by the driver's current one.
     */
    private void readExposureParams(Parameters parameters) {
        AnrTracer.methodEnter(45089);
        maxExposureCompensation = parameters.getMaxExposureCompensation();
        minExposureCompensation = parameters.getMinExposureCompensation();
        exposureCompensation = parameters.getExposureCompensation();
        autoExposureLockSupported = parameters.isAutoExposureLockSupported();
        AnrTracer.methodExit(45089);
    }

    private void readZoom(Parameters parameters) {
        AnrTracer.methodEnter(45090);
        zoomSupported = parameters.isZoomSupported();
        // When zoom is unsupported, maxZoom and zoom keep their earlier values, which are 0 until
        // a supported read or setZoom changes them.
        if (zoomSupported) {
            maxZoom = parameters.getMaxZoom();
            zoom = parameters.getZoom();
        }
        AnrTracer.methodExit(45090);
    }

    private void readPreviewFpsRanges(Parameters parameters) {
        AnrTracer.methodEnter(45091);
        // Once filled, the list is not re-read; each driver array is added as the same object.
        if (fpsRanges.isEmpty()) {
            List<int[]> ranges = parameters.getSupportedPreviewFpsRange();
            for (int[] range : ranges) {
                fpsRanges.add(range);
            }
        }
        AnrTracer.methodExit(45091);
    }

    // The first call reads all capabilities; later calls only refresh exposure and zoom.
    void applyParameters(Parameters parameters) {
        AnrTracer.methodEnter(45028);
        // this.parameters acts as the first-call flag and is assigned only after the reads, so
        // until one call completes, the next call takes this branch again, and the isEmpty guards
        // keep the lists free of duplicates.
        if (this.parameters == null) {
            readPreviewSizes(parameters);
            readPictureSizes(parameters);
            readFocusModes(parameters);
            readPreviewFpsRanges(parameters);
            readMaxFocusAreas(parameters);
            readMaxMeteringAreas(parameters);
            // Each update step reads fields set by the read calls above it, e.g.
            // updateFocusSupported needs both focusModes and maxFocusAreas, so this order must be
            // kept.
            updateFocusSupported();
            updateMeteringSupported();
            readFlashModes(parameters);
            updateFlashSupported();
            readExposureParams(parameters);
            updateExposureCompensationSupported();
            readZoom(parameters);
            readFocusMode(parameters);
            readFlashMode(parameters);
            readVideoStabilization(parameters);
        } else {
            // Sizes, modes and the flags derived from them stay as first read; only exposure
            // values, auto-exposure-lock support and zoom are refreshed.
            readExposureParams(parameters);
            readZoom(parameters);
        }
        this.parameters = parameters;
        AnrTracer.methodExit(45028);
    }

    /**
     * Leaves the capability lists, zoom, exposure, fps range and the stored Parameters untouched;
     * since applyParameters will not re-read the current modes, focusMode and flashMode stay null
     * until their setters run.
     */
    public void reset() {
        AnrTracer.methodEnter(45029);
        previewSize = null;
        pictureSize = null;
        callback = null;
        flashMode = null;
        focusMode = null;
        pixelFormat = 0;
        AnrTracer.methodExit(45029);
    }

    //region Getter & Setter
    @Override
    public String getCameraId() {
        AnrTracer.methodEnter(45042);
        String cameraId = this.cameraId;
        AnrTracer.methodExit(45042);
        return cameraId;
    }

    public int getOrientation() {
        AnrTracer.methodEnter(45045);
        int orientation = this.orientation;
        AnrTracer.methodExit(45045);
        return orientation;
    }

    @Override
    public int getDisplayRotation() {
        AnrTracer.methodEnter(45043);
        int displayRotation = this.displayRotation;
        AnrTracer.methodExit(45043);
        return displayRotation;
    }

    public void setDisplayRotation(int displayRotation) {
        AnrTracer.methodEnter(45039);
        this.displayRotation = displayRotation;
        AnrTracer.methodExit(45039);
    }

    @Override
    public String getFacing() {
        AnrTracer.methodEnter(45046);
        String facing = this.facing;
        AnrTracer.methodExit(45046);
        return facing;
    }

    @Override
    public boolean isZoomSupported() {
        AnrTracer.methodEnter(45047);
        boolean zoomSupported = this.zoomSupported;
        AnrTracer.methodExit(45047);
        return zoomSupported;
    }

    @Override
    public float getMinZoom() {
        AnrTracer.methodEnter(45049);
        float minZoom = this.minZoom;
        AnrTracer.methodExit(45049);
        return minZoom;
    }

    @Override
    public float getMaxZoom() {
        AnrTracer.methodEnter(45048);
        float maxZoom = this.maxZoom;
        AnrTracer.methodExit(45048);
        return maxZoom;
    }

    @Override
    public boolean isFocusSupported() {
        AnrTracer.methodEnter(45050);
        boolean focusSupported = this.focusSupported;
        AnrTracer.methodExit(45050);
        return focusSupported;
    }

    public boolean isFlashSupported() {
        AnrTracer.methodEnter(45051);
        boolean flashSupported = this.flashSupported;
        AnrTracer.methodExit(45051);
        return flashSupported;
    }

    @Override
    public boolean isMeteringSupported() {
        AnrTracer.methodEnter(45052);
        boolean meteringSupported = this.meteringSupported;
        AnrTracer.methodExit(45052);
        return meteringSupported;
    }

    public int getMaxFocusAreas() {
        AnrTracer.methodEnter(45053);
        int maxFocusAreas = this.maxFocusAreas;
        AnrTracer.methodExit(45053);
        return maxFocusAreas;
    }

    public int getMaxMeteringAreas() {
        AnrTracer.methodEnter(45054);
        int maxMeteringAreas = this.maxMeteringAreas;
        AnrTracer.methodExit(45054);
        return maxMeteringAreas;
    }

    @Override
    public boolean isVideoStabilizationSupported() {
        AnrTracer.methodEnter(45041);
        boolean videoStabilizationSupported = this.videoStabilizationSupported;
        AnrTracer.methodExit(45041);
        return videoStabilizationSupported;
    }

    @Override
    public String getFocusMode() {
        AnrTracer.methodEnter(45062);
        String focusMode = this.focusMode;
        AnrTracer.methodExit(45062);
        return focusMode;
    }

    /**
     * Stores the mode without checking it against focusModes.
     */
    public void setFocusMode(@NonNull String mode) {
        AnrTracer.methodEnter(45031);
        focusMode = mode;
        AnrTracer.methodExit(45031);
    }

    @Nullable
    @Override
    public String getFlashMode() {
        AnrTracer.methodEnter(45061);
        String flashMode = this.flashMode;
        AnrTracer.methodExit(45061);
        return flashMode;
    }

    /**
     * Stores the mode without checking it against flashModes.
     */
    public void setFlashMode(@NonNull String mode) {
        AnrTracer.methodEnter(45030);
        flashMode = mode;
        AnrTracer.methodExit(45030);
    }

    @Override
    public MTCamera.PreviewSize getPreviewSize() {
        AnrTracer.methodEnter(45063);
        MTCamera.PreviewSize previewSize = this.previewSize;
        AnrTracer.methodExit(45063);
        return previewSize;
    }

    /**
     * Stores the size without checking it against the supported list.
     */
    public void setPreviewSize(@NonNull MTCamera.PreviewSize size) {
        AnrTracer.methodEnter(45032);
        previewSize = size;
        AnrTracer.methodExit(45032);
    }

    @Override
    public MTCamera.PictureSize getPictureSize() {
        AnrTracer.methodEnter(45064);
        MTCamera.PictureSize pictureSize = this.pictureSize;
        AnrTracer.methodExit(45064);
        return pictureSize;
    }

    public void setPictureSize(@NonNull MTCamera.PictureSize size) {
        AnrTracer.methodEnter(45033);
        pictureSize = size;
        AnrTracer.methodExit(45033);
    }

    @Override
    public List<MTCamera.PreviewSize> getSupportedPreviewSizes() {
        AnrTracer.methodEnter(45065);
        // Returns the live, area-sorted list rather than a copy.
        List<MTCamera.PreviewSize> previewSizes = this.previewSizes;
        AnrTracer.methodExit(45065);
        return previewSizes;
    }

    @Override
    public List<MTCamera.PictureSize> getSupportedPictureSizes() {
        AnrTracer.methodEnter(45066);
        List<MTCamera.PictureSize> pictureSizes = this.pictureSizes;
        AnrTracer.methodExit(45066);
        return pictureSizes;
    }

    @Override
    public List<String> getSupportedFocusModes() {
        AnrTracer.methodEnter(45068);
        List<String> focusModes = this.focusModes;
        AnrTracer.methodExit(45068);
        return focusModes;
    }

    @Override
    public List<String> getSupportedFlashModes() {
        AnrTracer.methodEnter(45067);
        List<String> flashModes = this.flashModes;
        AnrTracer.methodExit(45067);
        return flashModes;
    }

    /**
     * Hands this cache to FocusAreaCalculator as the camera info, so the result depends on the
     * facing and displayRotation held here; areaSize and fixedAreaSize become the box's half-width
     * and half-height.
     */
    @Override
    public List<MTCamera.FocusArea> getPreviewSizes(int centerX, int centerY, Rect rect, int areaSize, int fixedAreaSize,
            int weight) {
        AnrTracer.methodEnter(45092);
        List<MTCamera.FocusArea> list = FocusAreaCalculator.calculateFocusAreas(centerX, centerY, rect, areaSize,
                fixedAreaSize, weight, this);
        AnrTracer.methodExit(45092);
        return list;
    }

    public void setZoom(float zoom) {
        AnrTracer.methodEnter(45035);
        this.zoom = zoom;
        AnrTracer.methodExit(45035);
    }

    public float getZoom() {
        AnrTracer.methodEnter(45070);
        float zoom = this.zoom;
        AnrTracer.methodExit(45070);
        return zoom;
    }

    public void setZoomIndex(int index) {
        AnrTracer.methodEnter(45040);
        this.zoomIndex = index;
        AnrTracer.methodExit(45040);
    }

    public int getZoomIndex() {
        AnrTracer.methodEnter(45044);
        int zoomIndex = this.zoomIndex;
        AnrTracer.methodExit(45044);
        return zoomIndex;
    }

    /**
     * Not range-checked against the min and max bounds; the next applyParameters call overwrites
     * it with the driver value.
     */
    public void setExposureCompensation(int ev) {
        AnrTracer.methodEnter(45036);
        exposureCompensation = ev;
        AnrTracer.methodExit(45036);
    }

    @Override
    public boolean isExposureCompensationSupported() {
        AnrTracer.methodEnter(45056);
        boolean exposureCompensationSupported = this.exposureCompensationSupported;
        AnrTracer.methodExit(45056);
        return exposureCompensationSupported;
    }

    @Override
    public int getMaxExposureCompensation() {
        AnrTracer.methodEnter(45058);
        int maxExposureCompensation = this.maxExposureCompensation;
        AnrTracer.methodExit(45058);
        return maxExposureCompensation;
    }

    @Override
    public int getMinExposureCompensation() {
        AnrTracer.methodEnter(45060);
        int minExposureCompensation = this.minExposureCompensation;
        AnrTracer.methodExit(45060);
        return minExposureCompensation;
    }

    public int getExposureCompensation() {
        AnrTracer.methodEnter(45059);
        int exposureCompensation = this.exposureCompensation;
        AnrTracer.methodExit(45059);
        return exposureCompensation;
    }

    @Override
    public boolean isAutoExposureLockSupported() {
        AnrTracer.methodEnter(45057);
        boolean autoExposureLockSupported = this.autoExposureLockSupported;
        AnrTracer.methodExit(45057);
        return autoExposureLockSupported;
    }

    public void setCallback(@NonNull MTCamera.AspectRatio callback) {
        AnrTracer.methodEnter(45034);
        this.callback = callback;
        AnrTracer.methodExit(45034);
    }

    public MTCamera.AspectRatio getCallback() {
        AnrTracer.methodEnter(45069);
        MTCamera.AspectRatio callback = this.callback;
        AnrTracer.methodExit(45069);
        return callback;
    }

    /**
     * No check that the array is one of fpsRanges.
     */
    public void setFpsRange(int[] range) {
        AnrTracer.methodEnter(45037);
        fpsRange = range;
        AnrTracer.methodExit(45037);
    }

    @Override
    public int[] getFpsRange() {
        AnrTracer.methodEnter(45071);
        int[] fpsRange = this.fpsRange;
        AnrTracer.methodExit(45071);
        return fpsRange;
    }

    @Override
    public List<int[]> getFpsRanges() {
        AnrTracer.methodEnter(45055);
        List<int[]> fpsRanges = this.fpsRanges;
        AnrTracer.methodExit(45055);
        return fpsRanges;
    }

    public int getPixelFormat() {
        AnrTracer.methodEnter(45072);
        int pixelFormat = this.pixelFormat;
        AnrTracer.methodExit(45072);
        return pixelFormat;
    }

    public void setPixelFormat(int format) {
        AnrTracer.methodEnter(45038);
        pixelFormat = format;
        AnrTracer.methodExit(45038);
    }

    @Override
    public String toString() {
        // Multi-line summary of identity, focus and flash state, and sizes; zoom, exposure and fps
        // values are not included.
        AnrTracer.methodEnter(45073);
        StringBuilder builder = new StringBuilder();
        builder.append("\n{\n");
        builder.append("   Camera ID: ").append(cameraId).append("\n");
        builder.append("   Orientation: ").append(orientation).append("\n");
        builder.append("   Facing: ").append(facing).append("\n");
        builder.append("   Is focus supported: ").append(focusSupported).append("\n");
        builder.append("   Is flash supported: ").append(flashSupported).append("\n");
        builder.append("   Supported flash modes: ").append(flashModes).append("\n");
        builder.append("   Current flash mode: ").append(flashMode).append("\n");
        builder.append("   Supported focus modes: ").append(focusModes).append("\n");
        builder.append("   Current focus mode: ").append(focusMode).append("\n");
        builder.append("   Supported picture sizes: ").append(pictureSizes).append("\n");
        builder.append("   Current picture size: ").append(pictureSize).append("\n");
        builder.append("   Supported preview sizes: ").append(previewSizes).append("\n");
        builder.append("   Current preview size: ").append(previewSize).append("\n");
        builder.append("}");
        String result = builder.toString();
        AnrTracer.methodExit(45073);
        return result;
    }
    @Override
    public int getSensorOrientation() {
        // Same value as getOrientation, without the tracer calls.
        return orientation;
    }

    @Override
    public boolean isAeLockSupported() {
        return autoExposureLockSupported;
    }

    @Override
    public float getCurrentZoom() {
        return zoom;
    }

    @Override
    public MTCamera.AspectRatio getAspectRatio() {
        return callback;
    }

    @Override
    public int getZoomLevel() {
        return zoomIndex;
    }

    @Override
    public float getZoomRatio() {
        return zoom;
    }

    @Override
    public int getJpegQuality() {
        // Read from the stored Parameters at call time instead of being cached.
        return parameters != null ? parameters.getJpegQuality() : 0;
    }

    @Override
    public String getColorEffect() {
        // Null until the first applyParameters call has stored a Parameters object.
        return parameters != null ? parameters.getColorEffect() : null;
    }

    @Override
    public void setFocusListener(MTCamera.FocusListener focusListener) {
        this.focusListener = focusListener;
    }

    @Override
    public MTCamera.FocusListener getFocusListener() {
        return focusListener;
    }

    @Override
    public int[] getActiveRegion() {
        // This cache keeps no active-region data, so it returns null.
        return null;
    }

    @Override
    public int getAfRegionCount() {
        // Same counts as getMaxFocusAreas and getMaxMeteringAreas, which report them with tracer
        // calls.
        return maxFocusAreas;
    }

    @Override
    public int getAeRegionCount() {
        return maxMeteringAreas;
    }

    @Override
    public String getDeviceName() {
        return cameraId;
    }

    @Override
    public boolean isFlashAvailable() {
        // Same flag as isFlashSupported.
        return flashSupported;
    }

    @Override
    public int getExposureStep() {
        // No step unit is defined for this value; CameraInfoImpl2 reports 0 as well.
        return 0;
    }
    //endregion

    // Orders sizes by area, smallest first.
    private static class SizeComparator implements Serializable, Comparator {

        private SizeComparator() {
        }

        /**
         * The area difference's sign gives the order, e.g. 640x480 vs 1280x720 gives 307200 -
         * 921600 = -614400, so 640x480 sorts first.
         */
        public int compareSizes(MTCamera.Size lhs, MTCamera.Size rhs) {
            AnrTracer.methodEnter(46244);
            int result = lhs.width * lhs.height - rhs.width * rhs.height;
            AnrTracer.methodExit(46244);
            return result;
        }

        @Override
        public int compare(Object o1, Object o2) {
            AnrTracer.methodEnter(46245);
            // The comparator is raw, so each element is cast to MTCamera.Size; both the preview
            // and the picture size lists are sorted with it.
            int result = compareSizes((MTCamera.Size) o1, (MTCamera.Size) o2);
            AnrTracer.methodExit(46245);
            return result;
        }
    }
}
