/*
 * Static helpers for a camera library: querying the legacy and camera2 APIs for camera count,
 * facing, preview sizes and hardware level, and transforming captured bitmaps. The image path runs
 * processPictureData or decodeThumbnail into processBitmap, which chains rotateBitmap, then
 * mirrorBitmap, then cropBitmap. Each step may recycle its input once it has produced a different
 * bitmap, so callers that pass recycleSource true must not reuse the bitmap they passed in. Most
 * public methods bracket their work with AnrTracer.enter and exit using one number, and every
 * return path of those methods calls exit. The only shared state is the cached hardware level.
 */
package com.renvozo.library.camera.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.MTCamera;

import java.util.ArrayList;
import java.util.List;

public class CameraUtils2 {

    /**
     * Hardware level from the first camera2 camera, set only after a successful query; failures
     * are never cached, so they are retried on the next call. Being volatile makes a value written
     * by one thread visible to others, though concurrent first callers may each run the query.
     */
    private static volatile Integer cachedSupportLevel;

    /**
     * Doubles the sample size until both decoded dimensions fit within reqSize, using integer
     * division on the bounds read by a decode that only reads bounds. Example: a 4000x3000 image
     * with reqSize 1000 tries 1 (4000 too wide), 2 (2000 too wide), then 4 (1000 and 750 fit) and
     * returns 4. The result is always a power of two.
     */
    public static int calculateInSampleSize(final BitmapFactory.Options options, final int reqSize) {
        AnrTracer.enter(44911);
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        while (true) {
            if (width / inSampleSize <= reqSize && height / inSampleSize <= reqSize) {
                AnrTracer.exit(44911);
                return inSampleSize;
            }
            inSampleSize *= 2;
        }
    }

    /**
     * 裁剪Bitmap.
     *
     * @param bitmap        源Bitmap.
     * @param cropRegion    目标Bitmap区域（原图比例）.
     * @param recycleSource 是否回收源图像内存.
     * @return 目标Bitmap(原图的矩形区域).
     */
    @Nullable
    public static Bitmap cropBitmap(final Bitmap bitmap, final RectF cropRegion, boolean recycleSource) {
        AnrTracer.enter(44907);
        if (bitmap != null && !bitmap.isRecycled() && cropRegion != null) {
            // A region of full width and height returns the source itself, unrecycled, even when
            // recycleSource is true. Only the size is checked here, not left or top.
            if (cropRegion.width() == 1.0f && cropRegion.height() == 1.0f) {
                AnrTracer.exit(44907);
                return bitmap;
            } else {
                long logStart = System.currentTimeMillis();
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // The region is in fractions of the bitmap. Offsets are truncated and sizes
                // rounded, so with width 1000, left 0.1 and width 0.5 the crop starts at x 100 and
                // is 500 wide.
                int cropX = (int) (width * cropRegion.left);
                int cropY = (int) (height * cropRegion.top);
                int cropWidth = (int) (width * cropRegion.width() + 0.5f);
                int cropHeight = (int) (height * cropRegion.height() + 0.5f);
                // Rounding can push the crop one pixel past the edge; clamping keeps createBitmap
                // from throwing on an out-of-range rectangle.
                if (cropX + cropWidth > width) {
                    cropWidth = width - cropX;
                }
                if (cropY + cropHeight > height) {
                    cropHeight = height - cropY;
                }
                final Bitmap result = Bitmap.createBitmap(bitmap, cropX, cropY, cropWidth, cropHeight);
                // createBitmap can hand back the source itself, and recycling it then would
                // destroy the result being returned.
                if (recycleSource && result != bitmap) {
                    bitmap.recycle();
                }
                if (CameraLog2.isLogEnabled()) {
                    CameraLog2.logDebug("MTCameraUtils", "Crop bitmap: " + (System.currentTimeMillis() - logStart)
                            + "ms");
                }
                AnrTracer.exit(44907);
                return result;
            }
        } else {
            AnrTracer.exit(44907);
            return null;
        }
    }

    /**
     * A null context yields 0 without consulting CameraSettings; otherwise the stored value for
     * this id comes from CameraSettings.
     */
    public static int getImageOrientation(final Context context, final String id) {
        AnrTracer.enter(44901);
        int result;
        if (context == null) {
            AnrTracer.exit(44901);
            return 0;
        }
        result = CameraSettings.getImageOrientation(context, id);
        AnrTracer.exit(44901);
        return result;
    }

