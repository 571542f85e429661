/*
 * Helpers for material files. They resolve the makeup-style, masks and HDR directories, read and
 * write flags stored with the MATERIAL key, extract a zip into a directory, and read a text asset
 * into one string. The path helpers build on one another, so the masks and thumbnail paths sit
 * under the makeup-style directory. Each method wraps its work in AnrTracer.begin and end with its
 * own id and ends the trace on every exit path.
 */
package material.files;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.util.common.PreferenceCache;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.Debug.Debug;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class MaterialFiles {
    private static final String COPY_KEY_NAME = "COPY_KEY";
    private static final String MATERIAL_KEY = "MATERIAL";
    private static final String UNZIP_LOCAL_AR_KEY_NAME = "UNZIP_LOCAL_AR_KEY";
    public static final int DEFAULT_FLAG = 0;

    public static String getMakeupStyleDir(@NonNull Context context) {
        AnrTracer.begin(41644);
        String dir = AppStoragePaths.getAppSubDir(context, "makeup_style_material");
        AnrTracer.end(41644);
        return dir;
    }

    public static String getHdrDir(@NonNull Context context) {
        AnrTracer.begin(41645);
        String dir = AppStoragePaths.getAppSubDir(context, "hdr");
        AnrTracer.end(41645);
        return dir;
    }

    public static boolean hasHdrFile(@NonNull Context context, @NonNull String filename) {
        AnrTracer.begin(41646);
        // Example: the filename "lut.png" checks <hdr dir>/lut.png. File.exists is also true if
        // that path is a directory.
        boolean exists = new File(getHdrDir(context) + "/" + filename).exists();
        AnrTracer.end(41646);
        return exists;
    }

    public static boolean isUnzipped(Context context) {
        AnrTracer.begin(41641);
        // The default is true, so this returns true until setUnzipLocal stores false.
        boolean unzipped = PreferenceCache.getBoolean2(context, MATERIAL_KEY, UNZIP_LOCAL_AR_KEY_NAME, true);
        AnrTracer.end(41641);
        return unzipped;
    }

    public static String getMasksDir(@NonNull Context context) {
        AnrTracer.begin(41648);
        // The result ends with a slash, and getThumbnailPath depends on that when it appends the
        // mask id.
        String dir = getMakeupStyleDir(context) + "/Masks/";
        AnrTracer.end(41648);
        return dir;
    }


    public static void setCopyKey(Context context, int key) {
        AnrTracer.begin(41643);
        PreferenceCache.putInt3(context, MATERIAL_KEY, COPY_KEY_NAME, key);
        AnrTracer.end(41643);
    }


    public static void setUnzipLocal(Context context, boolean flag) {
        AnrTracer.begin(41642);
        PreferenceCache.putBoolean3(context, MATERIAL_KEY, UNZIP_LOCAL_AR_KEY_NAME, flag);
        AnrTracer.end(41642);
    }

    /**
     * 解压zip文件
     *
     * @param zipFileName    zip文件
     * @param outPutFilePath 解压zip存放目录
     * @return 是否解压出了文件
     */
    public static boolean unzip(String zipFileName, String outPutFilePath) {
        AnrTracer.begin(41647);
        // Entry names are appended directly, so without the slash "out" plus "a.txt" would become
        // "outa.txt".
        if (!outPutFilePath.endsWith("/")) {
            outPutFilePath += "/";
        }
        int BUFFEREDSIZE = 1024 * 4;
        BufferedOutputStream out = null;
        ZipInputStream in = null;
        boolean returnValue = false;
        long startTime = System.currentTimeMillis();
        try {
            in = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFileName)));
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                int count;
                byte[] data = new byte[BUFFEREDSIZE];
                //创建文件,并创建目录,通过他的父目录
                String fileName = outPutFilePath + entry.getName();
                // The entry's canonical path must lie strictly inside the canonical output
                // directory. An entry such as "../x", or one that resolves to the directory
                // itself, is skipped without writing anything.
                File file = new File(fileName);
                // 跳过指向解压目录之外的条目
                if (!file.getCanonicalPath().startsWith(new File(outPutFilePath).getCanonicalPath() + File.separator)) {
                    in.closeEntry();
                    continue;
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                } else {
                    //创建其父目录
                    File parent = file.getParentFile();
                    // Parents are created on demand because an archive need not list a directory
                    // entry before the files inside it.
                    if (!parent.exists()) {
                        parent.mkdirs();
                    }
                    out = new BufferedOutputStream(new FileOutputStream(file), BUFFEREDSIZE);
                    // ZipInputStream returns -1 at the end of the current entry, not at the end of
                    // the whole archive.
                    while ((count = in.read(data, 0, BUFFEREDSIZE)) != -1) {
                        out.write(data, 0, count);
                    }
                    out.flush();
                    out.close();
                }
                in.closeEntry();
            }
            // True only if at least one regular file was written. An archive holding only
            // directories or skipped entries gives false, and any caught Throwable leaves it false
            // even if files were already extracted.
            returnValue = out != null;
        } catch (Throwable io) {
            Debug.printException(io);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    Debug.printException(e);
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Debug.printException(e);
                }
            }
            AnrTracer.end(41647);
        }

        return returnValue;
    }


    public static String getThumbnailPath(Context context, int maskId) {
        AnrTracer.begin(41649);
        // Example: maskId 12 gives <makeup dir>/Masks/12/thumbnail_12.jpg. The path is only built,
        // not checked for existence.
        String path = getMasksDir(context) + maskId + File.separator + "thumbnail_" + maskId + ".jpg";
        AnrTracer.end(41649);
        return path;
    }

    public static String readAssetText(Context context, String fileName) {
        AnrTracer.begin(41650);
        // A null context or a null or empty name returns null without opening any asset.
        if (context != null && !TextUtils.isEmpty(fileName)) {
            StringBuilder text = new StringBuilder("");
            InputStreamReader reader = null;
            BufferedReader bufferedReader = null;
            try {
                reader = new InputStreamReader(context.getResources().getAssets().open(fileName), Charset.defaultCharset());
                bufferedReader = new BufferedReader(reader);
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    // readLine drops line endings and none are added back, so the lines "ab" and
                    // "cd" become "abcd".
                    text.append(line);
                }
                bufferedReader.close();
                return text.toString();
            } catch (IOException ex) {
                Debug.logException(ex);
                return null;
            } finally {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        Debug.logException(e);
                    }
                }

                // The reader is closed here as well, for the case where the BufferedReader was
                // never created.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        Debug.logException(e);
                    }
                }
                AnrTracer.end(41650);
            }
        } else {
            AnrTracer.end(41650);
            return null;
        }
    }
}
