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

@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0006\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\f\u0010\rJ\u0017\u0010\u0005\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J+\u0010\n\u001a\u00020\b2\b\u0010\u0007\u001a\u0004\u0018\u00010\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u00022\b\b\u0002\u0010\t\u001a\u00020\b\u00a2\u0006\u0004\b\n\u0010\u000b\u00a8\u0006\u000e", d2 = {"Lcom/elrovio/util/m0;", "", "", "path", "Landroid/graphics/Bitmap;", "a", "(Ljava/lang/String;)Landroid/graphics/Bitmap;", "bitmap", "", "needAlpha", "b", "(Landroid/graphics/Bitmap;Ljava/lang/String;Z)Z", "<init>", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        if (Build.VERSION.SDK_INT >= 26) {
            options.inPreferredColorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
        }
        Bitmap decodeFile = BitmapFactory.decodeFile(str, options);
        AnrTracer.methodEnd(39294);
        return decodeFile;
    }

    public final boolean saveBitmap(@org.jetbrains.annotations.Nullable Bitmap bitmap, @org.jetbrains.annotations.Nullable String str, boolean z) {
        AnrTracer.methodStart(39295);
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
                bitmap.compress(z ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, outputStream);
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