    /**
     * The context is only null-checked and not otherwise used. Any exception from the legacy
     * Camera API is reported as zero cameras, which also makes hasCamera false.
     */
    public static int getCameraCount(final Context context) {
        AnrTracer.enter(44897);
        int result;
        if (context == null) {
            AnrTracer.exit(44897);
            return 0;
        }
        try {
            result = Camera.getNumberOfCameras();
        } catch (Exception e) {
            e.printStackTrace();
            AnrTracer.exit(44897);
            return 0;
        }

        AnrTracer.exit(44897);
        return result;
    }

    /**
     * Scans the legacy camera list with a single reused CameraInfo and stops at the first
     * front-facing camera. Exceptions yield false. No AnrTracer calls are made here.
     */
    public static boolean hasFrontCamera(final Context context) {
        if (context == null) {
            return false;
        }
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The "package:" URI with this app's package name makes the settings action show this app's
     * detail screen. The context must be non-null, as it is dereferenced without a check.
     */
    public static Intent createAppSettingsIntent(final Context context) {
        AnrTracer.enter(44893);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + context.getPackageName());
        intent.setData(uri);
        AnrTracer.exit(44893);
        return intent;
    }

    /**
     * Returns the camera2 INFO_SUPPORTED_HARDWARE_LEVEL of the first listed camera, or -1 below
     * Lollipop, with no cameras, or on any failure.
     */
    public static int getHardwareSupportLevel(Context context) {
        AnrTracer.enter(44912);
        if (cachedSupportLevel != null) {
            AnrTracer.exit(44912);
            return cachedSupportLevel;
        }

        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                AnrTracer.exit(44912);
                return -1;
            }
            CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            String[] arrs = manager.getCameraIdList();
            if (arrs == null || arrs.length <= 0) {
                AnrTracer.exit(44912);
                return -1;
            }
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(arrs[0]);
            // Unboxing a missing characteristic throws, which lands in the catch below and yields
            // -1.
            int level = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            cachedSupportLevel = level;
            AnrTracer.exit(44912);
            return level;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (AssertionError e) {
            e.printStackTrace();
        }
        AnrTracer.exit(44912);
        return -1;
    }

    @Nullable
    public static List<MTCamera.PictureSize> getCameraInfoList(final Context context, final String id) {
        AnrTracer.enter(44895);
        List<MTCamera.PictureSize> result;
        if (context == null) {
            AnrTracer.exit(44895);
            return null;
        }
        result = CameraSettings.getSupportedPictureSizes(context, id);
        AnrTracer.exit(44895);
        return result;
    }

    @Nullable
    public static List<MTCamera.PreviewSize> getPreviewSizeList(final Context context, final String id) {
        AnrTracer.enter(44896);
        List<MTCamera.PreviewSize> result;
        if (context == null) {
            AnrTracer.exit(44896);
            return null;
        }
        result = CameraSettings.getSupportedPreviewSizes(context, id);
        AnrTracer.exit(44896);
        return result;
    }

    @Deprecated
    @Nullable
    public static List<MTCamera.PreviewSize> getSupportedPreviewSizes(Context context, String id, Class clazz) {
        AnrTracer.enter(44896);
        if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_DENIED) {
            AnrTracer.exit(44896);
            return null;
        }
        try {
            int cameraCount = Camera.getNumberOfCameras();
            // Only the exact string "BACK_FACING" selects the back camera; any other id, including
            // null, selects front-facing cameras.
            boolean facingBack = "BACK_FACING".equals(id);
            for (int i = 0; i < cameraCount; i++) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(i, info);
                if (info.facing == (facingBack ? Camera.CameraInfo.CAMERA_FACING_BACK
                        : Camera.CameraInfo.CAMERA_FACING_FRONT)) {
                    // open throws if the camera is in use; the outer catch turns that into a null
                    // result. If the parameters are null, the loop moves on to the next camera
                    // with the same facing.
                    Camera camera = Camera.open(i);
                    if (camera != null) {
                        try {
                            Camera.Parameters parameters = camera.getParameters();
                            if (parameters != null) {
                                List<Camera.Size> previewSizeList = parameters.getSupportedPreviewSizes();
                                List<MTCamera.PreviewSize> list = new ArrayList<>();
                                for (Camera.Size s : previewSizeList) {
                                    list.add(new MTCamera.PreviewSize(s.width, s.height));
                                }
                                AnrTracer.exit(44896);
                                return list;
                            }
                        } finally {
                            // Runs even on the return above, so the camera opened here is always
                            // released before the list is handed back.
                            camera.release();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        AnrTracer.exit(44896);
        return null;
    }

    /**
     * Launches the same settings screen that createAppSettingsIntent builds, starting it from the
     * given activity.
     */
    public static void openAppSettings(final Activity activity) {
        AnrTracer.enter(44894);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + activity.getPackageName());
        activity.startActivity(intent.setData(uri));
        AnrTracer.exit(44894);
    }

    /**
     * True when getCameraCount sees at least one camera; a null context or an API failure counts
     * as none.
     */
    public static boolean hasCamera(final Context context) {
        AnrTracer.enter(44899);
        boolean result = CameraUtils2.getCameraCount(context) > 0;
        AnrTracer.exit(44899);
        return result;
    }

    /**
     * Two or more cameras from getCameraCount. hasDualCamera applies the same test.
     */
    public static boolean hasMultipleCameras(final Context context) {
        AnrTracer.enter(44900);
        boolean result = CameraUtils2.getCameraCount(context) >= 2;
        AnrTracer.exit(44900);
        return result;
    }

    /**
     * Despite the name, the result is the auto-mirror flag from CameraSettings; a null context
     * yields false.
     */
    public static boolean hasCameraFeature(final Context context) {
        AnrTracer.enter(44904);
        boolean result;
        if (context == null) {
            AnrTracer.exit(44904);
            return false;
        }
        result = CameraSettings.isAutoMirror(context);
        AnrTracer.exit(44904);
        return result;
    }

    public static boolean hasDualCamera(final Context context) {
        AnrTracer.enter(44898);
        boolean result = CameraUtils2.getCameraCount(context) >= 2;
        AnrTracer.exit(44898);
        return result;
    }

    /**
     * Below Android O this always returns false. Otherwise FULL and LEVEL_3 pass. The -1 failure
     * value from getHardwareSupportLevel matches none of the levels and so also yields false.
     */
    public static boolean isCameraSupported(final Context context) {
        AnrTracer.enter(44913);
        boolean isSupport = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int supportLevel = CameraUtils2.getHardwareSupportLevel(context);
            isSupport = supportLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL
                    || supportLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_3;
            // HUAWEI devices reporting LIMITED are treated as supported
            isSupport |= (supportLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED
                    && "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER));

            if (CameraLog2.isLogEnabled()) {
                CameraLog2.logDebug("CameraInfo", "camera supportLevel = " + supportLevel + " isSupport:" + isSupport
                        + " MANUFACTURER:" + Build.MANUFACTURER);
            }
        }
        AnrTracer.exit(44913);
        return isSupport;
    }

    /**
     * Flips horizontally with a scale of -1 on x, using filtering. On OutOfMemoryError, out is
     * still null, so null is returned. The finally block logs the timing and calls exit on both
     * the success and failure paths.
     */
    public static Bitmap mirrorBitmap(final Bitmap bitmap, boolean recycleSource) {
        AnrTracer.enter(44905);
        if (bitmap != null && !bitmap.isRecycled()) {
            long logStart = System.currentTimeMillis();
            Bitmap result = null;
            Bitmap out = null;
            try {
                Matrix matrix = new Matrix();
                matrix.preScale(-1, 1);
                // A new bitmap is the normal case, but the identity check below still guards
                // against createBitmap returning the source.
                out = result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (recycleSource && result != bitmap) {
                    bitmap.recycle();
                }
                return out;
            } catch (OutOfMemoryError e) {
                if (CameraLog2.isLogEnabled()) {
                    CameraLog2.logWarning("CameraUtils", "mirror oom");
                }
            } finally {
                if (CameraLog2.isLogEnabled()) {
                    CameraLog2.logDebug("MTCameraUtils", "Mirror bitmap: " + (System.currentTimeMillis()
                            - logStart) + "ms");
                }
                AnrTracer.exit(44905);
            }
            return out;
        } else {
            AnrTracer.exit(44905);
            return null;
        }
    }

    /**
     * 处理图像，包括旋转、镜像和裁剪.
     *
     * @param bitmap        原图.
     * @param rotation      旋转角度.
     * @param mirror        是否镜像.
     * @param cropRegion    源图剪裁区域（原图比例）.
     * @param recycleSource 是否回收源图像内存.
     * @return 目标图像（原图的矩形区域）.
     */
    @Nullable
    public static Bitmap processBitmap(final Bitmap bitmap, final int rotation, final boolean mirror, final RectF cropRegion, boolean recycleSource) {
        // Order matters: the crop is applied after rotation and mirroring, so the crop fractions
        // refer to the rotated, mirrored image. A null from any step flows on, and cropBitmap
        // turns a null input or a null cropRegion into a null result.
        AnrTracer.enter(44909);
        if (bitmap != null && !bitmap.isRecycled()) {
            try {
                Bitmap temp = CameraUtils2.rotateBitmap(bitmap, rotation, recycleSource);
                Bitmap result;
                if (mirror) {
                    // With recycleSource true, the rotated copy is recycled here once the mirrored
                    // bitmap exists. If rotation returned the source unchanged, the source is the
                    // bitmap recycled.
                    result = CameraUtils2.mirrorBitmap(temp, recycleSource);
                } else {
                    result = temp;
                }
                Bitmap cropped = CameraUtils2.cropBitmap(result, cropRegion, recycleSource);
                AnrTracer.exit(44909);
                return cropped;
            } catch (Exception e) {
                e.printStackTrace();
            }
            AnrTracer.exit(44909);
            return null;
        } else {
            AnrTracer.exit(44909);
            return null;
        }
    }

    @Nullable
    public static Bitmap processPictureData(MTCamera.PictureData pictureData) {
        AnrTracer.enter(44909);
        Bitmap bitmap = BitmapFactory.decodeByteArray(pictureData.data, 0, pictureData.data.length);
        Bitmap result = CameraUtils2.processBitmap(bitmap, pictureData.rotation, pictureData.mirror,
                pictureData.cropRect, true);
        AnrTracer.exit(44909);
        return result;
    }

    @Nullable
    public static Bitmap decodeThumbnail(final byte[] thumbnail, final int reqSize, final int rotation, final boolean mirror, final RectF cropRegion) {
        AnrTracer.enter(44910);
        long logStart = System.currentTimeMillis();
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass only reads the bounds, letting calculateInSampleSize choose a
            // power-of-two reduction before the real decode allocates any pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(thumbnail, 0, thumbnail.length, options);
            options.inSampleSize = CameraUtils2.calculateInSampleSize(options, reqSize);
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeByteArray(thumbnail, 0, thumbnail.length, options);
            if (CameraLog2.isLogEnabled()) {
                CameraLog2.logDebug("MTCameraUtils", "Decode bitmap: " + (System.currentTimeMillis()
                        - logStart) + "ms");
            }
            // The finally block still runs after this return, so the second timing log covers
            // decoding plus all processing. A null thumbnail throws and is caught, and the method
            // returns null.
            return CameraUtils2.processBitmap(bitmap, rotation, mirror, cropRegion, true);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (CameraLog2.isLogEnabled()) {
                CameraLog2.logDebug("MTCameraUtils", "Process thumbnail bitmap: " + (System.currentTimeMillis()
                        - logStart) + "ms");
            }
            AnrTracer.exit(44910);
        }
        return null;
    }

    /**
     * 旋转Bitmap.
     *
     * @param bitmap        源Bitmap.
     * @param rotation      旋转角度.
     * @param recycleSource 是否回收源图像内存.
     * @return 目标Bitmap.
     */
    @Nullable
    public static Bitmap rotateBitmap(final Bitmap bitmap, final float rotation, boolean recycleSource) {
        // Rotates by the given degrees around the origin with filtering. createBitmap sizes the
        // output to the rotated bounds, so 90 or 270 swaps width and height. Only exactly 0 skips
        // the copy; 360 still produces a new bitmap.
        AnrTracer.enter(44906);
        if (bitmap != null && !bitmap.isRecycled()) {
            if (rotation == 0) {
                AnrTracer.exit(44906);
                return bitmap;
            } else {
                Bitmap result = null;
                long logStart = System.currentTimeMillis();
                Bitmap out = null;
                try {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotation);
                    out = result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix,
                            true);
                    if (recycleSource && result != bitmap) {
                        bitmap.recycle();
                    }
                    // The finally block logs and calls exit before this value is returned; on
                    // OutOfMemoryError the catch leaves out null and the method returns null.
                    return out;
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    if (CameraLog2.isLogEnabled()) {
                        CameraLog2.logWarning("MTCameraUtils", "Failed to rotate bitmap: " + e.getMessage());
                    }
                } finally {
                    if (CameraLog2.isLogEnabled()) {
                        CameraLog2.logDebug("MTCameraUtils", "Rotate bitmap: " + (System.currentTimeMillis()
                                - logStart) + "ms");
                    }
                    AnrTracer.exit(44906);
                }
                return out;
            }
        } else {
            AnrTracer.exit(44906);
            return null;
        }
    }

    /**
     * 缩放Bitmap.
     *
     * @param bitmap        源Bitmap.
     * @param maxWidth      最大宽度.
     * @param maxHeight     最大高度.
     * @param recycleSource 是否回收源图像内存.
     * @return 目标Bitmap.
     */
    @Nullable
    public static Bitmap scaleBitmap(final Bitmap bitmap, final int maxWidth, final int maxHeight, boolean recycleSource) {
        // Scales only when the target has exactly the source's aspect ratio, compared as floats.
        // If both maxima are 0, or the ratios differ at all, the source is returned untouched.
        AnrTracer.enter(44908);
        if (bitmap != null && !bitmap.isRecycled()) {
            if (maxWidth == 0 && maxHeight == 0) {
                AnrTracer.exit(44908);
                return bitmap;
            } else {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                float sourceRatio = width * 1f / height;
                // If maxHeight is 0 while maxWidth is not, this becomes infinity and never equals
                // the source ratio, so the source is returned.
                float targetRatio = maxWidth * 1f / maxHeight;

                if (sourceRatio != targetRatio) {
                    AnrTracer.exit(44908);
                    return bitmap;
                }

                // One factor taken from the widths serves both axes, since the ratios already
                // match. Example: 4000x3000 to 800x600 gives 0.2 and an 800x600 result. A factor
                // above 1 enlarges.
                float ratio = maxWidth * 1f / width;

                long logStart = System.currentTimeMillis();

                Bitmap result = null;
                Bitmap out = null;
                try {
                    Matrix matrix = new Matrix();
                    matrix.postScale(ratio, ratio);
                    out = result = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                    if (recycleSource && result != bitmap) {
                        bitmap.recycle();
                    }
                    return out;
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    if (CameraLog2.isLogEnabled()) {
                        CameraLog2.logWarning("MTCameraUtils", "Failed to scale bitmap: " + e.getMessage());
                    }
                } finally {
                    if (CameraLog2.isLogEnabled()) {
                        CameraLog2.logDebug("MTCameraUtils", "scale bitmap: " + (System.currentTimeMillis() - logStart)
                                + "ms");
                    }
                    AnrTracer.exit(44908);
                }
                return out;
            }
        } else {
            AnrTracer.exit(44908);
            return null;
        }
    }

    /**
     * Null context is a no-op; otherwise the orientation for this id is handed to CameraSettings,
     * the same store that getImageOrientation reads.
     */
    public static void storeCameraValue(final Context context, final String id, final int orientation) {
        AnrTracer.enter(44902);
        if (context == null) {
            AnrTracer.exit(44902);
            return;
        }
        CameraSettings.setImageOrientation(context, id, orientation);
        AnrTracer.exit(44902);
    }

    /**
     * Null context is a no-op; otherwise the flag goes to the same CameraSettings value that
     * hasCameraFeature reads.
     */
    public static void storeCameraFlag(final Context context, final boolean mirror) {
        AnrTracer.enter(44903);
        if (context == null) {
            AnrTracer.exit(44903);
            return;
        }
        CameraSettings.setAutoMirror(context, mirror);
        AnrTracer.exit(44903);
    }


    // Bodies of the woven camera-count calls, run by CameraPreviewSizeInvoker and CameraCountInvoker.
    static final int getNumberOfCamerasCall(org.aspectj.lang.JoinPoint joinPoint) {
        // joinPoint is not read; the count comes straight from the legacy Camera API, with no
        // exception handling here, unlike getCameraCount.
        return Camera.getNumberOfCameras();
    }

    /**
     * Identical to getNumberOfCamerasCall.
     */
    static final int getNumberOfCamerasCallAlt(org.aspectj.lang.JoinPoint joinPoint) {
        return Camera.getNumberOfCameras();
    }
}
