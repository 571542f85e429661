/*
 * Decodes an encoded image held in a byte array into an unscaled ARGB_8888 Bitmap, returning null
 * for null or empty input or when decoding runs out of memory.
 */
package com.renvozo.mtlab.arkernelinterface.utils;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Rect;

import androidx.annotation.RequiresApi;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class ARKernelImageLoader {
    @RequiresApi(api = 19)
    public static Bitmap createFromByteBuffer(byte[] pixels) {
        AnrTracer.traceBegin(59401);
        // Every exit path, this early one included, closes the trace begun above.
        if (pixels == null || pixels.length == 0) {
            AnrTracer.traceEnd(59401);
            return null;
        }
        InputStream is = new ByteArrayInputStream(pixels);
        Options opts = new Options();
        // Keeps color channels unmultiplied by alpha; this option needs API 19, which is why the
        // method is annotated.
        opts.inPremultiplied = false;
        // Turns off density scaling, so a 100x50 image decodes to exactly 100x50 pixels.
        opts.inScaled = false;
        opts.inPreferredConfig = Config.ARGB_8888;
        Rect temp = new Rect();
        try {
            // BitmapFactory returns null when the bytes can't be decoded, so null can come back
            // here as well as from the catch.
            Bitmap decodeStream = BitmapFactory.decodeStream(is, temp, opts);
            AnrTracer.traceEnd(59401);
            return decodeStream;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            AnrTracer.traceEnd(59401);
            return null;
        }
    }
}
