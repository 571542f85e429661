/*
 * Registers saved media files with the platform media store and checks free storage. Images and
 * videos are inserted as MediaStore rows keyed by their file path, with the title taken from the
 * text after the last slash. addToMediaStore also broadcasts a media scan for the same path using
 * the app-wide context. Failures are logged and become a null Uri or a false result rather than
 * being thrown.
 */
package com.elrovio.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StatFs;
import android.provider.MediaStore;
import android.util.Log;

import com.renvozo.library.util.Debug.Debug;
import app.util.AppContextHolder;

import java.io.File;

public class MediaUtil {


    private static final String TAG = MediaUtil.class.getSimpleName();

    public static void scanMediaFile(String path, Context context) {
        try {
            Uri data = Uri.parse("file://" + path);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, data);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            Log.w(TAG, e);
        }
    }

    /**
     * The row is inserted before the scan is requested; the Uri from insertImage is discarded, so
     * a failed insert is not reported to the caller.
     */
    public static void addToMediaStore(String fileName){
        insertImage(fileName, AppContextHolder.getContext());
        scanMediaFile(fileName,AppContextHolder.getContext());
    }

    public static Uri insertVideo(String newVideo, int totalTime, int[] size, Context mContext) {
        Uri newUri = null;
        try {
            // lastIndexOf gives -1 when there is no slash, so the whole path becomes the name;
            // /sdcard/a/clip.mp4 gives clip.mp4.
            String videoName = newVideo.substring(newVideo.lastIndexOf("/") + 1);
            ContentValues values1 = new ContentValues();
            values1.put(MediaStore.Video.VideoColumns.TITLE, videoName);
            values1.put(MediaStore.Video.VideoColumns.DISPLAY_NAME, videoName);
            values1.put(MediaStore.Video.VideoColumns.MIME_TYPE, "video/mp4");
            values1.put(MediaStore.Video.VideoColumns.DATA, newVideo);
            values1.put(MediaStore.MediaColumns.DURATION, totalTime);
            // Resolution is written only when both width and height are present, as WIDTHxHEIGHT;
            // {1280, 720} gives 1280x720.
            if (size != null && size.length >= 2) {
                values1.put(MediaStore.Video.VideoColumns.RESOLUTION, size[0] + "x" + size[1]);
            }
            // The resolver can return null without throwing, so callers must check the result even
            // when no exception was logged.
            newUri = mContext.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values1);

        } catch (SQLiteException ex) {
            Log.e(TAG, ">>>>insertMedia error SQLiteException");
            Log.w(TAG, ex);
            return null;
        } catch (Exception t) {
            Log.e(TAG, ">>>>insertMedia error Exception");
            Log.w(TAG, t);
            return null;
        }
        return newUri;
    }

    public static Uri insertImage(String newImage, Context mContext) {
        Uri newUri = null;
        try {
            String imagePictName = newImage.substring(newImage.lastIndexOf("/") + 1);
            ContentValues values1 = new ContentValues();
            values1.put(MediaStore.Images.ImageColumns.TITLE, imagePictName);
            values1.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, imagePictName);
            values1.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpg");
            values1.put(MediaStore.Images.ImageColumns.DATA, newImage);
            newUri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values1);
        } catch (Exception t) {
            Debug.a0(t);
            return null;
        }

        return newUri;
    }

    /**
     * A missing directory is created first, and if that fails the answer is false without querying
     * the file system statistics.
     */
    public static boolean hasEnoughSpace(String path,int space_need){
        long size = -1;
        File file = new File(path);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                return false;
            }
        }
        try {
            StatFs sf = new StatFs(file.getPath());
            long blockSize = sf.getBlockSize();
            long blockCount = sf.getBlockCount();
            long availCount = sf.getAvailableBlocks();
            // Free space in KB; 1000 available blocks of 4096 bytes gives 4096000 / 1024 = 4000
            // KB.
            size = availCount * blockSize / 1024;

            Log.i(TAG, "block大小:" + blockSize + ",block数目:" + blockCount + ",总大小:" + blockSize * blockCount / 1024 + "KB");
            Log.i(TAG, "可用的block数目：:" + availCount + ",剩余空间:" + availCount * blockSize / 1024 + "KB");
        } catch (Exception e) {
            // On failure size keeps its initial -1, so the comparison below returns false for any
            // non-negative need.
            Log.i(TAG, "SD卡不可用");
            Log.w(TAG, e);
        }
        // size is in KB and space_need is multiplied by 1024, so space_need is in MB; a need of 50
        // requires more than 51200 KB free, and exactly that amount counts as not enough.
        return size > space_need * 1024;
    }


}
