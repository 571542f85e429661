package com.elrovio.mypage;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The device's part of the album jobs, which Robolectric lacks: a media store (images only, kept
 * in memory) and a few photos in it, written as JPEG files in two folders.
 */
public final class DevicePhotos {

    /**
     * Registers the media store and puts photos in it: "Camera" holds two, "Download" one. The
     * external storage is mounted with 2 GB free, as the editors check before they open.
     */
    public static File[] install(Context context) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 500_000, 500_000);
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);
        File root = new File(context.getExternalFilesDir(null), "DCIM");
        return new File[]{
                add(context, new File(root, "Camera/red.jpg"), 640, 480, Color.RED, 1000),
                add(context, new File(root, "Camera/green.jpg"), 480, 640, Color.GREEN, 3000),
                add(context, new File(root, "Download/blue.jpg"), 500, 500, Color.BLUE, 2000),
        };
    }

    public static File add(Context context, File file, int width, int height, int color, long modified) throws Exception {
        jpeg(file, width, height, color);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.WIDTH, width);
        values.put(MediaStore.Images.Media.HEIGHT, height);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, modified);
        values.put(MediaStore.Images.Media.BUCKET_ID, String.valueOf(file.getParent().hashCode()));
        values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, file.getParentFile().getName());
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

    /** The images table of a media store, with the columns the album and the savers use. */
    public static class Images extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                    + " title TEXT, mime_type TEXT, width INTEGER, height INTEGER, _size INTEGER, orientation INTEGER,"
                    + " date_added INTEGER, date_modified INTEGER, datetaken INTEGER, bucket_id TEXT,"
                    + " bucket_display_name TEXT, relative_path TEXT, is_pending INTEGER, description TEXT)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            if (uri.getPathSegments().size() > 3) {
                selection = "_id = " + ContentUris.parseId(uri);
            }
            return db.query("images", projection, selection, args, null, null, sort);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentValues row = new ContentValues();
            for (String key : values.keySet()) {
                if (db.rawQuery("SELECT * FROM images LIMIT 0", null).getColumnIndex(key) >= 0) {
                    row.put(key, values.getAsString(key));
                }
            }
            return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, db.insert("images", null, row));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete("images", selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update("images", values, selection, args);
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }
    }
}
