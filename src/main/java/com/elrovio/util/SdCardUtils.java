/*
 * Static helpers for external storage: mount checks, free-space checks in megabytes and creation
 * of directories and files. Every space check goes through getAvailableSpaceMb, which returns -1
 * when storage is unmounted or the query fails. checkStorageAvailable also shows a warning toast
 * for whichever check fails.
 */
package com.elrovio.util;

import android.os.Environment;
import android.os.StatFs;

import com.elrovio.beautyplus.R;
import com.renvozo.library.util.Debug.Debug;

import ui.binding.ToastUtils;

import java.io.File;

public class SdCardUtils {

    /**
     * checkStorageAvailable requires strictly more than this many megabytes.
     */
    private static final int MIN_FREE_SPACE_MB = 25;

    public static boolean killApp() {
        android.os.Process.killProcess(android.os.Process.myPid());
        return true;
    }

    public static void ensureDirectory(String imageSdDir) {
        File file = new File(imageSdDir);
        if (!file.exists()) {
            // The mkdirs result is not checked, so a failed creation goes unreported.
            file.mkdirs();
        }
    }

    private static void ensureFile(String imagePath) {
        try {
            File desFile = new File(imagePath);
            if (!desFile.exists()) {
                desFile.createNewFile();
            }
        } catch (Exception e) {
            Debug.a0(e);
        }
    }

    private static boolean hasFreeSpace() {
        // Only the -1 error value fails this check, so 0 MB free still counts as true.
        return getAvailableSpaceMb() >= 0;
    }

    /**
     * Every branch returns imageSdDir unchanged, so callers cannot tell from the result whether
     * the directory was created.
     */
    public static String prepareExternalDir(String imageSdDir) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            File desFile = new File(imageSdDir);
            if (desFile.exists()) {
                ensureFile(imageSdDir);
                return imageSdDir;
            }
            if (desFile.mkdirs()) {
                ensureFile(imageSdDir);
                return imageSdDir;
            }
        }

        return imageSdDir;
    }

    public static boolean isSpaceLow() {
        if (!isSdCardMounted()) {
            return true;
        }
        // Strictly more than 10 MB must be free; exactly 10 MB reports low space.
        return (!hasFreeSpaceAbove(10));
    }

    public static boolean hasAtLeast10MbFree() {
        return hasFreeSpaceAbove(10);
    }

    public static boolean hasFreeSpaceAbove(int sizeMb) {
        // A -1 error result fails any non-negative sizeMb.
        return getAvailableSpaceMb() > sizeMb;
    }

    public static boolean isSdCardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean hasFreeSpaceNow() {
        return hasFreeSpace();
    }

    public static boolean checkStorageAvailable() {
        if (!isSdCardMounted()) {
            ToastUtils.showWarningToast(R.string.sdcard_unable);
            return false;
        }
        if (!hasFreeSpaceAbove(MIN_FREE_SPACE_MB)) {
            ToastUtils.showWarningToast(R.string.sdcard_space_insufficient);
            return false;
        }
        return true;
    }

    public static boolean hasEnoughSpace(int size) {
        if (!isSdCardMounted()) {
            return false;
        }
        return hasFreeSpaceAbove(size);
    }

    public static long getAvailableSpaceMb() {
        long availableBlocks = -1;
        try {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                File path = Environment.getExternalStorageDirectory();
                StatFs stat = new StatFs(path.getPath());
                // Block size times free blocks gives bytes, and the two integer divisions give
                // whole megabytes, rounded down; 4096-byte blocks times 2,560,000 free blocks is
                // 10,000 MB.
                availableBlocks = stat.getBlockSizeLong() * stat.getAvailableBlocksLong() / 1024 / 1024;
                if (AppTools.isOptionalFixDisabled()) {
                    Debug.n("剩余内存", "-sum-->" + availableBlocks);
                }
            }
        } catch (Exception e) {
            Debug.a0(e);
        }
        // Stays -1 when storage is not mounted or StatFs throws.
        return availableBlocks;

    }

}
