/*
 * Reads image files into ARGB_8888 bitmaps and writes bitmaps to disk as PNG or JPEG at quality
 * 100, through the single INSTANCE. Saving checks the bitmap and path, creates the file,
 * compresses into a file stream, then flushes and closes it, reporting the outcome as a boolean
 * instead of throwing. Each method wraps its body in AnrTracer start and end calls.
 */
package com.elrovio.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.Build;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.image2.BitmapUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BitmapFiles {
    public static final BitmapFiles INSTANCE;

    static {
        AnrTracer.methodStart(39297);
        INSTANCE = new BitmapFiles();
        AnrTracer.methodEnd(39297);
    }

    private BitmapFiles() {
    }

    // Fills in the default for the alpha flag when the mask marks it as omitted.
    public static boolean saveBitmap$default(BitmapFiles bitmapFiles, Bitmap bitmap, String str, boolean z, int i2, Object obj) {
        AnrTracer.methodStart(39296);
        // Bit 4 marks the third argument as omitted; z then becomes false, so a mask of 4 saves as
        // JPEG even if z was true.
        if ((i2 & 4) != 0) {
            z = false;
        }
        boolean b = bitmapFiles.saveBitmap(bitmap, str, z);
        AnrTracer.methodEnd(39296);
        return b;
    }

    @org.jetbrains.annotations.Nullable
    public final Bitmap decodeBitmap(@org.jetbrains.annotations.NotNull String str) {
        AnrTracer.methodStart(39294);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A full decode, not a bounds-only probe, into 32-bit pixels; on API 26 and later the
        // decoder also converts colors to sRGB.
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            options.inPreferredColorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
        }
        Bitmap decodeFile = BitmapFactory.decodeFile(str, options);
        AnrTracer.methodEnd(39294);
        return decodeFile;
    }

    public final boolean saveBitmap(@org.jetbrains.annotations.Nullable Bitmap bitmap, @org.jetbrains.annotations.Nullable String str, boolean z) {
        AnrTracer.methodStart(39295);
        // An invalid bitmap or a null path returns false before any file is created.
        if (!BitmapUtil.isValid(bitmap) || str == null) {
            AnrTracer.methodEnd(39295);
            return false;
        }
        File file = new File(str);
        try {
            file.createNewFile();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
        } catch (FileNotFoundException e3) {
            e3.printStackTrace();
        }
        if (bitmap != null) {
            try {
                // True selects lossless PNG, which keeps transparency; the quality of 100 affects
                // only JPEG. A false result from compress is raised as an exception so the one
                // catch reports it as false.
                if (!bitmap.compress(z ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                    throw new IOException("Bitmap compression failed");
                }
            } catch (Exception e4) {
                e4.printStackTrace();
                AnrTracer.methodEnd(39295);
                return false;
            }
        }
        if (outputStream != null) {
            try {
                outputStream.flush();
                outputStream.close();
            } catch (Exception e5) {
                e5.printStackTrace();
                AnrTracer.methodEnd(39295);
                return false;
            }
        }
        AnrTracer.methodEnd(39295);
        return true;
    }
}
