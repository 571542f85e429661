/*
 * Static helpers that move Android bitmaps between files, content URIs, assets, byte arrays and
 * native buffers, and reshape them by scaling, cropping, flipping and rotating. Decoding goes one
 * of two ways: plain BitmapFactory reads with an integer subsample factor taken from a header-only
 * size probe, or the native image loader, with a high-precision detour on API 26+ for wide-gamut
 * sources. Saving always compresses through Bitmap.compress. The class holds no mutable state, so
 * its methods can be called in any order; ownership of input bitmaps passes on only where an
 * isRecycle flag or an explicit recycle says so.
 */
package com.elrovio.util.common;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;
import androidx.exifinterface.media.ExifInterface;

import app.util.AppContextHolder;
import com.bumptech.glide.Glide;
import com.elrovio.util.FileUtils;
import com.renvozo.core.imageloader.MteImageLoader;
import com.renvozo.core.types.NativeBitmap;
import com.renvozo.library.camera.yuvutil.YuvUtils;
import com.renvozo.library.util.Debug.Debug;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public class BitmapUtils {
    
    /**
     * Default bound in pixels for both width and height, used only by decodeBitmapDefault.
     */
    public static final int MAX_SIZE = 1280;

    /**
     * Returns false for an invalid bitmap, a null URI, a null stream from the content resolver, or
     * an IOException while writing; errors while closing are only logged and do not change a true
     * result.
     */
    public static boolean saveToUri(Bitmap bitmap, Uri file, int quality, Bitmap.CompressFormat format) {

        if (!com.renvozo.library.image2.BitmapUtil.isValid(bitmap) || file == null) {
            return false;
        }

        OutputStream stream = null;

        // The whole image is compressed into memory first, so peak memory is the encoded size in
        // addition to the bitmap itself.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(format, quality, baos);
        byte[] bitmapData = baos.toByteArray();

        InputStream inputStream = new ByteArrayInputStream(bitmapData);
        BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);

        try {
            stream = AppContextHolder.getContext().getContentResolver().openOutputStream(file);
            if (stream != null) {
                byte[] buf = new byte[4096];
                int bytesRead;
                // Copies the encoded bytes in 4096-byte chunks until read returns -1.
                while ((bytesRead = bufferedInputStream.read(buf)) != -1) {
                    stream.write(buf, 0, bytesRead);
                }

                stream.flush();
            } else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (stream != null) {
                    stream.close();
                }
                bufferedInputStream.close();
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Quality 100 is passed, but PNG is lossless, so the value has no effect on the output.
     */
    public static boolean saveAsPng(Bitmap bitmap, String file) {
        return saveToFile(bitmap, file, 100, Bitmap.CompressFormat.PNG);
    }

    /**
     * Returns the result of compress, or false for an invalid bitmap or any exception thrown while
     * creating, opening or writing the file.
     */
    public static boolean saveToFile(Bitmap bitmap, String file, int quality, Bitmap.CompressFormat format) {
        if (!com.renvozo.library.image2.BitmapUtil.isValid(bitmap)) {
            return false;
        }

        OutputStream stream = null;
        File f = new File(file);
        try {
            // Creates the file if it is absent; the return value is ignored, and an existing file
            // is truncated by the FileOutputStream.
            f.createNewFile();
            stream = new FileOutputStream(f);
            boolean compressed = bitmap.compress(format, quality, stream);
            stream.flush();
            return compressed;
        } catch (Exception e) {

        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception e) {
                }
            }
        }
        return false;
    }

    public static boolean saveNativeToDisk(NativeBitmap bitmap, String path, int quaility) {
        return MteImageLoader.saveImageToDisk(bitmap, path, quaility);
    }

    /**
     * Multiplies or divides the RGB components of the input RGBA_8888 pixels by their alpha, in place.
     * Pixels with alpha 1 (and, when unpremultiplying, alpha 0) are left unchanged.
     *
     * @param bytes           bitmap bytes formatted in RGBA8888
     * @param width              image width
     * @param height             image height
     * @param unpremultiplyAlpha divide the RGB components by alpha instead of multiplying them.
     */
    public static void scaleAlphaChannel(byte[] bytes, int width, int height, boolean unpremultiplyAlpha) {
        // Inputs shorter than one pixel are ignored; otherwise the array must hold at least
        // width*height*4 bytes laid out R, G, B, A.
        if (bytes == null || bytes.length < 4) {
            return;
        }
        // Pixels are walked as packed RGBA with no row padding, so the byte index is simply pixel
        // index times 4.
        final int len = width * height;
        for (int i = 0; i < len; ++i) {
            final int idx = i * 4;
            // Example: alpha byte 128 gives a of about 0.502; premultiplying R=200 gives
            // round(100.4)=100, and unpremultiplying R=100 gives round(199.2)=199.
            float a = toNormalizedFloat(bytes[idx + 3]);
            if (unpremultiplyAlpha) {
                // Alpha 0 is skipped because dividing by it would be infinite; alpha 1 is skipped
                // because the channels would not change.
                if (a == 0.0f || a == 1.0f) {
                    continue;
                }
                float ia = 1.f / a;
                bytes[idx] = (byte) Math.round((bytes[idx] & 0xff) * ia);
                bytes[idx + 1] = (byte) Math.round((bytes[idx + 1] & 0xff) * ia);
                bytes[idx + 2] = (byte) Math.round((bytes[idx + 2] & 0xff) * ia);
            } else {
                if (a == 1.0f) {
                    continue;
                }
                bytes[idx] = (byte) Math.round((bytes[idx] & 0xff) * a);
                bytes[idx + 1] = (byte) Math.round((bytes[idx + 1] & 0xff) * a);
                bytes[idx + 2] = (byte) Math.round((bytes[idx + 2] & 0xff) * a);
            }
        }
    }


    /**
     * Returns null for a null bitmap; a recycled bitmap is not checked here.
     */
    public static byte[] toJpegBytes(Bitmap bitmap, int quality) {
        if (bitmap != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            return stream.toByteArray();
        }
        return null;
    }

    /**
     * Masks to the unsigned value before dividing, so byte -1 maps to 255 and then to 1.0, and
     * byte 0 maps to 0.0.
     */
    public static float toNormalizedFloat(byte b) {
        return (b & 0xff) / 255.0f;
    }

    public static Bitmap decodeBitmapDefault(Context context, String path, boolean isAsset) {
        return decodeBitmap(context, path, MAX_SIZE, MAX_SIZE, isAsset, false);
    }

    /**
     * Decodes an asset or a file path at reduced resolution in ARGB_8888. Only file paths get EXIF
     * rotation and the optional white background; assets ignore fillWithWhite.
     */
    public static Bitmap decodeBitmap(Context context, String path, int width, int height, boolean isAsset, boolean fillWithWhite) {

        if (TextUtils.isEmpty(path)) {
            return null;
        }

        Bitmap bitmap = null;
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inScaled = false;
        opts.inPreferredConfig = config;
        int[] size;
        if (isAsset) {
            size = getImageSize(context, path);
        } else {
            size = com.renvozo.library.image2.BitmapUtil.getImageSize(path);
        }
        // Integer division in each axis, with the larger factor used. Example: a 4000x3000 source
        // with a 1280x1280 target gives 3 and 2, so 3; a source smaller than the target gives 0,
        // which leaves the default of 1.
        int commonio = 1;
        // If the size probe returns null, the image is decoded at full resolution.
        if (size != null) {
            int wFactor = size[0] / width;
            int hFactor = size[1] / height;
            commonio = Math.max(wFactor, hFactor);
        }

        if (commonio > 1) {
            opts.inSampleSize = commonio;
        }

        opts.inDither = false;

        opts.inJustDecodeBounds = false;
        opts.inPurgeable = true;

        if (isAsset) {
            InputStream is = null;
            AssetManager am = context.getResources().getAssets();
            try {
                is = am.open(path);
                bitmap = BitmapFactory.decodeStream(is, null, opts);
            } catch (IOException e) {
                Debug.a0(e);
            } finally {
                FileUtils.closeQuietly(is);
            }
        } else {
            bitmap = BitmapFactory.decodeFile(path, opts);
            // Rotation is applied after decoding, and by a fresh bitmap built through a rotation
            // matrix with filtering on.
            int rotation = readExifRotation(path);
            if (rotation != 0 && null != bitmap) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }

            // Draws the decoded image over opaque white so transparent regions become white; the
            // intermediate bitmap is recycled and replaced by the new one.
            if (fillWithWhite && bitmap != null) {
                Bitmap dst = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(dst);
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(bitmap, 0, 0, null);

                bitmap.recycle();
                bitmap = dst;
            }
        }
        return bitmap;

    }

    /**
     * Only the three pure rotation orientations are mapped; mirrored, transposed, missing or
     * unreadable tags all yield 0, and exceptions are logged.
     */
    private static int readExifRotation(String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            return 0;
        }

        try {
            ExifInterface exifInterface = new ExifInterface(imagePath);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            Debug.a0(e);
        }
        return 0;
    }

    /**
     * Wide-gamut sources on API 26+ are decoded by the high-precision library path so their color
     * space survives. Everything else, and any failure or empty result on that path, falls through
     * to the native loader with auto-rotate and auto-scale on.
     */
    public static Bitmap loadDownscaledBitmap(String imagePath, int targetSize) {
        // 广色域图片单独解码并按需缩放
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                Options options = com.renvozo.library.image2.BitmapUtil.readBitmapOptions(imagePath);
                ColorSpace colorSpace = options.outColorSpace;
                if (colorSpace != null && colorSpace.isWideGamut()) {
                    Bitmap decoded = com.renvozo.library.image2.BitmapUtil.decodeFileHighPrecision(imagePath, targetSize, targetSize, true);
                    Bitmap downscaled;
                    // The decoder may already return something within the bound; otherwise both
                    // sides are scaled by the smaller ratio. Example: 2000x1500 with target 1000
                    // gives min(0.5, 0.667)=0.5, hence 1000x750.
                    if (decoded.getWidth() <= targetSize && decoded.getHeight() <= targetSize) {
                        downscaled = decoded;
                    } else {
                        downscaled = com.renvozo.library.image2.BitmapUtil.scaleBitmap(decoded, Math.min((float) targetSize / decoded.getWidth(), (float) targetSize / decoded.getHeight()), true);
                    }
                    if (downscaled != null && downscaled.getWidth() > 0 && downscaled.getHeight() > 0) {
                        return downscaled;
                    }
                }
            } catch (Exception e) {
                Debug.a0(e);
            }
        }
        Bitmap downscaled = null;
        try {
            NativeBitmap bitmap = BitmapUtils.loadNativeBitmapFromFile(imagePath, targetSize, true, true);
            if (null != bitmap) {
                // The Bitmap is taken out before the NativeBitmap is recycled; exceptions on this
                // path are swallowed, and null is returned.
                downscaled = bitmap.getImage();
                bitmap.recycle();
            }
        } catch (Exception e) {
        }
        return downscaled;
    }

    /**
     * Thin pass-throughs to the native image loader; targetSize, autoRotate and autoScale are
     * forwarded unchanged.
     */
    public static Bitmap loadBitmapFromFile(String path, int targetSize, boolean autoRotate, boolean autoScale) {
        return MteImageLoader.loadImageFromFileToBitmap(path, targetSize, autoRotate, autoScale);
    }

    public static NativeBitmap loadNativeBitmapFromFile(String path, int targetSize, boolean autoRotate, boolean autoScale) {
        return MteImageLoader.loadImageFromFileToNativeBitmap(path, targetSize, autoRotate, autoScale);
    }

    public static NativeBitmap loadNativeBitmapFromMemory(byte[] data, int targetSize, boolean autoRotate, boolean autoScale) {
        return MteImageLoader.loadImageFromMemoryToNativeBitmap(data, targetSize, autoRotate, autoScale);
    }

    /**
     * Same wide-gamut branch as loadDownscaledBitmap, but the result is wrapped in a NativeBitmap,
     * and the fallback returns the loader's NativeBitmap directly.
     */
    public static NativeBitmap loadNativeDownscaled(String imagePath, int targetSize) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                Options options = com.renvozo.library.image2.BitmapUtil.readBitmapOptions(imagePath);
                ColorSpace colorSpace = options.outColorSpace;
                if (colorSpace != null && colorSpace.isWideGamut()) {
                    Bitmap decoded = com.renvozo.library.image2.BitmapUtil.decodeFileHighPrecision(imagePath, targetSize, targetSize, true);
                    Bitmap downscaled;
                    if (decoded.getWidth() <= targetSize && decoded.getHeight() <= targetSize) {
                        downscaled = decoded;
                    } else {
                        downscaled = com.renvozo.library.image2.BitmapUtil.scaleBitmap(decoded, Math.min((float)targetSize / (float)decoded.getWidth(), (float)targetSize / (float)decoded.getHeight()), true);
                    }

                    if (downscaled != null && downscaled.getWidth() > 0 && downscaled.getHeight() > 0) {
                        return NativeBitmap.createBitmap(downscaled);
                    }
                }
            } catch (Exception e) {
                Debug.a0(e);
            }
        }

        return loadNativeBitmapFromFile(imagePath, targetSize, true, true);
    }

    @Nullable
    public static Options readBounds(InputStream stream) {
        if (stream != null) {
            Options opts = new Options();
            opts.inScaled = false;
            opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(stream, null, opts);
            return opts;
        }
        return null;
    }

    /**
     * Reads an asset's dimensions from its header without decoding pixels. If the asset cannot be
     * opened, the error is logged and an array is still returned, holding whatever the options
     * fields contain.
     */
    public static int[] getImageSize(Context context, String path) {

        if (TextUtils.isEmpty(path)) {
            return null;
        }

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;

        InputStream is = null;
        AssetManager am = context.getResources().getAssets();
        try {
            is = am.open(path);
            BitmapFactory.decodeStream(is, null, opts);
        } catch (IOException e) {
            Debug.a0(e);
        } finally {
            FileUtils.closeQuietly(is);
        }

        return new int[]{opts.outWidth, opts.outHeight};
    }

    /**
     * These three return {width, height} from a header-only decode of bytes, a file path and a
     * resource id; null is returned only for null, empty or zero inputs.
     */
    public static int[] getByteArraySize(byte[] data) {
        if (data == null) {
            return null;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, opts);
        return new int[]{opts.outWidth, opts.outHeight};
    }

    public static int[] getFileSize(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);

        return new int[]{opts.outWidth, opts.outHeight};
    }

    public static int[] getResourceSize(Resources res, int resId) {
        if (res == null || resId == 0) {
            return null;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, opts);
        return new int[]{opts.outWidth, opts.outHeight};
    }

    public static void releaseBitmap(Bitmap bitmap) {
    }

    /**
     * Drains the buffer from its current position into a byte array, then repacks RGBA rows of
     * lineLength bytes into ARGB ints for the native bitmap.
     */
    public static NativeBitmap toNativeBitmap(ByteBuffer buffer, int lineLength, int w, int h) {
        byte[] pixels = new byte[buffer.remaining()];
        buffer.get(pixels);
        int[] outt = convertToArgb(pixels, lineLength, w, h);
        NativeBitmap nb = NativeBitmap.createBitmap(outt, w, h, 0);
        return nb;
    }

    /**
     * Yields the byte's unsigned value. Example: 0xA3 (-93) sign-extends under >> 4, so the mask
     * restores the high nibble 10, giving 10*16+3=163.
     */
    private static int decodeNibbles(byte hex) {
        int high = hex >> 4 & 0x0f;
        int i = high * 16 + (hex & 0x0f);
        return i;
    }

    /**
     * 把RGBA字节数据转化为ARGB像素数组
     *
     * @param framebuf RGBA数据
     * @param rowStride 一行的字节数
     * @param width 图片宽
     * @param height 图片高
     * @return ARGB像素数组
     */
    private static int[] convertToArgb(byte[] framebuf, final int rowStride, final int width, final int height) {
        if (framebuf.length == 0) {
            return null;
        }

        // The output is tightly packed at width entries per row, while input rows advance by
        // rowStride bytes, so padding at the end of each input row is skipped.
        int[] pix = new int[width * height];
        int hexR, hexG, hexB, hexA;
        int argb8888;
        int initialOffset, currentByte;

        for (int y = 0; y < height; y++) {
            initialOffset = y * rowStride;
            for (int x = 0; x < width; x++) {
                currentByte = x * 4 + initialOffset;
                hexR = decodeNibbles(framebuf[currentByte]);
                hexG = decodeNibbles(framebuf[currentByte + 1]);
                hexB = decodeNibbles(framebuf[currentByte + 2]);
                hexA = decodeNibbles(framebuf[currentByte + 3]);//A通道，一般位于最高位

                int r = hexR << 16;
                int g = hexG << 8;
                int b = hexB;
                int a = hexA << 24;

                // Example: RGBA bytes 0x10,0x20,0x30,0xFF pack to 0xFF102030.
                argb8888 = r | g | b | a;
                pix[x + y * width] = argb8888;
            }
        }
        return pix;
    }

    /**
     * 将source图像绘制到dst上.
     *
     * @param source source图像
     * @param dst dst图像
     */
    public static void drawBitmapOnto(Bitmap source, Bitmap dst) {
        if (!com.renvozo.library.image2.BitmapUtil.isValid(source) || !com.renvozo.library.image2.BitmapUtil.isValid(dst)) {
            return;
        }

        // A Canvas needs a mutable bitmap, so dst must be mutable. The source is drawn at the
        // origin unscaled, with filtering and dithering.
        Canvas canvas = new Canvas(dst);
        canvas.drawBitmap(source, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG));
    }

    /**
     * 根据ByteBuffer生成Bitmap.
     *
     * @param buffer buffer数据
     * @param width 图像宽度
     * @param height 图像高度
     * @param config 图像config
     *
     * @return 根据buffer生成的图像bitmap
     */
    public static Bitmap createBitmapFromBuffer(ByteBuffer buffer, int width, int height, Bitmap.Config config) {
        // The buffer must have at least width*height times the config's bytes per pixel remaining,
        // or copyPixelsFromBuffer throws.
        Bitmap bmp = Bitmap.createBitmap(width, height, config);
        bmp.copyPixelsFromBuffer(buffer);
        return bmp;
    }

    public static Bitmap flipBitmap(Bitmap originalBmp, boolean fx, boolean fy) {
        // Null or recycled input is returned as is, not as null.
        if (originalBmp == null || originalBmp.isRecycled()) {
            return originalBmp;
        }
        Matrix matrix = new Matrix();
        // A scale of -1 mirrors that axis; createBitmap returns a new bitmap, and the original is
        // left for the caller to release.
        float sx = fx ? -1 : 1;
        float sy = fy ? -1 : 1;
        matrix.postScale(sx, sy);
        return Bitmap.createBitmap(originalBmp, 0, 0, originalBmp.getWidth(), originalBmp.getHeight(), matrix, true);
    }

    /**
     * 根据image bitmap和ratio裁剪image
     *
     * @param sourceBmp 需要裁剪的image
     * @param ratio     裁剪尺寸ratio
     * @return 裁剪后的bitmap
     */
    public static Bitmap cropToAspectRatio(Bitmap sourceBmp, float ratio, boolean isRecycle) {
        // Returns a centered crop whose width/height equals ratio, handing isRecycle to the
        // library crop, which decides the source's fate.
        if (sourceBmp == null) {
            return sourceBmp;
        }

        Bitmap sourceFaceBmp = sourceBmp;

        // Example: 1200x800 (1.5) with ratio 1.0 crops sides: offset round(1200-800)=400, so x=200
        // and an 800x800 result. Conversely, 800x1200 crops top and bottom: y=200, again 800x800.
        float sourceRatio = (float) sourceBmp.getWidth() / sourceBmp.getHeight();
        // 根据ratio裁剪原图像
        if (sourceRatio >= ratio) {
            // 左右裁剪
            int offset = Math.round(sourceBmp.getWidth() - sourceBmp.getHeight() * ratio);
            sourceFaceBmp = com.renvozo.library.image2.BitmapUtil.cropBitmapRecycle(
                    sourceBmp,
                    offset / 2,
                    0,
                    Math.round(sourceBmp.getHeight() * ratio),
                    sourceBmp.getHeight(), isRecycle);
        } else if (sourceRatio < ratio) {
            // 上下裁剪
            int offset = Math.round(sourceBmp.getHeight() - sourceBmp.getWidth() / ratio);
            sourceFaceBmp = com.renvozo.library.image2.BitmapUtil.cropBitmapRecycle(
                    sourceBmp,
                    0,
                    offset / 2,
                    sourceBmp.getWidth(),
                    Math.round(sourceBmp.getWidth() / ratio), isRecycle);

        }
        return sourceFaceBmp;
    }

    public static String toBase64Jpeg(Bitmap bitmap, int quality) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //将bitmap压缩成字节数组输出流
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        //利用Base64将我们的字节数组输出流转换成String
        byte[] byteArray = baos.toByteArray();
        // NO_WRAP keeps the Base64 text on a single line with no line breaks.
        String imgString = Base64.encodeToString(byteArray, Base64.NO_WRAP);
        return imgString;
    }

    /**
     * 根据Bitamp缩放图像到指定的宽度和高度
     *
     * @param bitmap 原始图像的bitmap
     * @param width  缩放后的图像宽度
     * @param height 缩放后的图像高度
     * @param supplement 小于：SUPPLEMENT 大于：CROP
     * @return 缩放后的图像bitmap, 如果缩放异常返回nil
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float width, float height, boolean supplement, boolean isRecycle) {
        // Returns null for an invalid bitmap; the source is recycled when isRecycle is set, even
        // if scaling failed.
        if (!com.renvozo.library.image2.BitmapUtil.isValid(bitmap)) {
            return null;
        }

        float sourceWidth = bitmap.getWidth();
        float sourceHeight = bitmap.getHeight();
        // Compares aspect ratios by cross-multiplying, avoiding division. Example: 2000x1000
        // against 500x500 is 2000*500 > 1000*500, so it is wider.
        boolean widerThanTarget = sourceWidth * height > sourceHeight * width;

        float scale;
        // For that example, supplement=true scales by height to 0.5, giving 1000x500, which covers
        // the target; supplement=false scales by width to 0.25, giving 500x250, which fits inside
        // it.
        if (supplement ? !widerThanTarget : widerThanTarget) {
            scale = width / sourceWidth;
        } else {
            scale = height / sourceHeight;
        }

        Bitmap newBitmap = null;
        try {
            // At scale 1 a mutable ARGB_8888 copy is made, so the result is never the same object
            // as the input.
            if (scale == 1) {
                newBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            } else {
                // Target sizes are truncated by the int cast, not rounded.
                newBitmap = Bitmap.createScaledBitmap(bitmap,
                        (int) (scale * bitmap.getWidth()),
                        (int) (scale * bitmap.getHeight()),
                        true);
            }
        } catch (OutOfMemoryError oome) {
            // An OutOfMemoryError is logged and null is returned.
            Debug.a0(oome);
        }
        if (isRecycle) {
            com.renvozo.library.image2.BitmapUtil.recycleIfValid(bitmap);
        }

        return newBitmap;
    }

    /**
     * Produces one gray byte per pixel. Any Throwable, including allocation failure, is logged and
     * null is returned.
     */
    public static byte[] toYuvBytes(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        byte[] yuvBytes = null;
        try {
            // 输出大小为 width * height 的单通道数据
            yuvBytes = new byte[bitmap.getWidth()* bitmap.getHeight()];
            ByteBuffer buffer = ByteBuffer.allocateDirect(bitmap.getByteCount());
            bitmap.copyPixelsToBuffer(buffer);
            // The row stride is width*4, so the pixel buffer is read as 4 bytes per pixel
            // (ARGB_8888 layout).
            YuvUtils.argb8888ToGray(buffer,bitmap.getWidth()*4,yuvBytes,bitmap.getWidth(),bitmap.getHeight());
        } catch (Throwable throwable) {
            Debug.a0(throwable);
            return null;
        }
        return yuvBytes;
    }

    /**
     * Takes an ARGB_8888 bitmap from Glide's shared bitmap pool, which may hand back a reused
     * bitmap rather than a fresh allocation.
     */
    public static Bitmap createEmptyBitmap(int width, int height) {
        return Glide
                .get(AppContextHolder.getContext())
                .getBitmapPool()
                .get(width, height, Bitmap.Config.ARGB_8888);
    }
}
