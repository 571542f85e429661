/*
 * Collects one camera's capabilities from its Camera2 characteristics and exposes them, together
 * with the current session's choices, through the PreviewSizeProvider getters. The constructor
 * passes the characteristics to applyCharacteristics, which runs a fixed chain of parse steps that
 * fill the private capability fields and lists. It then derives flags, such as autofocus and
 * exposure-compensation support, from the parsed values. Facing is parsed first because the focus
 * and flash parsers filter their modes by it through FocusModeSupport and FlashModeSupport.
 * Package-access session fields, such as the chosen preview size, flash mode or zoom level, are
 * only read here, apart from resetState, which clears some of them and keeps the parsed
 * capabilities.
 */
package com.renvozo.library.camera.basecamera.v2;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.util.Range;
import android.util.Size;

import androidx.annotation.RequiresApi;

import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.PreviewSizeProvider;
import com.renvozo.library.camera.basecamera.FocusAreaCalculator;
import com.renvozo.library.camera.compat.FlashModeSupport;
import com.renvozo.library.camera.compat.FocusModeSupport;
import com.renvozo.library.camera.compat.PictureSizeFilter;
import com.renvozo.library.camera.compat.PreviewSizeFilter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Camera2 types such as CameraCharacteristics and StreamConfigurationMap exist only from API 21,
 * hence the Lollipop requirement on the whole class.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class CameraInfoImpl2 implements PreviewSizeProvider {

    /**
     * Identifier passed in by the constructor and returned unchanged by getCameraId.
     */
    private String cameraId;
    private boolean zoomSupported;
    /**
     * Starts at 1, meaning no crop; nothing in this class changes it afterwards.
     */
    private float currentZoom = 1f;
    private float maxZoom;
    private int minExposureCompensation;
    private int maxExposureCompensation;
    private boolean exposureCompensationSupported;
    private boolean aeLockSupported;
    private int sensorOrientation;
    /**
     * The capability lists are filled once by the parse methods, and each getter returns the list
     * instance itself, so a caller's changes to a returned list show up here.
     */
    private List<MTCamera.PreviewSize> previewSizes = new ArrayList<>();
    private List<MTCamera.PictureSize> pictureSizes = new ArrayList<>();
    private List<String> afModes = new ArrayList<>();
    private List<String> flashModes = new ArrayList<>();
    /**
     * Each entry is a two-element array of lower and upper frames per second, built by
     * parseFpsRanges.
     */
    private List<int[]> fpsRanges = new ArrayList<>();

    /**
     * The package-private fields from here on hold per-session state that code in the same package
     * can assign directly; this class only reads them, except that resetState clears several and
     * applyCharacteristics stores the characteristics.
     */
    String deviceName;
    private boolean flashAvailable;
    private String facing;
    MTCamera.PreviewSize previewSize;
    MTCamera.PictureSize pictureSize;
    private boolean aeRegionSupported;
    private int afRegionCount;
    private int aeRegionCount;
    MTCamera.FocusListener focusListener;
    CameraCharacteristics characteristics;
    String colorEffect;
    int exposureStep;
    int zoomLevel;
    /**
     * Defaults to 1, and resetState puts it back to 1 rather than 0, unlike zoomLevel.
     */
    float zoomRatio = 1f;
    int jpegQuality;
    String flashMode;
    String focusMode;
    int exposureValue;
    int displayOrientation;
    int displayRotation;
    int[] fpsRange;
    MTCamera.AspectRatio aspectRatio;
    int[] activeRegion;
    private boolean videoStabilizationSupported;

    private boolean hasAutoFocus;

    /**
     * All capability parsing happens during construction, so the getters are only meaningful once
     * this returns; a null characteristics leaves every capability at its default.
     */
    public CameraInfoImpl2(String cameraId, CameraCharacteristics characteristics) {
        this.cameraId = cameraId;
        applyCharacteristics(characteristics);
    }

    private void updateHasAutoFocus() {
        // Needs both at least one AF metering region and an "auto" entry in afModes, so it must
        // run after parseAfRegions and parseAfModes.
        hasAutoFocus = afRegionCount > 0 && afModes.contains("auto");
    }

    private void updateAeRegionSupported() {
        aeRegionSupported = aeRegionCount > 0;
    }

    private void updateExposureCompensationSupported() {
        // A range of exactly 0 to 0, which is also what a missing range becomes, means
        // unsupported; for example, -12 to 12 gives true.
        exposureCompensationSupported = maxExposureCompensation != 0 || minExposureCompensation != 0;
    }

    private void parseUnused(CameraCharacteristics characteristics) {

    }

    private void parseStabilization(CameraCharacteristics characteristics) {
        // The flag is set as soon as any listed mode equals the ON stabilization mode; this method
        // never sets it back to false.
        int[] vsMode = characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES);
        if (vsMode != null && vsMode.length > 0) {
            for (int i = 0; i < vsMode.length; i++) {
                if (vsMode[i] == CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON) {
                    videoStabilizationSupported = true;
                }
            }
        }
    }

    private void parseSensorOrientation(CameraCharacteristics characteristics) {
        Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        // A missing value is treated as 0 degrees.
        sensorOrientation = orientation == null ? 0 : orientation;
    }

    private void parseFacing(CameraCharacteristics characteristics) {
        Integer intValue = characteristics.get(CameraCharacteristics.LENS_FACING);
        // Any facing value other than the three listed leaves facing unchanged.
        switch (intValue) {
            case CameraCharacteristics.LENS_FACING_FRONT:
                facing = "";
                break;
            case CameraCharacteristics.LENS_FACING_BACK:
                facing = "";
                break;
            case CameraCharacteristics.LENS_FACING_EXTERNAL:
                facing = "";
                break;
            default:
                break;
        }
    }


    private void parsePreviewSizes(CameraCharacteristics characteristics) {
        // The isEmpty guard keeps a second applyCharacteristics call from appending duplicates;
        // sizes parsed earlier are kept, even if new characteristics differ.
        if (previewSizes.isEmpty()) {
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (map != null) {
                // Sizes offered for a SurfaceTexture output are the candidates for preview; each
                // must also pass PreviewSizeFilter.
                Size[] outputSizes = map.getOutputSizes(SurfaceTexture.class);
                if (outputSizes != null && outputSizes.length > 0) {
                    for (Size size : outputSizes) {
                        MTCamera.PreviewSize previewSize = toPreviewSize(size);
                        if (PreviewSizeFilter.isSupportedPreviewSize(previewSize)) {
                            previewSizes.add(previewSize);
                        }
                    }
                    // Sorted ascending by pixel area, so the smallest accepted size comes first.
                    Collections.sort(previewSizes, new SizeAreaComparator());
                }
            }
        }
    }

    private void parsePictureSizes(CameraCharacteristics characteristics) {
        if (pictureSizes.isEmpty()) {
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (map != null) {
                // Picture sizes come from JPEG output sizes, filtered by PictureSizeFilter and
                // sorted by area like the preview sizes.
                Size[] outputSizes = map.getOutputSizes(ImageFormat.JPEG);
                if (outputSizes != null && outputSizes.length > 0) {
                    for (Size size : outputSizes) {
                        MTCamera.PictureSize pictureSize = toPictureSize(size);
                        if (PictureSizeFilter.isSupportedPictureSize(pictureSize)) {
                            pictureSizes.add(pictureSize);
                        }
                    }
                    Collections.sort(pictureSizes, new SizeAreaComparator());
                }
            }
        }
    }


    private void parseAfRegions(CameraCharacteristics characteristics) {
        Integer regions = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
        afRegionCount = regions == null ? 0 : regions;
    }

    private void parseAfModes(CameraCharacteristics characteristics) {
        // Modes are parsed only once; later calls keep the existing list.
        if (!afModes.isEmpty()) {
            return;
        }
        int[] modes = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        if (modes != null) {
            for (int afMode : modes) {
                String afModeStr = null;
                switch (afMode) {
                    case CaptureRequest.CONTROL_AF_MODE_AUTO:
                        afModeStr = "";
                        break;
                    case CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE:
                        afModeStr = "";
                        break;
                    case CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO:
                        afModeStr = "";
                        break;
                    case CaptureRequest.CONTROL_AF_MODE_EDOF:
                        afModeStr = "";
                        break;
                    case CaptureRequest.CONTROL_AF_MODE_MACRO:
                        afModeStr = "";
                        break;
                    case CaptureRequest.CONTROL_AF_MODE_OFF:
                        afModeStr = "";
                        break;
                    default:
                        break;
                }
                // A mapped mode is kept unless the facing check rejects it: for the front-facing
                // label, FocusModeSupport.isFocusModeSupported must accept it; for the back-facing
                // label, the Extra variant must accept it; for any other facing, no check applies.
                if (afModeStr != null
                        && (!"FRONT_FACING".equals(getFacing()) || FocusModeSupport.isFocusModeSupported(afModeStr))
                        && (!"BACK_FACING".equals(getFacing()) || FocusModeSupport.isFocusModeSupportedExtra(afModeStr))
                ) {
                    afModes.add(afModeStr);
                }
            }
        }
    }

    private void parseFlashModes(CameraCharacteristics characteristics) {
        Boolean available = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        // When the device reports no flash, or does not say, flashModes stays empty, and "off" and
        // "torch" are not added either.
        if (available == null || !available) {
            return;
        }
        // This guard also skips the "off" and "torch" additions below, so a repeat call cannot add
        // them twice.
        if (!flashModes.isEmpty()) {
            return;
        }

        int[] modes = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        if (modes != null) {
            for (int mode : modes) {
                String flashModeStr = null;
                switch (mode) {
                    // Only the always-flash and auto-flash auto-exposure modes produce entries;
                    // the plain ON mode and any other value are skipped.
                    case CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH:
                        flashModeStr = "";
                        break;
                    case CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH:
                        flashModeStr = "";
                        break;
                    case CaptureRequest.CONTROL_AE_MODE_ON:
                    default:
                        break;
                }
                // The same facing-based filtering as parseAfModes, using FlashModeSupport instead.
                if (flashModeStr != null
                        && (!"FRONT_FACING".equals(getFacing()) || FlashModeSupport.isFlashModeSupported(flashModeStr))
                        && (!"BACK_FACING".equals(getFacing()) || FlashModeSupport.isFlashModeSupportedExtra(flashModeStr))
                ) {
                    flashModes.add(flashModeStr);
                }
            }
        }
        // "off" and "torch" are always offered unless the facing-specific support check rejects them
        boolean hasOff = true;
        if ("FRONT_FACING".equals(getFacing())) {
            hasOff = FlashModeSupport.isFlashModeSupported("off");
        }
        if ("BACK_FACING".equals(getFacing())) {
            hasOff = FlashModeSupport.isFlashModeSupportedExtra("off");
        }
        if (hasOff) {
            flashModes.add("off");
        }
        boolean hasTorch = true;
        if ("FRONT_FACING".equals(getFacing())) {
            hasTorch = FlashModeSupport.isFlashModeSupported("torch");
        }
        if ("BACK_FACING".equals(getFacing())) {
            hasTorch = FlashModeSupport.isFlashModeSupportedExtra("torch");
        }
        if (hasTorch) {
            flashModes.add("torch");
        }
    }

    private void parseFlashAvailable(CameraCharacteristics characteristics) {
        Boolean available = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        // A missing value counts as no flash.
        flashAvailable = available != null && available;
    }

    private void parseAeRegions(CameraCharacteristics characteristics) {
        Integer regions = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
        aeRegionCount = regions == null ? 0 : regions;
    }

    private void parseExposureRange(CameraCharacteristics characteristics) {
        Range<Integer> range = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
        if (range == null) {
            // Substituting an empty 0 to 0 range gives both bounds zero, which
            // updateExposureCompensationSupported then reads as unsupported.
            range = new Range<>(0, 0);
        }
        maxExposureCompensation = range.getUpper();
        minExposureCompensation = range.getLower();
        // The AE lock key is only queried from API 23 on; below that aeLockSupported stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Boolean lockAvailable = characteristics.get(CameraCharacteristics.CONTROL_AE_LOCK_AVAILABLE);
            aeLockSupported = lockAvailable != null && lockAvailable;
        }
    }

    private void parseMaxZoom(CameraCharacteristics characteristics) {
        Float zoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        // A maximum of exactly 1 means no zoom; for example, 1.0 leaves zoomSupported false and
        // maxZoom at 0.
        zoomSupported = zoom != null && zoom > 1f;
        if (zoomSupported) {
            // The cast truncates the factor to a whole number before it is stored as a float, so a
            // reported 4.5 is stored as 4.0.
            maxZoom = (int) zoom.floatValue();
        }
    }

    private void parseFpsRanges(CameraCharacteristics characteristics) {
        if (fpsRanges.isEmpty()) {
            final Range<Integer>[] ranges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
            if (ranges != null) {
                for (final Range<Integer> range : ranges) {
                    // Each Range is unboxed into a fresh array, so a range of 15 to 30 becomes
                    // {15, 30}.
                    final int[] r = {0, 0};
                    r[0] = range.getLower();
                    r[1] = range.getUpper();
                    fpsRanges.add(r);
                }
            }
        }
    }

    /**
     * Maps a focus-mode name to an index; "auto" and "infinity" both give 1, and any unknown name
     * gives -1.
     */
    public static int afModeIndex(String mode) {
        switch (mode) {
            case "continuous-video":
                return 3;
            case "auto":
            case "infinity":
                return 1;
            case "edof":
                return 5;
            case "fixed":
                return 0;
            case "macro":
                return 2;
            case "continuous-picture":
                return 4;
            default:
                return -1;
        }
    }

    /**
     * Maps an index back to a name; 0 and any value outside 1 to 5 give null.
     */
    public static String afModeName(final int mode) {
        switch (mode) {
            case 1:
                return "";
            case 2:
                return "";
            case 3:
                return "";
            case 4:
                return "";
            case 5:
                return "";
            default:
                return null;
        }
    }

    public static MTCamera.PictureSize toPictureSize(Size size) {
        MTCamera.PictureSize pictureSize = new MTCamera.PictureSize(size.getWidth(), size.getHeight());
        return pictureSize;
    }

    public static MTCamera.PreviewSize toPreviewSize(Size size) {
        MTCamera.PreviewSize pictureSize = new MTCamera.PreviewSize(size.getWidth(), size.getHeight());
        return pictureSize;
    }

    @Override
    public int getZoomLevel() {
        return zoomLevel;
    }


    @Override
    public int getJpegQuality() {
        return jpegQuality;
    }

    @Override
    public boolean isExposureCompensationSupported() {
        return exposureCompensationSupported;
    }

    @Override
    public List<int[]> getFpsRanges() {
        return fpsRanges;
    }

    @Override
    public String getColorEffect() {
        return colorEffect;
    }

    @Override
    public void setFocusListener(MTCamera.FocusListener focusListener) {
        this.focusListener = focusListener;
    }

    @Override
    public boolean hasAutoFocus() {
        return hasAutoFocus;
    }

    @Override
    public List<String> getFlashModes() {
        return flashModes;
    }

    /**
     * The order matters: facing feeds the mode filters, the region counts and afModes feed
     * updateHasAutoFocus and updateAeRegionSupported, and the exposure range feeds
     * updateExposureCompensationSupported.
     */
    void applyCharacteristics(CameraCharacteristics characteristics) {
        if (characteristics != null) {
            parseFacing(characteristics);
            parseSensorOrientation(characteristics);
            parsePreviewSizes(characteristics);
            parsePictureSizes(characteristics);
            parseAfModes(characteristics);
            parseAfRegions(characteristics);
            parseAeRegions(characteristics);
            parseFpsRanges(characteristics);
            updateHasAutoFocus();
            updateAeRegionSupported();
            parseFlashModes(characteristics);
            parseFlashAvailable(characteristics);
            parseExposureRange(characteristics);
            updateExposureCompensationSupported();
            parseMaxZoom(characteristics);
            parseUnused(characteristics);
            parseStabilization(characteristics);
        }
        // Stored even when null, which makes hasAeRegions and hasAfRegions return false.
        this.characteristics = characteristics;
    }

    public CameraCharacteristics getCharacteristics() {
        return characteristics;
    }

    public boolean hasAeRegions() {
        // This method reads the stored characteristics directly rather than the cached
        // aeRegionCount, so it reflects whatever applyCharacteristics stored last.
        if (characteristics == null) {
            return false;
        }
        final Integer regions = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
        return regions != null && regions > 0;
    }

    public boolean hasAfRegions() {
        if (characteristics == null) {
            return false;
        }
        final Integer regions = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
        return regions != null && regions > 0;
    }

    @Override
    public String getFacing() {
        return facing;
    }

    @Override
    public MTCamera.PreviewSize getPreviewSize() {
        return previewSize;
    }

    @Override
    public List<MTCamera.PreviewSize> getPreviewSizes() {
        return previewSizes;
    }

    @Override
    public MTCamera.FocusListener getFocusListener() {
        return focusListener;
    }

    /**
     * Clears several per-session selections and the focus listener; the parsed capabilities and
     * lists are left as they are, so the same object can be reused for a new session.
     */
    public void resetState() {
        previewSize = null;
        pictureSize = null;
        focusListener = null;
        deviceName = null;
        colorEffect = null;
        zoomLevel = 0;
        zoomRatio = 1f;
        flashMode = null;
        activeRegion = null;
    }

    @Override
    public int[] getActiveRegion() {
        return activeRegion;
    }

    @Override
    public int getAfRegionCount() {
        return afRegionCount;
    }

    @Override
    public int getAeRegionCount() {
        return aeRegionCount;
    }

    @Override
    public String getCameraId() {
        return cameraId;
    }

    @Override
    public int getMinExposureCompensation() {
        return minExposureCompensation;
    }

    @Override
    public int getMaxExposureCompensation() {
        return maxExposureCompensation;
    }

    @Override
    public String getDeviceName() {
        return deviceName;
    }

    @Override
    public float getCurrentZoom() {
        return currentZoom;
    }

    @Override
    public boolean isAeRegionSupported() {
        return aeRegionSupported;
    }

    @Override
    public int getSensorOrientation() {
        return sensorOrientation;
    }

    @Override
    public float getZoomRatio() {
        return zoomRatio;
    }

    @Override
    public boolean isAeLockSupported() {
        return aeLockSupported;
    }

    @Override
    public List<MTCamera.PictureSize> getPictureSizes() {
        return pictureSizes;
    }

    @Override
    public String getFlashMode() {
        return flashMode;
    }

    @Override
    public MTCamera.PictureSize getPictureSize() {
        return pictureSize;
    }

    @Override
    public boolean isFlashAvailable() {
        return flashAvailable;
    }

    @Override
    public boolean isVideoStabilizationSupported() {
        return videoStabilizationSupported;
    }


    @Override
    public List<MTCamera.FocusArea> getFocusAreas(int focusRectSize, int meteringRectSize, Rect previewRect, int uiSurfaceWidth, int uiSurfaceHeight, int orientation) {
        // Delegates to FocusAreaCalculator and passes this object, so the calculation can use this
        // camera's state.
        return FocusAreaCalculator.calculateFocusAreas(focusRectSize, meteringRectSize, previewRect, uiSurfaceWidth, uiSurfaceHeight, orientation, this);
    }

    @Override
    public List<String> getAfModes() {
        return afModes;
    }

    @Override
    public float getMaxZoom() {
        return maxZoom;
    }

    @Override
    public boolean isZoomSupported() {
        return zoomSupported;
    }

    @Override
    public int getExposureStep() {
        return exposureStep;
    }

    @Override
    public String getFocusMode() {
        return focusMode;
    }

    @Override
    public int getDisplayRotation() {
        return displayRotation;
    }

    /** Camera2 zooms by a crop factor, which starts at 1. */
    @Override
    public float getMinZoom() {
        return 1f;
    }

    @Override
    public int[] getFpsRange() {
        return fpsRange;
    }

    @Override
    public MTCamera.AspectRatio getAspectRatio() {
        return aspectRatio;
    }

    /**
     * Orders by width times height, ascending; for example, 1280x720 (921600) sorts before
     * 1920x1080 (2073600).
     */
    private static class SizeAreaComparator implements Serializable, Comparator<MTCamera.Size> {
        @Override
        public int compare(MTCamera.Size lhs, MTCamera.Size rhs) {
            // A negative result means lhs has the smaller area, zero means equal areas, and a
            // positive result means lhs has the larger area.
            return lhs.width * lhs.height - rhs.width * rhs.height;
        }
    }

}
