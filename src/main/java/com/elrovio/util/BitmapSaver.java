/*
 * Writes bitmaps at full quality, either into the MediaStore or straight to a file. Every public
 * entry point goes through saveBitmapToFile. That method checks the bitmap, makes sure the camera
 * directory exists, and picks an Android 11+ MediaStore URI write or a direct file write. After a
 * successful write it sets the EXIF orientation and retries the write once if the file is missing.
 * Below Android 11, and only when asked, it then adds the file to the MediaStore. saveSelfiePhoto
 * gives the selfie data a new save path before it delegates.
 */
package com.elrovio.util;

import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;

import androidx.annotation.NonNull;

import app.util.AppContextHolder;

import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.camera.fastcapture.SelfiePhotoData;
import com.elrovio.puzzle.patchedworld.system.MediaStoreHelper;
import com.elrovio.util.common.BitmapUtils;
import com.renvozo.library.image2.BitmapUtil;
import com.renvozo.library.storage.FileUtils;

import java.io.File;

/**
 * 类描述： Bitmap保存
 *
 */
public class BitmapSaver {

    public static boolean saveSelfiePhoto(@NonNull SelfiePhotoData selfiePhotoData, Bitmap selfiePhoto) {
        // The path is assigned before the validity check, so the data holds a new path even when
        // the method returns false.
        selfiePhotoData.setSavePath(AppStoragePaths.createSaveImagePath());
        // Returns false without writing when the screenshot bitmap held by the data fails
        // BitmapUtil.isValid.
        if (!BitmapUtil.isValid(selfiePhotoData.getScreenShotBitmap())) {
            return false;
        }
        // Orientation 0 is used here; saveBitmap adds JPEG format and MediaStore registration.
        boolean success = saveBitmap(selfiePhoto, 0, selfiePhotoData.getSavePath());
        if (success) {
            // A reported write counts as success only if the file is then found at the save path.
            success = FileUtils.fileExists(selfiePhotoData.getSavePath());
            selfiePhotoData.setSavePath(selfiePhotoData.getSavePath());
        }
        return success;
    }

    /**
     * 功能：保存图片
     * 方法参数：[bitmap] [exifOrientation] [savePath]
     */
    public static boolean saveBitmap(Bitmap bitmap, int exifOrientation, String savePath) {
        // Format is fixed to JPEG and MediaStore registration is on; saveBitmapQuietly is the same
        // call with registration off.
        return saveBitmapToFile(bitmap, exifOrientation, savePath, CompressFormat.JPEG, true);
    }

    /**
     * 功能：保存图片
     * 方法参数：[bitmap 要保存的图片] [exifOrientation exif的方向] [outFile 保存的路径]
     * [format 格式] [addToMediaStore 是否添加到media]
     */
    public static boolean saveBitmapToFile(Bitmap bitmap, int exifOrientation,
                                           String outFile, CompressFormat format, boolean addToMediaStore) {
        // Stays false for a null or recycled bitmap, or when the camera directory can neither be
        // found nor created, so those cases return false without writing.
        boolean success = false;
        if (bitmap != null && !bitmap.isRecycled()) {
            // The directory ensured is AppStoragePaths.cameraDir, not the parent of outFile.
            File file = new File(AppStoragePaths.cameraDir);
            if (file.exists() || file.mkdirs()) {
                if (AppStoragePaths.isAndroid11OrAbove()) {
                    // On Android 11 and above, MediaStoreHelper.insertImage turns outFile into the
                    // target URI, so the MediaStore entry is created here rather than by the step
                    // at the end.
                    success = BitmapUtils.saveToUri(bitmap,
                            MediaStoreHelper.insertImage(outFile, AppContextHolder.getContext()), 100, format);
                } else {
                    success = BitmapUtils.saveToFile(bitmap, outFile, 100, format);
                }
            }

            if (success) {
                // Runs after any successful first write, before the existence check, on both the
                // URI and file branches.
                ExifUtils.setOrientation(outFile, exifOrientation);
                //文件不存在时重新保存一次
                if (!FileUtils.fileExists(outFile)) {
                    // The retry result replaces success, so a failed second write makes the method
                    // return false, and the orientation is not set again after a retry.
                    if (AppStoragePaths.isAndroid11OrAbove()) {
                        success = BitmapUtils.saveToUri(bitmap,
                                MediaStoreHelper.insertImage(outFile, AppContextHolder.getContext()), 100, format);
                    } else {
                        success = BitmapUtils.saveToFile(bitmap, outFile, 100, format);
                    }
                }

                // Android 11+ writes already went through MediaStoreHelper, so this explicit
                // registration applies only to direct file writes, and only when addToMediaStore
                // is true.
                if (!AppStoragePaths.isAndroid11OrAbove() && addToMediaStore) {
                    MediaUtil.addToMediaStore(outFile);
                }

            }
        }
        return success;
    }

    /**
     * 功能：保存bitmap，不添加到media
     * 方法参数：[bitmap] [exifOrientation] [outFile]
     */
    public static boolean saveBitmapQuietly(Bitmap bitmap, int exifOrientation, String outFile) {
        return saveBitmapToFile(bitmap, exifOrientation, outFile, CompressFormat.JPEG, false);
    }

    public static void savePngToDefault(Bitmap bitmap) {
        // Uses a new path from createSaveImagePath, PNG format and orientation 0, and drops the
        // boolean result.
        saveBitmapToFile(bitmap, 0, AppStoragePaths.createSaveImagePath(), CompressFormat.PNG, true);
    }
}
