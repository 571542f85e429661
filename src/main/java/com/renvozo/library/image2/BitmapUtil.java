/*
 * Decodes images from files, streams, byte arrays and Encoder sources into Android Bitmaps, and
 * transforms existing bitmaps by scaling, rotating, flipping, cropping, masking and rounding
 * corners. The scaled decoders work in two passes. A bounds-only decode fills Options.outWidth and
 * outHeight, a sample size is derived from them by computePowerOfTwoSampleSize or
 * calculateInSampleSize, and a second decode on a freshly opened stream or file produces the
 * sampled bitmap. decodeFileInternal and decodeScaledToFit then read the EXIF orientation and pass
 * the result through rotateByExifOrientation. Many transform helpers return null for an invalid
 * input, catch and log OutOfMemoryError, and take a recycle flag that hands the source over to be
 * recycled; the only fields are constants.
 */
package com.renvozo.library.image2;

import static android.media.ExifInterface.ORIENTATION_FLIP_HORIZONTAL;
import static android.media.ExifInterface.ORIENTATION_FLIP_VERTICAL;
import static android.media.ExifInterface.ORIENTATION_NORMAL;
import static android.media.ExifInterface.ORIENTATION_ROTATE_180;
import static android.media.ExifInterface.ORIENTATION_ROTATE_270;
import static android.media.ExifInterface.ORIENTATION_ROTATE_90;
import static android.media.ExifInterface.ORIENTATION_TRANSPOSE;
import static android.media.ExifInterface.ORIENTATION_TRANSVERSE;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.puzzle.patchedworld.system.MediaStoreHelper;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.util.common.BitmapUtils;
import com.renvozo.core.types.NativeBitmap;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.library.storage.StreamCloser;
import com.renvozo.library.image.storage.source.Encoder;
import com.renvozo.library.util.Debug.Debug;
import com.elrovio.beautyplus.R;

import app.util.AppContextHolder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Every member is static and the class keeps no instance state.
 */
public class BitmapUtil {
    private static final String TAG = "BitmapUtil";

    /**
     * Checks only for null and recycled; unlike hasValidDimensions, a zero-sized NativeBitmap
     * still counts as available.
     */
    public static boolean isAvailable(NativeBitmap nativeBitmap) {
        return nativeBitmap != null && !nativeBitmap.isRecycled();
    }

    /**
     * Mirrors isValid for NativeBitmap: the bitmap must be non-null, not recycled, and have a
     * positive width and height.
     */
    public static boolean hasValidDimensions(NativeBitmap nativeBitmap) {
        return nativeBitmap != null
            && !nativeBitmap.isRecycled()
            && nativeBitmap.getWidth() > 0
            && nativeBitmap.getHeight() > 0;
    }

    /**
     * Passing -1 for both sizes selects the single-pass, full-resolution branch of
     * loadScaledBitmap.
     */
    public static Bitmap loadBitmap(Context context, String file) {
        return loadScaledBitmap(context, file, -1, -1);
    }

