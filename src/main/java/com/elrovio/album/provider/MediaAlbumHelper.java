/*
 * Reads and edits the Android MediaStore external images table through static helpers with no
 * shared state beyond string constants. The helpers delete an image row by file path, map a
 * content Uri to a file path, find the newest direct child image of a folder, and list one
 * bucket's images newest first. loadBucketInfos scans every image newest first and folds the rows
 * into one BucketInfo per bucket id, with the newest image as cover and a running row count.
 * filterBuckets then arranges those albums into a fixed group order. Several helpers return null
 * or -1 on bad input or a failed query instead of throwing.
 */
package com.elrovio.album.provider;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore.Images.Media;
import android.text.TextUtils;

import com.elrovio.util.TimeCounter;
import com.renvozo.library.util.Debug.Debug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

public class MediaAlbumHelper {

    /**
     * Bucket display names and path fragments used only by filterBuckets to place albums into
     * groups; names compare case-insensitively, paths case-sensitively.
     */
    private static final String cameraBucket = "Camera";
    private static final String cameraDirPath = "DCIM/Camera";
    private static final String beautyPlusBucket = "BeautyPlus";
    private static final String beautyPlusDirPath = "DCIM/BeautyPlus";
    private static final String dcimSegment = "/DCIM/";
    private static final String mtxxBucket = "MTXX";
    private static final String myxjBucket = "MYXJ";
    private static final String mtttBucket = "MTTT";

    /**
     * Deletes the MediaStore rows whose _data equals path exactly and returns the deleted row
     * count, or -1 for a null context, an empty path, or an exception from the resolver.
     */
    public static int deleteImageByPath(Context context, String path) {
        if (context == null || TextUtils.isEmpty(path)) {
            return -1;
        }

        int effect = -1;
        try {
            effect = context.getContentResolver().delete(Media.EXTERNAL_CONTENT_URI, "_data =? ", new String[]{path});
        } catch (Exception e) {
            Debug.q(e);
        }
        return effect;
    }

    /**
     * 查找相机照片的bucketInfo
     */
    public static BucketInfo findCameraBucket(Context context) {
        if (context == null) {
            return null;
        }

        Uri queryUri = Media.EXTERNAL_CONTENT_URI;

        Cursor c = null;
        try {
            // Only rows whose bucket name is exactly "Camera" and that are not wbmp come back,
            // newest first, so the first row that passes the path filter below is the newest
            // camera photo.
            c = context.getContentResolver().query(queryUri
                    , new String[]{Media.BUCKET_ID, Media.BUCKET_DISPLAY_NAME, Media.DATA}
                    , "bucket_display_name =? and mime_type!=?"
                    , new String[]{"Camera", "image/vnd.wap.wbmp"}
                    , "date_modified DESC");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (c == null) {
            return null;
        }

        BucketInfo info = new BucketInfo();
        while (c.moveToNext()) {
            //filter else path
            String filePath = c.getString(c.getColumnIndex(Media.DATA));
            // Skips same-named buckets outside a DCIM/Camera folder, for example
            // "/sdcard/Pictures/Camera/a.jpg".
            if (TextUtils.isEmpty(filePath) || !filePath.contains("DCIM/Camera")) {
                continue;
            }

            info.setDirID(c.getString(c.getColumnIndex(Media.BUCKET_ID)));
            // The item count is the cursor's total row count, so it includes any "Camera" rows
            // skipped by the path filter above.
            info.setDirItemNum(c.getCount());
            info.setDirName(c.getString(c.getColumnIndex(Media.BUCKET_DISPLAY_NAME)));
            info.setPicPath(filePath);
            info.setLastModified(-1);
            break;
        }
        c.close();
        // Returns null when no row passed the path filter, because no setter ran on info.
        if (info.getDirPath() == null) {
            return null;
        }
        return info;
    }


    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }

        // Reads only the first column of the first row; an empty or null cursor yields null.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{Media.DATA}, null, null, null);

        if (cursor != null && cursor.moveToFirst()) {
            String path = cursor.getString(0);
            cursor.close();
            return path;
        }
        if (cursor != null) {
            cursor.close();
        }

