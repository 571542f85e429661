package com.elrovio.mypage;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;

import com.android.providers.media.MediaProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The device's part of the album jobs: the media store (the provider's stand-in) and a few
 * photos in it, written as JPEG files in two folders.
 */
public final class DevicePhotos {

    /**
     * Registers the media store and puts photos in it: "Camera" holds two, "Download" one. The
     * external storage is mounted with 2 GB free, as the editors check before they open.
     */
    public static File[] install(Context context) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 500_000, 500_000);
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        File root = new File(context.getExternalFilesDir(null), "DCIM");
        return new File[]{
                add(context, new File(root, "Camera/red.jpg"), 640, 480, Color.RED, 1000),
                add(context, new File(root, "Camera/green.jpg"), 480, 640, Color.GREEN, 3000),
                add(context, new File(root, "Download/blue.jpg"), 500, 500, Color.BLUE, 2000),
        };
    }

    public static File add(Context context, File file, int width, int height, int color, long modified) throws Exception {
        jpeg(file, width, height, color).setLastModified(modified * 1000);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file;
    }

    /** Writes a photo of one colour as a JPEG file. */
    public static File jpeg(File file, int width, int height, int color) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
