/*
 * Registers media files as MediaStore rows and asks the media scanner to index a path. insertImage
 * and insertVideo each take a display name from the path and fill ContentValues with the
 * DCIM/Camera relative path and the current time as date taken. They insert a row through the
 * ContentResolver and return the new Uri, or null on failure. addToGallery runs insertImage and
 * then scanFile on the same path. Only rows are created here; no file bytes are written to the
 * returned Uri.
 */
package com.elrovio.puzzle.patchedworld.system;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.Debug.Debug;

/**
 * MediaStoreHelper 媒体管理辅助类
 * 负责处理媒体文件的插入
 */
public class MediaStoreHelper {

    private static final String TAG;

    static {
        AnrTracer.enter(36174);
        TAG = MediaStoreHelper.class.getSimpleName();
        AnrTracer.exit(36174);
    }

    public static void scanFile(String path, Context context) {
        AnrTracer.enter(36171);
        try {
            StringBuilder builder = new StringBuilder();
            builder.append("file://");
            builder.append(path);

            Uri uri = Uri.parse(builder.toString());
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (Exception e) {
            Debug.q(e);
        }
        AnrTracer.exit(36171);
    }

    public static void addToGallery(String path, Context context) {
        AnrTracer.enter(36173);
        // The row is inserted before the scan broadcast is sent, and the Uri returned by
        // insertImage is discarded.
        insertImage(path, context);
        scanFile(path, context);
        AnrTracer.exit(36173);
    }

    public static Uri insertVideo(String filePath, int duration, int[] resolution, Context context) {
        AnrTracer.enter(36172);
        try {
            // The name is everything after the last slash, so "/sdcard/x/clip.mp4" gives
            // "clip.mp4". A path with no slash gives lastIndexOf -1, plus one is 0, so the whole
            // path is used.
            String name = filePath.substring(filePath.lastIndexOf("/") + 1);
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.TITLE, name);
            values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera");
            values.put(MediaStore.Video.Media.DURATION, duration);
            // Resolution is stored only when at least two values are given, written as width x
            // height. For example, {1920, 1080} becomes "1920x1080", and any entries beyond the
            // second are ignored.
            if (resolution != null && resolution.length >= 2) {
                StringBuilder builder = new StringBuilder();
                builder.append(resolution[0]).append("x").append(resolution[1]);
                values.put(MediaStore.Video.Media.RESOLUTION, builder.toString());
            }
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
            ContentResolver resolver = context.getContentResolver();
            Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            AnrTracer.exit(36172);
            return uri;
        } catch (SQLiteException e) {
            // Both SQLite errors and any other exception are logged and turned into a null return,
            // so callers must check the Uri for null.
            Log.e(TAG, ">>>>insertMedia error SQLiteException");
            Log.w(TAG, e);
            AnrTracer.exit(36172);
            return null;
        } catch (Exception e) {
            Log.e(TAG, ">>>>insertMedia error Exception");
            Log.w(TAG, e);
            AnrTracer.exit(36172);
            return null;
        }
    }

    public static Uri insertImage(String filePath, Context context) {
        AnrTracer.enter(36172);
        Uri uri = null;

        try {
            String name = filePath.substring(filePath.lastIndexOf("/") + 1);
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, name);
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            // The MIME type column is left unset when the manufacturer equals "Meizu", ignoring
            // case; on every other device it is set.
            if (!"Meizu".equalsIgnoreCase(Build.MANUFACTURER)) {
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
            }
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera");
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());

            ContentResolver resolver = context.getContentResolver();
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        } catch (Exception e) {
            // On failure, uri keeps its initial null and that null is returned.
            e.printStackTrace();
        }

        AnrTracer.exit(36172);
        return uri;
    }
}
