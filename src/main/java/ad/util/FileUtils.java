/*
 * Static file and stream helpers: Java object serialization to and from streams, free-space lookup
 * through StatFs, an external storage mount check, whole-file read and write as strings, and
 * age-based deletion inside a folder. Most methods catch their own exceptions and report failure
 * through the return value (false, null or 0) instead of throwing, logging or printing the stack
 * trace. The serialization helpers also close the stream the caller passed in, so that stream
 * cannot be reused afterwards.
 */
package ad.util;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * write an Object to the output stream and close it
     *
     * @param o       Object
     * @return true if the object was written
     */
    @SuppressWarnings("unused")
    public static boolean writeObject(Object o, OutputStream ostream) {
        boolean result = false;
        ObjectOutputStream oos = null;
        try {
            // result only becomes true after both writeObject and flush succeed; an object that
            // cannot be serialized throws and leaves it false.
            oos = new ObjectOutputStream(ostream);
            oos.writeObject(o);
            oos.flush();
            result = true;
        } catch (Exception e) {
            Log.e("stacktrace_tag", "stackerror:", e);
        } finally {
            // Closes the wrapper and then the caller's stream; if the first close throws, the
            // second is skipped, and all close errors are swallowed.
            try {
                if (oos != null) {
                    oos.close();
                }
                if (ostream != null) {
                    ostream.close();
                }
            } catch (Exception ex) {
                // Ignore
            }
        }
        return result;
    }

    /**
     * read an Object from the input stream and close it
     *
     * @return Object
     */
    @SuppressWarnings("unused")
    public static Object readObject(InputStream istream) {
        Object result = null;
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(istream);
            // null is returned both on failure and when the stored object was itself null, so
            // callers cannot tell these apart; a missing class or a corrupt stream lands in the
            // catch.
            result = ois.readObject();
        } catch (Exception e) {
            Log.e("stacktrace_tag", "stackerror:", e);
            result = null;
        } finally {
            try {
                if (ois != null) {
                    ois.close();
                }
                if (istream != null) {
                    istream.close();
                }
            } catch (IOException e) {
            }
        }
        return result;
    }

    /**
     * 获取磁盘剩余空间, in bytes
     */
    public static long getAvailableStorageBytes(File dir) {
        long result = 0;
        try {
            StatFs stats = new StatFs(dir.getAbsolutePath());
            long blockSize;
            long blockCount;
            // The long-returning StatFs getters exist from API 18; the NoSuchMethodError catch and
            // the older-version branch fall back to the int getters.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                try {
                    blockSize = stats.getBlockSizeLong();
                    blockCount = stats.getAvailableBlocksLong();
                } catch (NoSuchMethodError err) {
                    blockSize = stats.getBlockSize();
                    blockCount = stats.getAvailableBlocks();
                }
            } else {
                blockSize = stats.getBlockSize();
                blockCount = stats.getAvailableBlocks();
            }

            // Free bytes are block size times available blocks, e.g. 4096 x 250000 =
            // 1,024,000,000, multiplied as longs. Any exception, such as a null dir, leaves 0.
            result = blockSize * blockCount;
        } catch (Exception ex) {
            Log.e("stacktrace_tag", "stackerror:", ex);
        }

        return result;
    }

    /**
     * 外部存储是否已mount
     */
    public static boolean isExternalStorageMounted() {
        final String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    /**
     * 判断filePath是一个存在的不是文件夹的文件
     */
    public static boolean isExistingFile(String filePath) {
        if (TextUtils.isEmpty(filePath))
            return false;
        File file = new File(filePath);
        // False for an empty path, a path that does not exist, or a directory.
        if (file.exists() && !file.isDirectory())
            return true;
        return false;
    }

    public static String readFileToString(File file) {
        if (file == null || !file.exists() || file.isDirectory()) {
            return null;
        }
        FileInputStream f = null;
        try {
            f = new FileInputStream(file);
            // Empty files and sizes above Integer.MAX_VALUE return null, since the whole file must
            // fit in one byte array.
            long length = file.length();
            if (length > Integer.MAX_VALUE) {
                // too large a file for this
                return null;
            }
            if (length <= 0) {
                return null;
            }
            byte[] data = new byte[(int) length];
            // The String is built from the byte count this single read call returned, decoded with
            // the platform default charset.
            int numRead = f.read(data);
            // put data into string
            return new String(data, 0, numRead);
        } catch (Exception ex) {
            Log.e("stacktrace_tag", "stackerror:", ex);
            return null;
        } finally {
            if (f != null) {
                try {
                    f.close();
                } catch (IOException e) {
                    // Ignore
                }
            }
        }
    }

    /**
     * 删除folder下时间在age以前的文件
     *
     * @param age    age以前, ms
     */
    @SuppressWarnings("unused")
    public static void deleteFilesOlderThan(File folder, long age) {
        if (folder == null || !folder.exists() || folder.isFile()) {
            return;
        }
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                // The clock is read again for each entry; e.g. age 86400000 deletes entries not
                // modified within the last day. Subfolders are entries too, and a failed delete is
                // ignored.
                if ((System.currentTimeMillis() - file.lastModified()) > age) {
                    file.delete(); // exceeded the max age of the files.
                }
            }
        }
    }

    /**
     * write string to file
     *
     * @return the path of saving file
     */
    public static String writeStringToFile(String path, String content) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(content))
            return null;

        // An existing file at path is removed before writing; an empty path or empty content
        // returns null without touching the disk.
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Bytes come from the platform default charset; success returns the absolute path, and
            // any exception returns null.
            fos.write(content.getBytes());
            fos.flush();

            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }
}
