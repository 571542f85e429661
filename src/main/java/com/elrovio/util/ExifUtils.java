/*
 * Reads and writes EXIF tags of image files through ExifInterface. Every method opens a new
 * ExifInterface on the given path, so no state is shared between calls, and every writer ends with
 * saveAttributes, which rewrites the file with the changed tags. Caught errors are logged, not
 * rethrown; the readers that return a value then fall back to an empty string, null or 0.
 */
package com.elrovio.util;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import com.renvozo.library.util.Debug.Debug;

import java.io.IOException;

public class ExifUtils {

    public static final String TAG_EXIF = "EXIF";
    public static final String SOFTWARE_VALUE = "BeautyPlus Android";
    public static final String EXIF_SOFTWARE_KEY = ExifInterface.TAG_SOFTWARE;

    /**
     * Returns the FILE_SOURCE tag, or an empty string when the path is empty or the file cannot be
     * read; a file without the tag yields null from getAttribute.
     */
    public static String getFileSource(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }
        try {
            return new ExifInterface(filePath).getAttribute(ExifInterface.TAG_FILE_SOURCE);
        } catch (Exception e) {
            Debug.a0(e);
            Log.e(TAG_EXIF, "cannot read file source exif",e);
        }
        return "";
    }

    public static void logExifInfo(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // Missing tags come back as null and appear as the text null in the log line.
            String make = exif.getAttribute("Make");
            String model = exif.getAttribute("Model");
            String software = exif.getAttribute(EXIF_SOFTWARE_KEY);
            String orientation = exif.getAttribute("Orientation");
            String flash = exif.getAttribute("Flash");
            Log.i("cpy", "make:" + make + "model:" + model + "software:" + software + "orientation:" + orientation + "flash:" + flash);
        } catch (Exception e) {
            Log.w(TAG_EXIF, e);
            Log.d(TAG_EXIF, "无法保存EXIF");
        }
    }

    /**
     * 读取图片的旋转的角度
     *
     * @param path 图片绝对路径
     * @return 图片的旋转角度
     */
    public static int getRotationDegrees(String path) {
        // Starts at 0 so an unreadable file, a missing tag or any orientation other than the three
        // plain rotations, mirrored ones included, reports no rotation.
        int degree = 0;
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(path);
        } catch (IOException e) {
            Log.e(TAG_EXIF, "cannot read exif", e);
        }
        if (exif != null) {
            // -1 marks a missing tag. Example: a stored value of 6 (ROTATE_90) returns 90, while 2
            // (FLIP_HORIZONTAL) reaches the default and returns 0.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            if (orientation != -1) {
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        degree = 90;
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_180:
                        degree = 180;
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_270:
                        degree = 270;
                        break;

                    default:
                        degree = 0;
                        break;
                }
            }
        }
        return degree;
    }

    public static void setIntAttribute(String path, String key, int value) {
        // Stores the number as its decimal text, so 270 becomes "270", since setAttribute takes
        // strings.
        setAttribute(path, key, Integer.toString(value));
    }

    public static void setAttribute(String path, String key, String value) {
        // Only IOException is caught here; other exceptions from ExifInterface reach the caller.
        try {
            ExifInterface exif = new ExifInterface(path);
            exif.setAttribute(key, value);
            exif.saveAttributes();
        } catch (IOException e) {
            Log.w(TAG_EXIF, e);
            Log.d(TAG_EXIF, "无法保存EXIF");
        }
    }

    public static void setFileSource(String path, String value) {
        // An empty path or value makes this a no-op, so an empty value never overwrites an
        // existing tag.
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(value)) {
            return;
        }
        try {
            ExifInterface exif = new ExifInterface(path);
            exif.setAttribute(ExifInterface.TAG_FILE_SOURCE, value);
            exif.saveAttributes();
        } catch (IOException e) {
            Log.e(TAG_EXIF, "cannot set file source exif", e);
        }
    }

    public static String getImageDescription(String path){
        // Returns null for an empty path, a read failure, or a file without the description tag.
        if(TextUtils.isEmpty(path)){
            return null;
        }
        try {
            ExifInterface exif = new ExifInterface(path);
            return exif.getAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION);
        } catch (Exception e) {
            Debug.a0(e);
            Log.e(TAG_EXIF, "cannot read file source exif",e);
        }
        return null;
    }

    public static void setImageDescription(String path,String value) {
        try {
            ExifInterface exif = new ExifInterface(path);
            exif.setAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION, value);
            exif.saveAttributes();
        } catch (IOException e) {
            Log.e(TAG_EXIF, "cannot set exif", e);
        }
    }

    public static void saveExif(String path) {
        try {
            // Opens and saves without changing anything, so the file is rewritten with its current
            // tags.
            ExifInterface exif = new ExifInterface(path);
            exif.saveAttributes();
        } catch (Exception e) {
            Log.w(TAG_EXIF, e);
            Log.d(TAG_EXIF, "无法保存EXIF");
        }
    }

    /**
     * 给一个以默认方向的图片加上厂商,设备等信息
     *
     * @param path 图片地址
     */
    public static void writeDeviceInfo(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);

            exif.setAttribute("Make", Build.MANUFACTURER.toString());
            exif.setAttribute("Model", Build.MODEL.toString());
            // Orientation 1 is ORIENTATION_NORMAL, so viewers show the pixels as stored, without
            // rotating or mirroring them.
            exif.setAttribute("Orientation", "1");

            exif.saveAttributes();
        } catch (Exception e) {
            Log.w(TAG_EXIF, e);
            Log.d(TAG_EXIF, "无法保存EXIF");
        }
    }

    public static void mirrorOrientation(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // Swaps each orientation with its mirrored partner: normal with flip horizontal, 180
            // with flip vertical, 270 with transpose, 90 with transverse. The pairs make two calls
            // restore the first value, except that undefined comes back as normal; e.g. 6
            // (ROTATE_90) becomes 7 (TRANSVERSE) and 7 turns back into 6. A value outside the
            // cases is written back unchanged.
            int value = exif.getAttributeInt("Orientation", ExifInterface.ORIENTATION_UNDEFINED);
            Log.d("cpy", "exif:" + value);
            switch (value) {
                case ExifInterface.ORIENTATION_UNDEFINED:
                case ExifInterface.ORIENTATION_NORMAL:
                    value = ExifInterface.ORIENTATION_FLIP_HORIZONTAL;
                    break;
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    value = ExifInterface.ORIENTATION_NORMAL;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    value = ExifInterface.ORIENTATION_TRANSPOSE;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    value = ExifInterface.ORIENTATION_FLIP_VERTICAL;
                    break;
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    value = ExifInterface.ORIENTATION_ROTATE_180;
                    break;
                case ExifInterface.ORIENTATION_TRANSPOSE:
                    value = ExifInterface.ORIENTATION_ROTATE_270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    value = ExifInterface.ORIENTATION_TRANSVERSE;
                    break;
                case ExifInterface.ORIENTATION_TRANSVERSE:
                    value = ExifInterface.ORIENTATION_ROTATE_90;
                    // A missing tag reads as undefined and is handled like normal above.
                    break;
            }
            Log.d("cpy", "after exif:" + value);
            exif.setAttribute("Orientation", String.valueOf(value));
            exif.saveAttributes();
        } catch (Exception e) {
            Log.w(TAG_EXIF, e);
            Log.d(TAG_EXIF, "无法保存EXIF");
        }
    }

    public static void setOrientation(String path, int value) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // Any int is written as given, so callers must pass a valid orientation code; no range
            // check is done here.
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, Integer.toString(value));
            exif.saveAttributes();
        } catch (IOException e) {
            Log.e(TAG_EXIF, "cannot set exif", e);
        }
    }
}