        return null;
    }

    /**
     * 查找目录下（不含子目录）的最新图片.
     * 若有返回路径，则代表有最新图片，否则代表没有
     */
    public static String getLatestImagePath(Context context, String path) {
        ContentResolver resolver = context.getContentResolver();
        Cursor c = null;
        try {
            Uri queryUri = Media.EXTERNAL_CONTENT_URI;
            String likeSelection = Media.DATA + " like ?";

            // The pair of LIKE patterns keeps only direct children of path: with "/sdcard/DCIM",
            // "/sdcard/DCIM/a.jpg" matches and "/sdcard/DCIM/Camera/b.jpg" is excluded by the
            // second pattern.
            c = resolver.query(queryUri, new String[]{Media.DATA, Media.DATE_MODIFIED},
                    likeSelection + " and " + Media.DATA + " not like ?", new String[]{path + "/%", path + "/%/%"}, "date_modified DESC");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (c == null) {
            return null;
        }

        String lastPath = null;
        // Rows are sorted by date_modified descending, so the first row is the newest file; an
        // empty cursor leaves lastPath null.
        if (c.moveToFirst()) {
            lastPath = c.getString(c.getColumnIndex(Media.DATA));
            c.moveToNext();
        }
        c.close();
        return lastPath;
    }

    /**
     * 根据bucketID获取图片列表，按修改时间倒序
     */
    public static List<ImageInfo> loadImageInfos(Context context, String bucketID) {
        // A null bucket id gives null, while a query failure or an empty bucket gives an empty
        // list.
        if (bucketID == null) {
            return null;
        }

        List<ImageInfo> result = new ArrayList<>();

        Uri queryUri = Media.EXTERNAL_CONTENT_URI;
        Cursor c = null;
        try {
            c = context.getContentResolver().query(queryUri
                    , new String[]{Media._ID, Media.DATA, Media.DATE_MODIFIED, Media.WIDTH, Media.HEIGHT}
                    , "bucket_id =? and mime_type!=?"
                    , new String[]{bucketID, "image/vnd.wap.wbmp"}//抛开wbmp图片
                    , "date_modified DESC");
            if (c != null) {

                // On an empty cursor moveToFirst leaves it after the last row, so the loop body
                // never runs.
                c.moveToFirst();
                while (!c.isAfterLast()) {
                    ImageInfo item = new ImageInfo();
                    // The Uri is built from the row _ID on the external images Uri, and the same
                    // _ID is stored as a decimal string.
                    item.setImageUri(ContentUris.withAppendedId(queryUri, c.getLong(c.getColumnIndex(Media._ID))));
                    item.setImagePath(c.getString(c.getColumnIndex(Media.DATA)));
                    item.setImageId("" + c.getLong(c.getColumnIndex(Media._ID)));
                    item.setModifyDate(c.getString(c.getColumnIndex(Media.DATE_MODIFIED)));
                    item.setHeight(c.getInt(c.getColumnIndex(Media.HEIGHT)));
                    item.setWidth(c.getInt(c.getColumnIndex(Media.WIDTH)));
                    result.add(item);
                    c.moveToNext();
                }
            }
        } catch (Exception e) {
            Debug.a0(e);
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return result;
    }

    /**
     * True when any path segment starts with a dot, e.g. "/sdcard/.thumbs/a.jpg"; empty or null
     * paths count as not hidden.
     */
    private static boolean isHiddenPath(String dirPath) {
        if (!TextUtils.isEmpty(dirPath)) {
            return dirPath.contains("/.");
        }
        return false;
    }

    /**
     * 加载所有相册并按规则排序
     */
    public static ArrayList<BucketInfo> loadBucketInfos(Context context) {
        TimeCounter counter = TimeCounter.create();

        ContentResolver resolver = context.getContentResolver();
        if (resolver == null) {
            return null;
        }

        Uri queryUri = Media.EXTERNAL_CONTENT_URI;
        Cursor c = null;
        try {
            // Keyed by bucket id, so buckets that share a display name but sit in different
            // folders stay separate.
            HashMap<String, BucketInfo> cache = new HashMap<>(16);
            c = resolver.query(queryUri
                    , new String[]{Media.BUCKET_ID, Media.BUCKET_DISPLAY_NAME, Media.DATA, Media._ID}
                    , null
                    , null
                    , "date_modified DESC");
            if (c == null) {
                return null;
            }

            while (c.moveToNext()) {
                String bucketName = c.getString(c.getColumnIndex(Media.BUCKET_DISPLAY_NAME));
                // Rows without a bucket display name are left out of every album and its count.
                if (TextUtils.isEmpty(bucketName)) {
                    continue;
                }

                //聚合相册内图片
                //根据最后修改时间倒序获取每个相册内第一张图片的信息
                String bucketID = c.getString(c.getColumnIndex(Media.BUCKET_ID));
                BucketInfo info = cache.get(bucketID);
                String filePath = c.getString(c.getColumnIndex(Media.DATA));
                Uri imageUri = ContentUris.withAppendedId(queryUri, c.getLong(c.getColumnIndex(Media._ID)));
                // Because rows arrive newest first, only the first row seen for a bucket sets its
                // name, cover path and cover Uri; later rows only raise the count.
                if (info == null) {
                    info = new BucketInfo();
                    info.setDirID(bucketID);
                    info.setDirName(bucketName);
                    info.setPicPath(filePath);
                    info.setImageUri(imageUri);
                    info.setLastModified(-1);
                    cache.put(bucketID, info);
                }
                info.setDirItemNum(info.getDirItemNum() + 1);
            }
            c.close();
            Debug.P("dev", "loadBucketInfos:" + counter.elapsed());
            // filterBuckets sees the albums in HashMap iteration order, so order within a group is
            // not by date.
            return filterBuckets(cache);
        } catch (Exception e) {
            Debug.a0(e);
        } finally {
            if (c != null) {
                c.close();
            }
        }
        // Reached only after an exception; a null resolver or cursor returns null earlier.
        return null;
    }

    /**
     * 相册排序逻辑：
     * Camera-BeautyPlus-DCIM-MTXX-MYXJ-MTTT-Other
     */
    private static ArrayList<BucketInfo> filterBuckets(HashMap<String, BucketInfo> cache) {
        // Each album lands in the first matching group, and groups are concatenated in order,
        // giving Camera, BeautyPlus, other DCIM folders, MTXX, MYXJ, MTTT, then the rest.
        ArrayList<BucketInfo> result = new ArrayList<>();
        if (cache == null || cache.isEmpty()) {
            return result;
        }

        LinkedHashSet<BucketInfo> s0 = new LinkedHashSet<>();
        LinkedHashSet<BucketInfo> s1 = new LinkedHashSet<>();
        LinkedHashSet<BucketInfo> s2 = new LinkedHashSet<>();
        LinkedHashSet<BucketInfo> s3 = new LinkedHashSet<>();
        LinkedHashSet<BucketInfo> s4 = new LinkedHashSet<>();
        LinkedHashSet<BucketInfo> s5 = new LinkedHashSet<>();
        LinkedHashSet<BucketInfo> s6 = new LinkedHashSet<>();
        LinkedHashSet<BucketInfo> s7 = new LinkedHashSet<>();
        LinkedHashSet<BucketInfo> s8 = new LinkedHashSet<>();
        for (BucketInfo info : cache.values()) {

            // Albums without a name or a dir path are dropped before grouping.
            if (TextUtils.isEmpty(info.getDirName()) || TextUtils.isEmpty(info.getDirPath())) {
                continue;
            }

            // Camera needs both the name and a path ending in "DCIM/Camera"; a "Camera" album
            // under "/sdcard/Pictures/Camera" instead falls through to the later name checks and
            // ends in the last group.
            if (info.getDirName().equalsIgnoreCase(cameraBucket)
                    && info.getDirPath().endsWith(cameraDirPath)) {//find "Camera" first
                if (!s1.contains(info) && info.getDirItemNum() > 0) {
                    s1.add(info);
                }
            } else if (info.getDirName().equalsIgnoreCase(beautyPlusBucket) && info.getDirPath().contains(beautyPlusDirPath)) {//find "BeautyPlus" second
                if (!s2.contains(info) && info.getDirItemNum() > 0) {
                    s2.add(info);
                }
            } else if (info.getDirPath().contains(dcimSegment)) {//find "DCIM/" third
                if (!s3.contains(info) && info.getDirItemNum() > 0 && !isHiddenPath(info.getPicPath())) {//过滤其他DCIM隐藏目录
                    s3.add(info);
                }
            } else if (info.getDirName().equalsIgnoreCase(mtxxBucket)) {//find "MTXX" fourth
                if (!s4.contains(info) && info.getDirItemNum() > 0 && !isHiddenPath(info.getPicPath())) {//过滤隐藏目录图片
                    s4.add(info);
                }
            } else if (info.getDirName().equalsIgnoreCase(myxjBucket)) {//find "MYXJ" fifth
                if (!s5.contains(info) && info.getDirItemNum() > 0 && !isHiddenPath(info.getPicPath())) {//过滤隐藏目录图片
                    s5.add(info);
                }
            } else if (info.getDirName().equalsIgnoreCase(mtttBucket)) {//find "MTTT" sixth
                if (!s7.contains(info) && info.getDirItemNum() > 0 && !isHiddenPath(info.getPicPath())) {//过滤隐藏目录图片
                    s7.add(info);
                }
            } else {//else other
                // The catch-all group also skips empty albums and albums whose cover image is on a
                // hidden path.
                if (!s8.contains(info) && info.getDirItemNum() > 0 && !isHiddenPath(info.getPicPath())) {//过滤隐藏目录图片
                    s8.add(info);
                }
            }
        }

        // addAll follows each LinkedHashSet's insertion order, which keeps the map's iteration
        // order inside every group.
        result.addAll(s0);
        result.addAll(s1);
        result.addAll(s2);
        result.addAll(s3);
        result.addAll(s4);
        result.addAll(s5);
        result.addAll(s6);
        result.addAll(s7);
        result.addAll(s8);
        return result;
    }


}