    /**
     * Opens the path through StreamCloser.openStream with the context. When a size is requested,
     * the decode is capped at reqWidth*reqHeight pixels by decodeStreamSampled. An IOException is
     * logged and gives a null result.
     */
    public static Bitmap loadScaledBitmap(Context context, String file, int reqWidth,
        int reqHeight) {
        Bitmap b = null;

        InputStream bis = null;

        try {
            bis = StreamCloser.openStream(context, file);

            Options opt = null;

            // Only the exact value -1 in either dimension selects the unsampled path; any other
            // pair of values is treated as a pixel budget.
            if (reqHeight != -1 && reqWidth != -1) {
                opt = new Options();
                opt.inScaled = false;
                opt.inPreferredConfig = Config.ARGB_8888;
                opt.inJustDecodeBounds = true;
                // With inJustDecodeBounds set, this call returns no bitmap and only fills outWidth
                // and outHeight in opt, which decodeStreamSampled later reads.
                BitmapFactory.decodeStream(bis, new Rect(), opt);
                bis.close();

                // The bounds pass has consumed the first stream, so a new one is opened for the
                // real decode.
                bis = StreamCloser.openStream(context, file);

                b = decodeStreamSampled(bis, opt, reqWidth, reqHeight);
            } else {
                b = decodeStream(bis);
            }
        } catch (IOException e) {
            Debug.logWarning(e);
        } finally {
            // Closes whichever stream bis refers to at this point, which is the reopened one when
            // the sampled branch ran.
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    Debug.logWarning(e);
                }
            }
        }

        return b;
    }

    /**
     * Returns null for a null array; -1 sizes select the full-resolution decode.
     */
    public static Bitmap decodeByteArray(byte[] b) {
        return decodeScaledByteArray(b, -1, -1);
    }

    /**
     * Applies the same two-pass pattern as loadScaledBitmap, but over an in-memory byte stream.
     * With -1 sizes it decodes at full resolution.
     */
    public static Bitmap decodeScaledByteArray(byte[] b, int reqWidth, int reqHeight) {
        if (b == null) {
            return null;
        }

        Bitmap bm = null;

        InputStream bis = StreamCloser.openByteStream(b, 0, b.length);

        if (reqHeight != -1 && reqWidth != -1) {
            Options opt = new Options();
            opt.inScaled = false;
            opt.inPreferredConfig = Config.ARGB_8888;
            opt.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(bis, new Rect(), opt);

            try {
                bis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }


            // The first pass advanced the position of the byte stream, so a fresh stream over the
            // same array is opened from offset 0.
            bis = StreamCloser.openByteStream(b, 0, b.length);

            bm = decodeStreamSampled(bis, opt, reqWidth, reqHeight);
        } else {
            bm = decodeStream(bis);
        }

        return bm;
    }

    /**
     * 解码 file 图片
     *
     * @param file file
     * @return bmp
     */
    public static Bitmap decodeFile(String file) {
        // The -1 sizes make decodeScaledFile take its single-pass, full-resolution branch.
        return decodeScaledFile(file, -1, -1);
    }

    /**
     * 解码 file 图片并缩放
     *
     * @param file file
     * @param reqWidth 需求宽
     * @param reqHeight 需求高
     * @return bmp
     */
    public static Bitmap decodeScaledFile(String file, int reqWidth, int reqHeight) {
        // Returns null without opening anything when FileUtils reports the path as missing.
        if (!FileUtils.isFileExists(file)) {
            return null;
        }

        Bitmap bitmap = null;

        InputStream bis = null;

        try {
            bis = StreamCloser.openFileStream(file);

            if (reqHeight != -1 && reqWidth != -1) {
                Options opt = new Options();
                opt.inScaled = false;
                opt.inPreferredConfig = Config.ARGB_8888;
                opt.inJustDecodeBounds = true;

                BitmapFactory.decodeStream(bis, new Rect(), opt);
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Reopens the file because the bounds pass has read the previous stream.
                bis = StreamCloser.openFileStream(file);

                bitmap = decodeStreamSampled(bis, opt, reqWidth, reqHeight);
            } else {
                bitmap = decodeStream(bis);
            }
        } catch (IOException e) {
            Debug.logWarning(e);
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    Debug.logWarning(e);
                }
            }
        }

        return bitmap;
    }


    /**
     * Every limit is -1, so computeSampleSize returns 1 and the decode is full-size ARGB_8888,
     * still with EXIF orientation applied.
     */
    public static Bitmap decodeFileDefault(String file) {
        return decodeFileInternal(file, -1, -1, -1, false);
    }

    /**
     * Uses maxWidth*maxHeight as a pixel budget. Example: a 4000x3000 file with 1000x1000 gives
     * ceil(sqrt(12e6/1e6)) = 4, which is already a power of two, so the result is 1000x750.
     */
    public static Bitmap decodeFileByArea(String file, int maxWidth, int maxHeight) {
        return decodeFileInternal(file, -1, maxWidth * maxHeight, -1, false);
    }

    /**
     * This method decodes with a power-of-two sample size, optionally as RGBA_F16 in sRGB, then
     * converts to ARGB_8888 and applies the EXIF orientation. maxWidth is passed as minSideLength,
     * so -1 means no side constraint. A null file makes readBitmapOptions return null and this
     * throws a NullPointerException. A failed decode returns null from BitmapFactory, and this
     * method then returns null as well.
     */
    private static Bitmap decodeFileInternal(String file, int maxWidth,
        final int maxArea, int inSampleSize, boolean highPrecision) throws OutOfMemoryError {
        int sdk = Build.VERSION.SDK_INT;
        final Options bounds = readBitmapOptions(file);

        // On models listed in excludedModels, the RGBA_F16 request is dropped and the decode is
        // always ARGB_8888.
        boolean isHighPrecision = highPrecision;
        if (isExcludedModel()) {
            isHighPrecision = false;
        }
        // An explicit positive inSampleSize overrides the computed one; every caller in this class
        // passes -1, so the computed path is the one used.
        if (inSampleSize > 0) {
            bounds.inSampleSize = inSampleSize;
        } else {
            bounds.inSampleSize = computePowerOfTwoSampleSize(bounds, maxWidth, maxArea);
        }
        bounds.inJustDecodeBounds = false;
        bounds.inPurgeable = true;
        bounds.inInputShareable = true;
        // RGBA_F16 and inPreferredColorSpace need API 26 (O), so older devices fall back to
        // ARGB_8888 even when high precision is asked for.
        if (isHighPrecision && sdk >= Build.VERSION_CODES.O) {
            bounds.inPreferredConfig = Config.RGBA_F16;
            bounds.inPreferredColorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
        } else {
            bounds.inPreferredConfig = Config.ARGB_8888;
        }
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeFile(file, bounds);
        } catch (Exception e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }

        // The F16 result is redrawn into an ARGB_8888 bitmap with filtering and dithering, and the
        // F16 copy is recycled. Callers therefore receive ARGB_8888 in both branches.
        if (isHighPrecision && sdk >= Build.VERSION_CODES.O) {
            Bitmap highPrecisionBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Config.ARGB_8888);
            new Canvas(highPrecisionBitmap).drawBitmap(bitmap, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG));
            bitmap.recycle();
            bitmap = highPrecisionBitmap;
        }
        // Rotation runs after the config conversion. Passing true lets rotateByExifOrientation
        // recycle the unrotated bitmap when it makes a new one.
        int rotation = readExifOrientation(file);
        if (rotation != ExifInterface.ORIENTATION_NORMAL) {
            bitmap =
                rotateByExifOrientation(bitmap, rotation, true);
        }
        return bitmap;
    }

    /**
     * lWidth*lHeight becomes the pixel budget, and isHighQuality requests the F16 decode path on
     * API 26 and later.
     */
    public static Bitmap decodeFileHighPrecision(String file, int lWidth, int lHeight, boolean isHighQuality) {
        return decodeFileInternal(file, -1, lWidth * lHeight, -1, isHighQuality);
    }


    /**
     * Performs a single full-resolution ARGB_8888 decode with no sampling and no EXIF handling. A
     * null source returns null, and OutOfMemoryError or IOException is logged and gives null.
     */
    public static Bitmap decodeFromSource(Context context, Encoder source) {
        if (source == null) {
            return null;
        }

        InputStream bis = null;
        Bitmap bm = null;
        try {
            Options opt = new Options();
            opt.inJustDecodeBounds = false;
            opt.inPurgeable = true;
            opt.inScaled = false;
            opt.inInputShareable = true;
            opt.inPreferredConfig = Config.ARGB_8888;
            bis = source.openInputStream(context);
            Rect rect = new Rect();
            // rect receives the image padding from BitmapFactory and is not used afterwards.
            bm = BitmapFactory.decodeStream(bis, rect, opt);
        } catch (OutOfMemoryError e) {
            Debug.logError(e);
        } catch (IOException e) {
            Debug.logError(e);
        } finally {
            StreamCloser.closeQuietly(bis);
        }
        return bm;
    }

    /**
     * Uses two passes over the Encoder: a bounds decode, then a decode sampled to
     * reqWidth*reqHeight pixels on a newly opened stream. An IOException or OutOfMemoryError is
     * logged and gives null.
     */
    public static Bitmap decodeFromSourceScaled(Context context, Encoder source, int reqWidth, int reqHeight) {
        InputStream bis = null;
        Bitmap bm = null;
        try {
            bis = source.openInputStream(context);
            Options opt = new Options();
            opt.inScaled = false;
            opt.inPreferredConfig = Config.ARGB_8888;
            opt.inJustDecodeBounds = true;
            Rect rect = new Rect();

            // This bounds-only decode fills opt.outWidth and opt.outHeight, which the sample-size
            // calculation on the next line needs.
            BitmapFactory.decodeStream(bis, rect, opt);
            opt.inSampleSize = computePowerOfTwoSampleSize(opt, -1, reqWidth * reqHeight);
            Debug.logDebug(TAG, "options.inSampleSize = " + opt.inSampleSize);
            opt.inJustDecodeBounds = false;
            opt.inPurgeable = true;
            bis.close();
            // The Encoder is asked for a second stream because the first was consumed by the
            // bounds pass.
            bis = source.openInputStream(context);
            bm = BitmapFactory.decodeStream(bis, rect, opt);
        } catch (OutOfMemoryError e) {
            Debug.logError(e);
        } catch (IOException e) {
            Debug.logError(e);
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    Debug.logError(e);
                }
            }
        }
        return bm;
    }

    /**
     * Does not close the stream; the caller keeps ownership of it. inScaled is false, so no
     * density scaling is applied.
     */
    public static Bitmap decodeStream(InputStream is) {
        if (is == null) {
            return null;
        }

        Bitmap bm = null;
        try {
            Options opt = new Options();
            opt.inJustDecodeBounds = false;
            opt.inPurgeable = true;
            opt.inScaled = false;
            opt.inPreferredConfig = Config.ARGB_8888;
            // An OutOfMemoryError leaves bm null. Other failures, such as undecodable data, make
            // BitmapFactory return null.
            bm = BitmapFactory.decodeStream(is, new Rect(), opt);
        } catch (OutOfMemoryError e) {
            Debug.logError(e);

        }

        return bm;
    }

    /**
     * Precondition: opt must already hold outWidth and outHeight from a bounds decode of the same
     * image, and bis must be a stream positioned at its start. opt is mutated in place.
     */
    public static Bitmap decodeStreamSampled(InputStream bis, Options opt, int reqWidth,
        int reqHeight) {
        // Example: 3000x2000 bounds with a request of 500x500 gives ceil(sqrt(6e6/250000)) = 5,
        // which rounds up to 8, so the decode is 375x250.
        opt.inSampleSize = computePowerOfTwoSampleSize(opt, -1, reqWidth * reqHeight);
        Debug.logDebug(TAG, "options.inSampleSize = " + opt.inSampleSize);

        opt.inJustDecodeBounds = false;
        opt.inPurgeable = true;
        Bitmap b = null;
        try {
            b = BitmapFactory.decodeStream(bis, null, opt);
        } catch (OutOfMemoryError e) {
            Debug.logError(e);

        }
        return b;
    }

    /**
     * Unlike decodeFromSource, this leaves inScaled at its default and sets inTargetDensity to the
     * display's densityDpi before decoding.
     */
    public static Bitmap decodeFromSourceDensity(Context context, Encoder source) {
        if (source == null) {
            return null;
        }

        InputStream bis = null;
        Bitmap bm = null;
        try {
            Options opt = new Options();
            opt.inJustDecodeBounds = false;
            opt.inPurgeable = true;
            opt.inInputShareable = true;
            opt.inPreferredConfig = Config.ARGB_8888;
            int imageScale = context.getResources().getDisplayMetrics().densityDpi;
            opt.inTargetDensity = imageScale;
            bis = source.openInputStream(context);
            Rect rect = new Rect();
            bm = BitmapFactory.decodeStream(bis, rect, opt);
        } catch (OutOfMemoryError e) {
            Debug.logError(e);

        } catch (IOException e) {
            Debug.logError(e);

        } finally {
            StreamCloser.closeQuietly(bis);
        }
        return bm;
    }

    /**
     * 解码 file 图片，按 exif 朝向旋转后等比缩放到给定宽高之内
     *
     * @param file file
     * @param width 目标宽
     * @param height 目标高
     * @return bmp
     */
    public static Bitmap decodeScaledToFit(String file, int width, int height) {
        // A square budget on the longer side, maxSide*maxSide pixels, bounds the sampled decode;
        // exact fitting happens afterwards with createScaledBitmap.
        int maxSide = Math.max(width, height);
        final Options bounds = readBitmapOptions(file);
        bounds.inSampleSize = computePowerOfTwoSampleSize(bounds, -1, maxSide * maxSide);
        bounds.inJustDecodeBounds = false;
        bounds.inPurgeable = true;
        bounds.inInputShareable = true;
        bounds.inPreferredConfig = Config.ARGB_8888;
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeFile(file, bounds);
        } catch (Exception e) {
            return null;
        }
        // Rotation is applied before fitting, so the width and height comparison below uses the
        // displayed orientation.
        int rotation = readExifOrientation(file);
        if (rotation != ExifInterface.ORIENTATION_NORMAL) {
            bitmap = rotateByExifOrientation(bitmap, rotation, true);
        }
        if (bitmap == null) {
            return null;
        }
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // Picks the tighter of the two ratios so the result fits inside width by height. Example:
        // an 800x600 bitmap fitted to 400x400 has 0.667 against 0.5, so height becomes 600*400/800
        // = 300, giving 400x300.
        if (height * 1.0f / bitmapHeight < width * 1.0f / bitmapWidth) {
            width = bitmapWidth * height / bitmapHeight;
        } else {
            height = bitmapHeight * width / bitmapWidth;
        }
        // Rescales only when the integer target differs from the decoded size.
        if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        return bitmap;
    }

    // 这些机型不使用高精度解码
    private static final List<String> excludedModels = Collections.singletonList("OPPO R11s");

    /**
     * Requires an exact match against Build.MODEL; an empty or null model is never excluded.
     */
    private static boolean isExcludedModel() {
        String model = android.os.Build.MODEL;
        return !TextUtils.isEmpty(model) && excludedModels.contains(model);
    }

    /**
     * Recycles only bitmaps that pass isValid, so null, already-recycled or zero-sized inputs are
     * ignored and repeated calls do nothing.
     */
    public static void recycleIfValid(Bitmap b) {
        if (isValid(b)) {
            b.recycle();
        }
    }

    /**
     * Stretches the whole source into exactly width by height without keeping the aspect ratio. On
     * OutOfMemoryError the source is not recycled and null is returned.
     */
    public static Bitmap resizeBitmap(Bitmap b, int width, int height, boolean recycle) {
        if (!BitmapUtil.isValid(b)) {
            return null;
        }

        Bitmap result = null;

        try {
            // Keeps the source's config, or ARGB_8888 when getConfig reports null.
            result = Bitmap.createBitmap(width, height, getConfigOrDefault(b));
            Canvas cas = new Canvas(result);
            Paint p = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
            Rect src = new Rect(0, 0, b.getWidth(), b.getHeight());
            Rect dst = new Rect(0, 0, width, height);
            cas.drawBitmap(b, src, dst, p);

            // This point is reached only after drawing succeeded, so the source is recycled only
            // on success.
            if (recycle) {
                recycleIfValid(b);
            }
        } catch (OutOfMemoryError e) {
            Debug.logWarning(e);
        }

        return result;
    }

    /**
     * Never recycles the input.
     */
    public static Bitmap rotateBitmap(Bitmap b, float angle) {
        return rotateBitmapRecycle(b, angle, false);
    }

    /**
     * Rotates about the origin with filtering. createBitmap sizes the result to the rotated
     * bounds, so rotating 400x300 by 90 yields 300x400.
     */
    public static Bitmap rotateBitmapRecycle(Bitmap b, float angle, boolean recycle) {
        if (!BitmapUtil.isValid(b)) {
            return null;
        }

        Bitmap result = null;

        try {
            Matrix m = new Matrix();
            m.postRotate(angle);
            // createBitmap may hand back b itself, which the check below guards against before
            // recycling.
            result = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true);
        } catch (OutOfMemoryError e) {
            Debug.logError(e);
        }

        // The source is recycled only when a new bitmap was made, so on failure or when
        // createBitmap hands back the same instance the caller keeps its input.
        if (recycle && result != null && result != b) {
            recycleIfValid(b);
        }

        return result;
    }

    /**
     * Writes at fixed quality 100 using the given format.
     */
    @Deprecated
    public static boolean saveBitmap(Bitmap bitmap, String target, Bitmap.CompressFormat format) {
        // Below Android 11 the bitmap goes straight to the target file path; otherwise a
        // MediaStore entry is inserted for the target and the bitmap is written to the returned
        // Uri.
        if (!AppStoragePaths.isAndroid11OrAbove()) {
            return BitmapUtils.saveToFile(bitmap, target, 100, format);
        } else {
            return BitmapUtils.saveToUri(bitmap, MediaStoreHelper.insertImage(target,
                    AppContextHolder.getContext()), 100, format);
        }
    }

    /**
     * Scales both sides by scale with rounding. Example: 100x50 at 0.5 gives 50x25. On
     * OutOfMemoryError null is returned and the source is kept.
     */
    public static Bitmap scaleBitmap(Bitmap b, float scale, boolean recycle) {
        if (!BitmapUtil.isValid(b)) {
            return null;
        }

        Bitmap result = null;

        int width = Math.round(b.getWidth() * scale);
        int height = Math.round(b.getHeight() * scale);
        // When rounding leaves the size unchanged, the same instance comes back unrecycled even
        // with recycle set. Callers should compare the result to b before recycling it themselves.
        if (width == b.getWidth() && height == b.getHeight()) {
            return b;
        }

        try {
            result = Bitmap.createBitmap(width, height, getConfigOrDefault(b));
            Canvas cas = new Canvas(result);
            // The canvas scale maps the source drawn at the origin onto the rounded destination
            // size.
            cas.scale(scale, scale);
            Paint p = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
            cas.drawBitmap(b, 0, 0, p);

            if (recycle) {
                recycleIfValid(b);
            }
        } catch (OutOfMemoryError e) {
            Debug.logWarning(e);
        }

        return result;
    }

    /**
     * Only ever shrinks. It returns the input unchanged when it already fits or has no positive
     * size, and it never recycles.
     */
    public static Bitmap scaleDownToFit(Bitmap bitmap, int maxWidth, int maxHeight) {
        if (bitmap == null || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return bitmap;
        }

        int rawWidth = bitmap.getWidth();
        int rawHeight = bitmap.getHeight();
        // These are shrink ratios, source over limit; the larger one decides which side is pinned
        // to its limit.
        float scaleX = (rawWidth * 1.0f) / maxWidth;
        float scaleY = (rawHeight * 1.0f) / maxHeight;
        float maxScale = Math.max(scaleX, scaleY);
        boolean needScale = maxScale > 1.0f;
        if (!needScale) {
            return bitmap;
        }
        int dstWidth;
        int dstHeight;
        // Example: 2000x1000 into 1000x1000 gives scaleX 2 and scaleY 1, so width becomes 1000 and
        // height becomes 1000/2 = 500.
        if (scaleX > scaleY) {
            dstWidth = maxWidth;
            dstHeight = (int) (rawHeight / scaleX);
        } else {
            dstWidth = (int) (rawWidth / scaleY);
            dstHeight = maxHeight;
        }
        return Bitmap.createScaledBitmap(
            bitmap,
            dstWidth,
            dstHeight,
            true);
    }

    /**
     * Returns packed ARGB ints in row-major order with stride equal to the width, or null for an
     * invalid bitmap or on OutOfMemoryError.
     */
    public static int[] getPixels(Bitmap b) {
        int[] result = null;

        if (BitmapUtil.isValid(b)) {
            try {
                int width = b.getWidth();
                int height = b.getHeight();

                result = new int[width * height];
                // The array holds width*height ints, one per pixel.
                b.getPixels(result, 0, width, 0, 0, width, height);
            } catch (OutOfMemoryError e) {
                Debug.logDebug(TAG, "内存溢出，发生OOM了");
            }
        }

        return result;
    }

    /**
     * Resamples through NativeBitmap so that the longer side equals maxSize. A null source comes
     * back as null.
     */
    public static Bitmap scaleToMaxSide(Bitmap srcBitmap, int maxSize) {
        if (srcBitmap == null) {
            return srcBitmap;
        }
        // A bitmap whose longer side already exceeds maxSize is returned as it is; only bitmaps at
        // or below maxSize are resampled.
        if (Math.max(srcBitmap.getWidth(), srcBitmap.getHeight()) > maxSize) {
            return srcBitmap;
        }
        // Example: 500x250 with maxSize 1000 gives scale 2.0, so the result is 1000x500.
        float scale = maxSize / (float) Math.max(srcBitmap.getWidth(), srcBitmap.getHeight());
        int width = Math.round(srcBitmap.getWidth() * scale);
        int height = Math.round(srcBitmap.getHeight() * scale);
        NativeBitmap dst = NativeBitmap.createBitmap(width, height);
        NativeBitmap.drawBitmap(srcBitmap, dst);
        Bitmap result = dst.getImage();
        dst.recycle();
        return result;
    }

    /**
     * 计算 2 的幂次采样率
     *
     * @param options 原图尺寸信息
     * @param reqWidth 需求宽
     * @param reqHeight 需求高
     * @return sampleSize
     */
    public static int calculateInSampleSize(Options options, int reqWidth,
        int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Example: 4000x3000 with a 1000x1000 request halves to 2000x1500. The loop doubles to 2,
        // then stops because 1500/2 < 1000, so the decode is 2000x1500 and both sides stay at
        // least the requested size.
        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight
                && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Stretches to exactly dstWidth by dstHeight through NativeBitmap. It returns the same
     * instance when the size already matches and never recycles the source.
     */
    public static Bitmap resizeNative(Bitmap sourse, int dstWidth, int dstHeight) {
        if (sourse == null) {
            return sourse;
        }
        if (sourse.getWidth() == dstWidth && sourse.getHeight() == dstHeight) {
            return sourse;
        }
        NativeBitmap dst = NativeBitmap.createBitmap(dstWidth, dstHeight);
        NativeBitmap.drawBitmap(sourse, dst);
        Bitmap result = dst.getImage();
        dst.recycle();
        return result;
    }

    /**
     * 计算BitmapFactory.Options.inSampleSize.
     *
     * @param options Options.
     * @param minSideLength The length of the smaller side of the bitmap.
     * @param maxNumOfPixels The maximum number of pixels that the bitmap can have. If the bitmap is
     * larger than this, it will be scaled down.
     */
    private static int computeSampleSize(
        BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        double w = options.outWidth;
        double h = options.outHeight;
        // lowerBound is the smallest integer factor whose squared reduction brings w*h within
        // maxNumOfPixels, or 1 with no pixel budget.
        int lowerBound = (maxNumOfPixels == -1) ? 1 :
            (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
        // upperBound is the largest factor that keeps both sides at least minSideLength, or 128
        // when there is no side limit.
        int upperBound = (minSideLength == -1) ? 128 :
            (int) Math.min(Math.floor(w / minSideLength), Math.floor(h / minSideLength));

        // When the two bounds conflict, the pixel budget wins. Example: 3000x2000 with 1e6 pixels
        // and minSide 1000 gives lower 3 and upper 2, so the result is 3.
        if (upperBound < lowerBound) {
            // return the larger one when there is no overlapping zone.
            return lowerBound;
        }

        // With only a pixel budget the smallest adequate factor is used; with a side limit the
        // largest factor allowed by that limit is used.
        if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
            return 1;
        } else if (minSideLength == -1) {
            return lowerBound;
        } else {
            return upperBound;
        }
    }

    /**
     * 计算BitmapFactory.Options.inSampleSize.
     *
     * @param options Options.
     * @param minSideLength The length of the smaller side of the bitmap.
     * @param maxNumOfPixels The maximum number of pixels that the bitmap can have. If the bitmap is
     * larger than this, it will be scaled down.
     */
    public static int computePowerOfTwoSampleSize(
        BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        int initialSize = computeSampleSize(options, minSideLength, maxNumOfPixels);
        int roundedSize;

        // Up to 8, the size rounds up to the next power of two, so 3 becomes 4 and 5 becomes 8.
        // Above 8 it rounds up to a multiple of 8, so 9 becomes 16 and 20 becomes 24. The result
        // is never below initialSize, which keeps the pixel budget.
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }

        return roundedSize;
    }

    /**
     * 转化图片
     *
     * @param originBitmap 原图
     * @param newWidth 新宽
     * @param newHeight 新高
     * @param scale 缩放值
     * @param angle 旋转角度
     * @param isDeleted 是否删除原来的
     * @return 新图Bitmap
     */
    public static Bitmap transformBitmap(Bitmap originBitmap, int newWidth, int newHeight, float scale, int angle,
        boolean isDeleted) {
        // An invalid source returns null. On OutOfMemoryError the partially built result or null
        // is returned, and the source is not recycled.
        if (!isValid(originBitmap)) {
            return null;
        }
        Bitmap dstBitmap = null;
        try {
            dstBitmap = Bitmap.createBitmap(newWidth, newHeight, getConfigOrDefault(originBitmap));
            Canvas canvas = new Canvas(dstBitmap);
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
            // Both the rotation and the scale pivot on the center (width/2, height/2).
            canvas.rotate(-angle, newWidth / 2, newHeight / 2);
            canvas.scale(scale, scale, newWidth / 2, newHeight / 2);
            // The source is drawn with its top-left at the origin. Canvas transforms apply to it
            // in reverse order, so it is scaled first and then rotated by -angle, which is
            // counter-clockwise on screen for a positive angle.
            canvas.drawBitmap(originBitmap, 0, 0, paint);
            if (isDeleted) {
                recycleIfValid(originBitmap);
            }
        } catch (OutOfMemoryError e) {
            Debug.logWarning(e);
        }
        return dstBitmap;
    }

    /**
     * 裁剪图片，超出原图的宽高会被截到原图范围内
     *
     * @param src 原图
     * @param x 起点 x
     * @param y 起点 y
     * @param width 宽
     * @param height 高
     * @return 新图Bitmap
     */
    public static Bitmap cropBitmap(Bitmap src, int x, int y, int width, int height) {
        return cropBitmapRecycle(src, x, y, width, height, false);
    }

    public static Bitmap cropBitmapRecycle(Bitmap src, int x, int y, int width, int height, boolean recycle) {
        if (!isValid(src)) {
            return null;
        }
        Bitmap dst = null;
        try {
            int newWidth = width;
            // Clamps the width so the crop ends at the right edge. Example: a 100-wide source with
            // x=60 and width 60 gives 40.
            if (x + width > src.getWidth()) {
                newWidth = src.getWidth() - x;
                newWidth = newWidth >= 0 ? newWidth : 0;
            }
            int newHeight = height;
            if (y + height > src.getHeight()) {
                newHeight = src.getHeight() - y;
                newHeight = newHeight >= 0 ? newHeight : 0;
            }
            // A crop origin at or beyond the right or bottom edge clamps to zero size and returns
            // null.
            if (newWidth == 0 || newHeight == 0) {
                return null;
            }
            dst = Bitmap.createBitmap(newWidth, newHeight, getConfigOrDefault(src));
            // Copies the source density so the cropped bitmap displays at the same scale as the
            // source.
            dst.setDensity(src.getDensity());
            Canvas canvas = new Canvas(dst);
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
            paint.setAntiAlias(true);
            Rect srcRect = new Rect(x, y, newWidth + x, newHeight + y);
            Rect dstRect = new Rect(0, 0, newWidth, newHeight);
            canvas.drawBitmap(src, srcRect, dstRect, paint);
            if (recycle) {
                recycleIfValid(src);
            }
        } catch (OutOfMemoryError e) {
            Debug.logWarning(e);

        }
        return dst;
    }

    /**
     * 蒙版处理
     *
     * @param src bmp
     * @param mask mask
     * @param isRecycle isRecycle
     * @return bmp
     */
    public static Bitmap applyMask(Bitmap src, Bitmap mask, boolean isRecycle) {
        if (!isValid(src) || !isValid(mask)) {
            return null;
        }
        Paint paint = new Paint();
        // With DST_IN, the result keeps the already-drawn source pixels, with their alpha
        // multiplied by the mask's alpha where the mask is drawn.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        Bitmap dst = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Config.ARGB_8888);
        Canvas canvas = new Canvas(dst);
        canvas.drawBitmap(src, null, new Rect(0, 0, src.getWidth(), src.getHeight()), null);
        // The mask is drawn at its own size from the top-left and is not stretched to the source
        // size.
        canvas.drawBitmap(mask, null, new Rect(0, 0, mask.getWidth(), mask.getHeight()), paint);
        if (isRecycle) {
            recycleIfValid(src);
            recycleIfValid(mask);
        }
        return dst;
    }

    public static Bitmap cropToSquare(Bitmap src, boolean recycle) {
        int w = src.getWidth();
        int h = src.getHeight();
        // A square source is returned as is and is never recycled. Otherwise the result is a new
        // centered square.
        if (w == h) {
            return src;
        }

        int newLen = Math.min(w, h);

        Bitmap r = Bitmap.createBitmap(newLen, newLen, getConfigOrDefault(src));
        Canvas c = new Canvas(r);
        // The negative offset centers the crop. Example: 400x300 gives newLen 300 and a
        // translation of (-50, 0), dropping 50 columns on each side.
        c.translate((newLen - w) / 2, (newLen - h) / 2);
        c.drawBitmap(src, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));

        if (recycle) {
            src.recycle();
        }

        return r;
    }


    public static Bitmap decodeFileWithConfig(String file, Config config, int maxWidth, int maxHeight) {
        final Options bounds = readBitmapOptions(file);

        // Uses the largest power of two that keeps both sides at least maxWidth and maxHeight.
        // There is no EXIF rotation, and the caller chooses the pixel config.
        bounds.inSampleSize = calculateInSampleSize(bounds, maxWidth, maxHeight);
        bounds.inJustDecodeBounds = false;
        bounds.inPreferredConfig = config;

        return BitmapFactory.decodeFile(file, bounds);
    }

    public static Bitmap drawableToBitmap(Drawable d) {
        int width = d.getIntrinsicWidth();
        int height = d.getIntrinsicHeight();
        // Opaque drawables use RGB_565; anything with transparency keeps an alpha channel with
        // ARGB_8888.
        Config config = d.getOpacity() != PixelFormat.OPAQUE ? Config.ARGB_8888
            : Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        d.draw(canvas);
        return bitmap;
    }

    /**
     * extractThumbnail keeps raising inSampleSize while outHeight*outWidth divided once by
     * inSampleSize stays above this value.
     */
    private static final int MAX_THUMBNAIL_PIXELS = 2764800;

    /**
     * 获取图片的缩略图
     *
     * @param imagePath 图片路径
     * @param reqWidth 所需求的图片宽
     * @param reqHeight 所需求的图片高
     * @return 位图
     */
    public static Bitmap extractThumbnail(String imagePath, int reqWidth,
        int reqHeight, boolean keepRatio) {
        // The options come from a bounds-only decode, and a size of zero or less means the file
        // could not be read as an image, which returns null.
        if (TextUtils.isEmpty(imagePath)) {
            return null;
        }
        final Options o = readBitmapOptions(imagePath);

        Bitmap bmp = null;

        double beX;
        double beY;
        int desWidth = reqWidth;
        int desHeight = reqHeight;
        try {
            int picHeight = o.outHeight;
            if (picHeight <= 0) {
                return null;
            }
            int picWidth = o.outWidth;
            if (picWidth <= 0) {
                return null;
            }

            beX = 1.0 * picWidth / reqWidth;
            beY = 1.0 * picHeight / reqHeight;

            // keepRatio 时取较大的缩放比，否则取较小的
            double be = (keepRatio ? beY < beX : beY > beX) ? beX : beY;
            // The ratio is truncated. BitmapFactory rounds inSampleSize down to a power of two, so
            // 10 decodes at 8. Example: 4000x3000 to 400x400 with keepRatio gives beX 10, and the
            // loop stops because 12e6/10 is under the cap.
            o.inSampleSize = (int) be;
            if (o.inSampleSize <= 1) {
                o.inSampleSize = 1;
            }
            while (o.outHeight * o.outWidth / o.inSampleSize > MAX_THUMBNAIL_PIXELS) {
                o.inSampleSize++;
            }

            Log.d(TAG, "extractThumbNail: extract beX = "
                + beX + ", beY = " + beY + ",inSampleSize = " + o.inSampleSize);
            o.inJustDecodeBounds = false;
            bmp = BitmapFactory.decodeFile(imagePath, o);
            if (bmp == null) {
                Log.e(TAG, "bitmap decode failed");
                return null;
            }
            // With keepRatio, the side with the larger ratio is pinned to its request and the
            // other is scaled by the same ratio. In the example above, 3000/10 = 300 gives
            // 400x300. Without keepRatio, the result is stretched to exactly reqWidth by
            // reqHeight.
            if (keepRatio) {
                if (beX > beY) {
                    desWidth = reqWidth;
                    desHeight = (int) (picHeight / beX);
                } else {
                    desWidth = (int) (picWidth / beY);
                    desHeight = reqHeight;
                }
            } else {
                desWidth = reqWidth;
                desHeight = reqHeight;
            }

            Bitmap bmpT = Bitmap.createScaledBitmap(bmp, desWidth, desHeight, true);
            // createScaledBitmap can return the same instance when the size already matches, so
            // the decoded bitmap is recycled only when a new one was made.
            if (bmpT != null && bmpT != bmp) {
                bmp.recycle();
                bmp = bmpT;
            }
        } catch (OutOfMemoryError e) {
            Log.e(TAG, "decode bitmap failed: " + e.getMessage());
            if (bmp != null) {
                bmp.recycle();
            }
            // On OOM it retries with roughly half-sized targets. There
            // is no depth limit, so recursion continues until a decode succeeds or targets reach
            // zero.
            return extractThumbnail(imagePath, desWidth / 2, desHeight / 2, keepRatio);
        }
        return bmp;
    }

    public static Bitmap flipHorizontal(Bitmap src) {
        return flipHorizontalRecycle(src, false);
    }

    public static Bitmap flipHorizontalRecycle(Bitmap src, boolean recycle) {
        if (!BitmapUtil.isValid(src)) {
            return null;
        }

        Bitmap result = null;

        try {
            Matrix m = new Matrix();
            // preScale(-1, 1) mirrors across the vertical axis; createBitmap keeps the original
            // size.
            m.preScale(-1, 1);
            result = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m,
                true);
        } catch (OutOfMemoryError e) {
            Debug.logDebug(TAG, "内存溢出，发生OOM了");
        }

        if (recycle) {
            BitmapUtil.recycleIfValid(src);
        }

        return result;
    }

    /**
     * Same as flipHorizontal: a left-right mirror that never recycles the input.
     */
    public static Bitmap mirrorHorizontal(Bitmap src) {
        return flipHorizontalRecycle(src, false);
    }

    public static Bitmap flipVertical(Bitmap src, boolean recycle) {
        if (!BitmapUtil.isValid(src)) {
            return null;
        }

        Bitmap result = null;

        try {
            Matrix m = new Matrix();
            // preScale(1, -1) mirrors across the horizontal axis, turning the image upside down.
            m.preScale(1, -1);
            result = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m,
                true);
        } catch (OutOfMemoryError e) {
            Debug.logDebug(TAG, "内存溢出，发生OOM了");
        }

        if (recycle) {
            BitmapUtil.recycleIfValid(src);
        }

        return result;
    }

    /**
     * Returns null for a null path. Otherwise the returned options carry outWidth and outHeight,
     * which BitmapFactory sets to -1 when decoding fails.
     */
    public static Options readBitmapOptions(String file) {
        if (file == null) {
            return null;
        }

        Options bounds = new Options();
        // Callers reuse these options for the real decode, so each of them must set
        // inJustDecodeBounds back to false first.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file, bounds);
        return bounds;
    }

    public static Bitmap rotateByExifOrientation(final Bitmap srcBitmap,
        final int exifOrientation,
        final boolean recycle) {
        Bitmap resultBitmap = null;
        // ORIENTATION_NORMAL returns null rather than the source, which is why the file decoders
        // call this only for other values.
        switch (exifOrientation) {
            case ORIENTATION_NORMAL:
                resultBitmap = null;
                break;
            default:
                Matrix transform = new Matrix();
                switch (exifOrientation) {
                    case ORIENTATION_NORMAL:
                        break;
                    // Example: ROTATE_90 turns a 400x300 bitmap into 300x400, because createBitmap
                    // sizes the output to the rotated bounds.
                    case ORIENTATION_ROTATE_90:
                        transform.preRotate(90);
                        break;
                    case ORIENTATION_ROTATE_180:
                        transform.preRotate(180);
                        break;
                    case ORIENTATION_ROTATE_270:
                        transform.preRotate(270);
                        break;
                    case ORIENTATION_FLIP_HORIZONTAL:
                        transform.preScale(-1, 1);
                        break;
                    case ORIENTATION_FLIP_VERTICAL:
                        transform.preScale(1, -1);
                        break;
                    // preScale then preRotate applies the 90-degree turn first and the mirror
                    // second, giving a transpose. TRANSVERSE below uses the opposite order.
                    case ORIENTATION_TRANSPOSE:
                        transform.preScale(-1, 1);
                        transform.preRotate(90);
                        break;
                    case ORIENTATION_TRANSVERSE:
                        transform.preRotate(90);
                        transform.preScale(-1, 1);
                        break;
                }

                // Unrecognized orientation codes leave the matrix as identity, which yields an
                // unfiltered same-size bitmap; createBitmap may return the source itself here.
                if (transform.isIdentity()) {
                    transform = null;
                    resultBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.getWidth(), srcBitmap.getHeight(),
                        transform, false);
                } else {
                    resultBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.getWidth(), srcBitmap.getHeight(),
                        transform, true);
                }

                // Recycles only when a distinct bitmap was produced, so an identity result that is
                // the source itself stays usable.
                if (recycle && resultBitmap != srcBitmap) {
                    srcBitmap.recycle();
                }
                break;
        }

        return resultBitmap;
    }

    /**
     * Guarantees a non-null config for createBitmap by falling back to ARGB_8888 when getConfig
     * reports none.
     */
    private static Bitmap.Config getConfigOrDefault(Bitmap bitmap) {
        Bitmap.Config config = bitmap.getConfig();
        if (config == null) {
            config = Config.ARGB_8888;
        }
        return config;
    }

    /**
     * 按比例放大或者缩小。
     *
     * @param src Bitmap
     * @param widthFactor 宽度系数
     * @param heightFactor 高度系数
     * @param keepRatio 保持比例
     * @param recycle 是否回收
     * @return Bitmap
     */
    public static Bitmap scaleByFactor(Bitmap src, float widthFactor,
        float heightFactor, boolean keepRatio, boolean recycle) {
        if (!BitmapUtil.isValid(src)) {
            return null;
        }
        float oriWidth = src.getWidth();
        float oriHeight = src.getHeight();
        // widthFactor and heightFactor are used as a target width and height. keepRatio selects
        // fit-inside and its absence selects cover. Example: 400x200 with 200 and 200 gives 0.5
        // (200x100) with keepRatio, and 1.0 without.
        float scaleFactor = computeScale(widthFactor, heightFactor, oriWidth, oriHeight, !keepRatio);
        Bitmap result = null;
        try {
            // At scale 1 the result is a mutable ARGB_8888 copy, so it is always a different
            // instance from src, even when recycling is requested.
            if (scaleFactor == 1.0f) {
                result = src.copy(Config.ARGB_8888, true);
            } else {
                // Sizes are rounded up with ceil, so a fractional result never loses a pixel row
                // or column.
                result = Bitmap.createScaledBitmap(src, (int) Math.ceil(oriWidth * scaleFactor),
                    (int) Math.ceil(oriHeight * scaleFactor), true);
            }
        } catch (OutOfMemoryError e) {
            Debug.logError(e);
        }

        if (recycle) {
            BitmapUtil.recycleIfValid(src);
        }
        return result;
    }

    /**
     * Returns {-1, -1} for a null path, and the -1 values BitmapFactory sets when the file cannot
     * be decoded.
     */
    public static int[] getImageSizeSafe(String path) {
        int[] size = new int[2];
        Arrays.fill(size, -1);
        if (path == null) {
            return size;
        }
        BitmapFactory.Options options = BitmapUtil.readBitmapOptions(path);
        if (options != null) {
            size[0] = options.outWidth;
            size[1] = options.outHeight;
        }
        return size;
    }

    /**
     * Expects a non-null path, because readBitmapOptions returns null for one and this method does
     * no check.
     */
    public static int[] getImageSize(String path) {
        final Options options = readBitmapOptions(path);
        final int width = options.outWidth;
        final int height = options.outHeight;
        return new int[] { width, height };
    }

    /**
     * 从exif数据中读取图片的朝向
     *
     * @param imagePath 图片路径
     * @return the exif Orientation value, ORIENTATION_NORMAL when it is missing or unreadable.
     */
    public static int readExifOrientation(String imagePath) {
        int exifOrientation = ExifInterface.ORIENTATION_NORMAL;
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            String orientStr = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
            // A missing tag makes getAttribute return null, parseInt then throws, and the catch
            // leaves ORIENTATION_NORMAL in place.
            exifOrientation = Integer.parseInt(orientStr);
            // A value of 0 is ExifInterface's undefined orientation, and it is treated as normal.
            if (exifOrientation == 0) {
                exifOrientation = ExifInterface.ORIENTATION_NORMAL;
            }
        } catch (Exception e) {
            Debug.logWarning(e);
        }
        return exifOrientation;
    }

    public static Bitmap roundCorners(Bitmap bitmap, float roundPx, boolean recycle) {
        if (!BitmapUtil.isValid(bitmap) || roundPx < 1) {
            return null;
        }
        // Returns null when roundPx is below 1. The output is always ARGB_8888 so the cut corners
        // can be transparent.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        int color = ResourceUtils.getColor(R.color.color_424242);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        // SRC_IN draws the bitmap only where the rounded rectangle left coverage, so the corners
        // outside the shape stay transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        if (recycle) {
            bitmap.recycle();
        }
        return output;
    }

    /**
     * Returns either width/oriWidth or height/oriHeight. With isMatchOut it picks the larger
     * ratio, so the scaled image covers the box; otherwise it picks the smaller ratio, so the
     * image fits inside the box.
     */
    public static float computeScale(float width, float height, float oriWidth, float oriHeight,
        boolean isMatchOut) {
        boolean scaleByWidth = true;
        if (isMatchOut) {
            // The cross-multiplication compares the ratios without dividing. Equal ratios choose
            // the width ratio when isMatchOut is set and the height ratio otherwise, which gives
            // the same value.
            scaleByWidth = !(oriWidth * height > oriHeight * width);
        } else {
            scaleByWidth = oriWidth * height > oriHeight * width;
        }
        return scaleByWidth ? (width / oriWidth) : (height / oriHeight);
    }

    /**
     * This is the validity gate used by most helpers here: the bitmap must be non-null, not
     * recycled, and have a positive width and height.
     */
    public static boolean isValid(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0;
    }
}
