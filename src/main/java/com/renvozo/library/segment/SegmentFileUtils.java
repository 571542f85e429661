package com.renvozo.library.segment;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

final class SegmentFileUtils {
    private SegmentFileUtils() {
        // Throws even when the constructor is reached through reflection.
        throw new IllegalAccessError();
    }

    /**
     * 检查 ASSET 或实际文件是否存在
     *
     * @param context 用于打开ASSET对象
     * @param path    可以传入ASSET内相对路径，也可以传入绝对路径
     */
    public static boolean assetOrFileExists(@NonNull final Context context, @Nullable final String path) {
        AnrTracer.recordEnter(43787);
        if (!TextUtils.isEmpty(path)) {
            if (path.startsWith("/") || path.startsWith("file://")) {
                final boolean exists = new File(path.startsWith("file://") ? path.substring(7) : path).exists();
                AnrTracer.recordExit(43787);
                return exists;
            } else {
                InputStream inputStream = null;
                try {
                    // An asset exists exactly when opening it succeeds. The stream is only a probe
                    // and is closed again in the finally block.
                    inputStream = context.getAssets().open(path);
                } catch (IOException e) {
                    AnrTracer.recordExit(43787);
                    return false;
                } catch (Throwable e) {
                    AnrTracer.recordExit(43787);
                    throw e;
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            // do nothing
                        }
                    }
                }
                AnrTracer.recordExit(43787);
                return true;
            }
        }
        AnrTracer.recordExit(43787);
        return false;
    }

    /**
     * 获取 SD 卡的外部存储目录，没有 SD 卡则返回长度为0的数组。
     */
    @NonNull
    public static File[] getExternalStorageDirs(@NonNull final Context context) {
        AnrTracer.recordEnter(43786);
        final ArrayList<File> devices = new ArrayList<>(3);
        // From KitKat on, every external files directory the platform reports is returned. Older
        // versions give at most the single primary one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            final File[] extFilesDirs = context.getExternalFilesDirs(null);
            if (extFilesDirs != null && extFilesDirs.length > 0) {
                Collections.addAll(devices, extFilesDirs);
            }
        } else {
            final File extFileDir = context.getExternalFilesDir(null);
            if (extFileDir != null) {
                devices.add(extFileDir);
            }
        }
        // Never null: with no directories the array has length 0.
        final File[] files = devices.toArray(new File[devices.size()]);
        AnrTracer.recordExit(43786);
        return files;
    }

    /**
     * 打开 ASSET 或实际文件
     *
     * @param context 用于打开ASSET对象
     * @param path    可以传入ASSET内相对路径，也可以传入绝对路径
     */
    @Nullable
    public static InputStream openAssetOrFile(@NonNull final Context context, @Nullable final String path) {
        AnrTracer.recordEnter(43788);
        if (!TextUtils.isEmpty(path)) {
            InputStream inputStream;
            try {
                // Uses the same path rules as assetOrFileExists. A missing file or asset raises an
                // IOException here and returns null.
                if (path.startsWith("/") || path.startsWith("file://")) {
                    inputStream = new FileInputStream(new File(path.startsWith("file://") ? path.substring(7) : path));
                } else {
                    inputStream = context.getAssets().open(path);
                }
            } catch (IOException e) {
                AnrTracer.recordExit(43788);
                return null;
            }
            AnrTracer.recordExit(43788);
            // The caller owns the returned stream and must close it.
            return inputStream;
        }
        AnrTracer.recordExit(43788);
        return null;
    }
}
