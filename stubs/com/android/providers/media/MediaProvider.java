package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

/**
 * Stand-in for the device's media provider (authority "media"), which Robolectric doesn't have.
 * The start command (StartApp) registers it. It keeps the rows of MediaStore's files table in a
 * SQLite database in memory and the media themselves as files under external storage:
 * content://media/&lt;volume&gt;/images/media, video/media and file, with an id for one row.
 * Inserted rows get their folder (bucket), dates, size and image dimensions from the file.
 */
public class MediaProvider extends ContentProvider {

    private static final int IMAGE = 1;
    private static final int VIDEO = 3;
    private static final String[] COLUMNS = {"_data", "_display_name", "title", "mime_type", "relative_path",
            "bucket_id", "bucket_display_name", "description", "resolution", "volume_name", "owner_package_name"};
    private static final String[] NUMBERS = {"_size", "date_added", "date_modified", "datetaken", "width", "height",
            "orientation", "duration", "is_pending", "media_type"};

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        StringBuilder sql = new StringBuilder("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (String c : COLUMNS) {
            sql.append(", ").append(c).append(" TEXT");
        }
        for (String c : NUMBERS) {
            sql.append(", ").append(c).append(" INTEGER DEFAULT 0");
        }
        db.execSQL(sql.append(")").toString());
        return true;
    }

    /** The media type that the uri names (images, video), 0 for all files. */
    private static int mediaType(Uri uri) {
        List<String> s = uri.getPathSegments();
        if (s.size() < 2) {
            return 0;
        }
        return "images".equals(s.get(1)) ? IMAGE : "video".equals(s.get(1)) ? VIDEO : 0;
    }

    /** The row id at the end of the uri, or -1. */
    private static long rowId(Uri uri) {
        String last = uri.getLastPathSegment();
        return last != null && TextUtils.isDigitsOnly(last) ? Long.parseLong(last) : -1;
    }

    private static String where(Uri uri, String selection) {
        StringBuilder w = new StringBuilder();
        int type = mediaType(uri);
        if (type != 0) {
            w.append("media_type = ").append(type);
        }
        long id = rowId(uri);
        if (id >= 0) {
            w.append(w.length() > 0 ? " AND " : "").append("_id = ").append(id);
        }
        if (!TextUtils.isEmpty(selection)) {
            w.append(w.length() > 0 ? " AND " : "").append('(').append(selection).append(')');
        }
        return w.length() > 0 ? w.toString() : null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return rows(uri, projection, selection, args, sortOrder, null);
    }

    private Cursor rows(Uri uri, String[] projection, String selection, String[] args, String sortOrder, String limit) {
        if (uri.getPathSegments().contains("thumbnails")) {
            return new MatrixCursor(projection != null ? projection : new String[]{"_id", "_data"});
        }
        return db.query("files", projection, where(uri, selection), args, null, null, sortOrder, limit);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle q, CancellationSignal cancel) {
        if (q == null) {
            return query(uri, projection, null, null, null);
        }
        String sort = q.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER);
        String[] columns = q.getStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS);
        if (sort == null && columns != null) {
            sort = TextUtils.join(", ", columns)
                    + (q.getInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, 0) == 1 ? " DESC" : "");
        }
        String limit = null;
        if (q.containsKey(ContentResolver.QUERY_ARG_LIMIT)) {
            limit = q.getInt(ContentResolver.QUERY_ARG_OFFSET, 0) + ", " + q.getInt(ContentResolver.QUERY_ARG_LIMIT);
        }
        return rows(uri, projection, q.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                q.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), sort, limit);
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor c = query(uri, new String[]{"mime_type"}, null, null, null)) {
            return rowId(uri) >= 0 && c.moveToFirst() ? c.getString(0)
                    : mediaType(uri) == VIDEO ? "vnd.android.cursor.dir/video" : "vnd.android.cursor.dir/image";
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues given) {
        ContentValues v = new ContentValues(given);
        int type = mediaType(uri);
        if (type == 0 && v.containsKey("media_type")) {
            type = v.getAsInteger("media_type");
        }
        v.put("media_type", type);
        String path = v.getAsString("_data");
        if (path == null) {
            String dir = v.getAsString("relative_path");
            if (dir == null) {
                dir = type == VIDEO ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES;
            }
            String name = v.getAsString("_display_name");
            if (name == null) {
                name = System.currentTimeMillis() + (type == VIDEO ? ".mp4" : ".jpg");
            }
            path = new File(new File(storageRoot(), dir), name).getPath();
            v.put("_data", path);
        }
        describe(v, new File(path));
        long id = db.insert("files", null, v);
        if (id < 0) {
            return null;
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    /** Where the shared folders (DCIM, Pictures, ...) lie, as the app finds them. */
    private static File storageRoot() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getParentFile();
    }

    /** What the media scanner reads off a file: its folder, name, dates, size and dimensions. */
    private static void describe(ContentValues v, File file) {
        File dir = file.getParentFile();
        String root = storageRoot().getPath() + "/";
        if (dir != null) {
            v.put("bucket_id", String.valueOf(dir.getPath().toLowerCase().hashCode()));
            v.put("bucket_display_name", dir.getName());
            if (!v.containsKey("relative_path") && dir.getPath().startsWith(root)) {
                v.put("relative_path", dir.getPath().substring(root.length()) + "/");
            }
        }
        if (!v.containsKey("_display_name")) {
            v.put("_display_name", file.getName());
        }
        long now = System.currentTimeMillis();
        long modified = file.exists() ? file.lastModified() : now;
        if (!v.containsKey("date_added")) {
            v.put("date_added", now / 1000);
        }
        v.put("date_modified", modified / 1000);
        if (!v.containsKey("datetaken")) {
            v.put("datetaken", modified);
        }
        if (file.exists()) {
            v.put("_size", file.length());
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            // Only image bounds are decoded, so duration, orientation and video dimensions stay 0
            // here, while the device's media scanner reads them from the file.
            BitmapFactory.decodeFile(file.getPath(), o);
            if (o.outWidth > 0) {
                v.put("width", o.outWidth);
                v.put("height", o.outHeight);
            }
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        String where = where(uri, selection);
        try (Cursor c = db.query("files", new String[]{"_data"}, where, args, null, null, null)) {
            while (c.moveToNext()) {
                if (c.getString(0) != null) {
                    new File(c.getString(0)).delete();
                }
            }
        }
        int n = db.delete("files", where, args);
        if (n > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return n;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        int n = db.update("files", values, where(uri, selection), args);
        if (n > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return n;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String path = null;
        try (Cursor c = query(uri, new String[]{"_data"}, null, null, null)) {
            if (rowId(uri) >= 0 && c.moveToFirst()) {
                path = c.getString(0);
            }
        }
        if (path == null) {
            throw new FileNotFoundException("no media row for " + uri);
        }
        File file = new File(path);
        int flags = ParcelFileDescriptor.parseMode(mode);
        if ((flags & ParcelFileDescriptor.MODE_CREATE) != 0 && file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        return ParcelFileDescriptor.open(file, flags);
    }
}
