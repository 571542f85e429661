/*
 * Turns camera and GPU image data into Android Bitmaps and writes bitmaps to the device's camera
 * folder. Raw RGBA buffers go through toArgbArray into an ARGB_8888 bitmap, NV21 frames go through
 * a JPEG encode and decode, and single-channel luma becomes opaque gray pixels. Textures are read
 * back through ImageCapture over the full 0..1 rectangle. Each method brackets its body with
 * AnrTracer begin/end under its own id, closing on every return and throw path.
 */
package com.renvozo.library.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.YuvImage;
import android.os.Environment;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.lifecycle.GlProgram;
import com.renvozo.library.lifecycle.ImageCapture;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class ImageUtils {
    /**
     * Rebuilds 0..255 from the two nibbles. For a negative byte the arithmetic shift fills with
     * ones, and masking keeps 15, so (byte)0xF0 gives 0 + 15*16 = 240, the same as b & 255.
     */
    private static int toUnsigned(byte b) {
        AnrTracer.begin(46194);
        AnrTracer.end(46194);
        return (b & 15) + ((b >> 4) & 15) * 16;
    }

    // Packs 4-byte RGBA rows (with the given row stride) into ARGB ints.
    private static int[] toArgbArray(byte[] bytes, int stride, int width, int height) {
        AnrTracer.begin(46195);
        // An empty input yields null instead of an array.
        if (bytes.length == 0) {
            AnrTracer.end(46195);
            return null;
        }
        int[] ARGB = new int[(width * height)];
        int offset = 0;
        for (int i = 0; i < height; i++) {
            // Rows start stride bytes apart, so padded rows can be read, and only the first
            // width*4 bytes of each row are used. With width 3 and stride 16, bytes 0..11 of each
            // row are read and bytes 12..15 are skipped.
            int offset2 = i * stride;
            for (int j = 0; j < width; j++) {
                int offset3 = j * 4;
                // The source bytes are in R,G,B,A order and are moved into the A<<24 | R<<16 |
                // G<<8 | B layout that Bitmap color ints use.
                ARGB[offset + j] = ((toUnsigned(bytes[offset3 + offset2]) << 16) | (toUnsigned(bytes[offset3 + 1 + offset2]) << 8) | toUnsigned(bytes[offset3 + 2 + offset2]) | (toUnsigned(bytes[offset3 + 3 + offset2]) << 24));
            }
            // The output is tightly packed, so its row start advances by width rather than by
            // stride.
            offset += width;
        }
        int[] iArr = ARGB;
        AnrTracer.end(46195);
        return iArr;
    }

    public static Bitmap renderBitmap(GlProgram sharedProgram, int width, int height, int textureId) {
        AnrTracer.begin(46188);
        // The RectF covers the whole texture in normalized coordinates, so the full width x height
        // image is read back.
        Bitmap bitmap = new ImageCapture(sharedProgram).capture(width, height, textureId, new RectF(0.0f, 0.0f, 1.0f, 1.0f));
        AnrTracer.end(46188);
        return bitmap;
    }

    public static Bitmap createBitmapFromBuffer(ByteBuffer src, int stride, int width, int height) {
        AnrTracer.begin(46193);
        byte[] array = null;
        // A direct buffer has no accessible array, so stride*height bytes are copied out from its
        // current position, and that copy advances the position. A heap buffer's backing array is
        // used as-is and indexed from 0.
        if (src.isDirect()) {
            byte[] bytes = new byte[(stride * height)];
            src.get(bytes);
            array = bytes;
        } else {
            array = src.array();
        }
        // Offset 0 and a row stride of width match the packed array that toArgbArray builds.
        Bitmap createBitmap = Bitmap.createBitmap(toArgbArray(array, stride, width, height), 0, width, width, height, Bitmap.Config.ARGB_8888);
        AnrTracer.end(46193);
        return createBitmap;
    }

    public static boolean saveToGallery(Bitmap bitmap) {
        boolean compress;
        AnrTracer.begin(46196);
        // The target folder is the external storage root plus DCIM/Camera.
        File filePath = new File(new StringBuilder().append(Environment.getExternalStorageDirectory().getAbsolutePath()).append(File.separator).append("DCIM/Camera").toString());
        if (!filePath.exists()) {
            // mkdir creates only the last path segment, so it needs DCIM to exist already.
            filePath.mkdir();
        }
        // The file name is stamped with the current wall-clock milliseconds.
        File file = new File(filePath, new StringBuilder().append("MTCameraSDK_").append(System.currentTimeMillis()).append(".jpg").toString());
        try {
            FileOutputStream outStream = new FileOutputStream(file);
            try {
                // Saves as JPEG at quality 60. The finally block closes the stream even if
                // compress or flush throws.
                compress = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, outStream);
                outStream.flush();
            } finally {
                outStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            AnrTracer.end(46196);
            return false;
        }
        // After a clean write, the result is whatever compress reported.
        if (compress) {
            AnrTracer.end(46196);
            return true;
        }
        AnrTracer.end(46196);
        return false;
    }

    public static Bitmap createBlankBitmap(int width, int height, int color) {
        AnrTracer.begin(46189);
        // Uses the same full-rectangle capture as renderBitmap, but with no shared program.
        Bitmap bitmap = new ImageCapture(null).capture(width, height, color, new RectF(0.0f, 0.0f, 1.0f, 1.0f));
        AnrTracer.end(46189);
        return bitmap;
    }

    // Decodes NV21 data by round-tripping it through JPEG.
    public static Bitmap yuvToBitmap(byte[] yuvData, int width, int height) {
        AnrTracer.begin(46190);
        ByteArrayOutputStream outputStream = null;
        try {
            // 17 is ImageFormat.NV21. Passing null for strides lets YuvImage use default strides
            // derived from width.
            YuvImage image = new YuvImage(yuvData, 17, width, height, null);
            outputStream = new ByteArrayOutputStream();
            // Quality 100 keeps the loss in the JPEG round trip as small as possible over the
            // whole frame.
            image.compressToJpeg(new Rect(0, 0, width, height), 100, outputStream);
            byte[] buf = outputStream.toByteArray();
            Bitmap decodeByteArray = BitmapFactory.decodeByteArray(buf, 0, buf.length);
            try {
                outputStream.close();
            } catch (IOException e) {
                if (CameraLog2.isDebugEnabled()) {
                    CameraLog2.logDebugException("MTDebugUtil", e);
                }
            }
            AnrTracer.end(46190);
            return decodeByteArray;
        } catch (Exception e2) {
            if (CameraLog2.isDebugEnabled()) {
                CameraLog2.logDebugException("MTDebugUtil", e2);
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e3) {
                    if (CameraLog2.isDebugEnabled()) {
                        CameraLog2.logDebugException("MTDebugUtil", e3);
                    }
                }
            }
            AnrTracer.end(46190);
            return null;
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e4) {
                    if (CameraLog2.isDebugEnabled()) {
                        CameraLog2.logDebugException("MTDebugUtil", e4);
                    }
                }
            }
            AnrTracer.end(46190);
            throw th;
        }
    }

    // Maps limited-range luma to an opaque gray ARGB pixel (chroma taken as zero).
    public static Bitmap grayscaleToBitmap(byte[] grayscale, int width, int height) {
        AnrTracer.begin(46191);
        // Limited-range luma is mapped to full range: c=16 gives 0 (black), c=235 gives
        // 1.164*219=254.9, which rounds to 255, and c=255 gives 278.2, which is clamped to 255.
        int[] colors = new int[(width * height)];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int i = (row * width) + col;
                int c = grayscale[i] & 255;
                // Raising values below 16 keeps the scaled value from going negative.
                if (c < 16) {
                    c = 16;
                }
                float r = 1.164f * ((float) (c - 16));
                int r2 = Math.round(r + 0.0f);
                // The chroma terms are all zero, so r, g and b come out equal and the pixel is
                // gray.
                int g = Math.round(r - 0.0f - 0.0f);
                int b = Math.round(r + 0.0f);
                if (r2 < 0) {
                    r2 = 0;
                } else if (r2 > 255) {
                    r2 = 255;
                }
                if (g < 0) {
                    g = 0;
                } else if (g > 255) {
                    g = 255;
                }
                if (b < 0) {
                    b = 0;
                } else if (b > 255) {
                    b = 255;
                }
                // Subtracting 16777216 is the same as adding 0xFF000000 in 32-bit arithmetic,
                // which sets alpha to 255; gray 128 gives 0xFF808080.
                colors[i] = ((r2 << 16) - 16777216) + (g << 8) + b;
            }
        }
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The row stride equals width because colors is tightly packed.
        bmp.setPixels(colors, 0, width, 0, 0, width, height);
        AnrTracer.end(46191);
        return bmp;
    }

    // Same mapping as grayscaleToBitmap, reading luma from the low byte of each int.
    public static Bitmap pixelsToGrayBitmap(int[] pixels, int width, int height) {
        AnrTracer.begin(46192);
        int[] colors = new int[(width * height)];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int i = (row * width) + col;
                // Only bits 0..7 are read, so for an ARGB int the blue channel is used as the
                // luma.
                int c = pixels[i] & 255;
                if (c < 16) {
                    c = 16;
                }
                float r = 1.164f * ((float) (c - 16));
                int r2 = Math.round(r + 0.0f);
                int g = Math.round(r - 0.0f - 0.0f);
                int b = Math.round(r + 0.0f);
                if (r2 < 0) {
                    r2 = 0;
                } else if (r2 > 255) {
                    r2 = 255;
                }
                if (g < 0) {
                    g = 0;
                } else if (g > 255) {
                    g = 255;
                }
                if (b < 0) {
                    b = 0;
                } else if (b > 255) {
                    b = 255;
                }
                colors[i] = ((r2 << 16) - 16777216) + (g << 8) + b;
            }
        }
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bmp.setPixels(colors, 0, width, 0, 0, width, height);
        AnrTracer.end(46192);
        return bmp;
    }
}
