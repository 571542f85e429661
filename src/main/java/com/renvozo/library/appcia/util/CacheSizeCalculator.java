/*
 * Measures disk usage under the app's internal and external data folders and returns a map from
 * path keys to byte counts. getCacheSizes resets a shared static map and walks each root through
 * recordSizes, which records every entry down to MAX_DEPTH levels. Directories at that limit are
 * totaled whole by getDirSize and sumSizes. Keys start with "$int" or "$ext" followed by the path
 * below the root, so both walks can share one map.
 */
package com.renvozo.library.appcia.util;

import android.content.Context;

import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class CacheSizeCalculator {
    /**
     * Shared by every walk. getCacheSizes replaces it on each call, and collectSizes writes into
     * whatever map it holds, so getCacheSizes must run first.
     */
    private static HashMap<String, Long> cacheSizes = null;
    private static final String INTERNAL_PREFIX = "$int";
    private static final String EXTERNAL_PREFIX = "$ext";

    /**
     * Number of directory levels whose entries are recorded one by one; recordSizes also compares
     * against it to recognise the root call.
     */
    private static int MAX_DEPTH;

    static {
        AnrTracer.begin(52659);
        MAX_DEPTH = 2;
        AnrTracer.end(52659);
    }

    private CacheSizeCalculator() {
        throw new UnsupportedOperationException("error");
    }

    /**
     * Uses the parents of the files and external cache dirs, so the whole app data folders are
     * measured. The external walk is skipped if getExternalCacheDir returns null.
     */
    public static HashMap<String, Long> getCacheSizes(Context context) {
        AnrTracer.begin(52653);
        cacheSizes = new HashMap<>();
        File cacheDir = context.getFilesDir();
        // Both walks write into the same shared map, so after the external walk the map already
        // holds its entries and putAll adds nothing new.
        HashMap<String, Long> map = getSizes(cacheDir.getParentFile(), INTERNAL_PREFIX);
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir != null) {
            map.putAll(getSizes(externalCacheDir.getParentFile(), EXTERNAL_PREFIX));
        }
        AnrTracer.end(52653);
        return map;
    }

    public static HashMap<String, Long> getSizes(File dir, String internal) {
        AnrTracer.begin(52654);
        HashMap<String, Long> map = collectSizes(dir, internal, MAX_DEPTH);
        AnrTracer.end(52654);
        return map;
    }

    public static HashMap<String, Long> collectSizes(File cacheDir, String prefix, int max) {
        AnrTracer.begin(52655);
        recordSizes(cacheDir, max, prefix, "");
        HashMap<String, Long> sizeMap = cacheSizes;
        AnrTracer.end(52655);
        return sizeMap;
    }

    public static long getDirSize(File file) {
        AnrTracer.begin(52656);
        if (!file.isDirectory()) {
            long length = file.length();
            AnrTracer.end(52656);
            return length;
        } else {
            File[] subFiles = file.listFiles();
            if (subFiles != null && subFiles.length > 0) {
                LinkedList<File> files = new LinkedList<>();
                Collections.addAll(files, subFiles);
                long size = sumSizes(0L, files);
                AnrTracer.end(52656);
                return size;
            }
            AnrTracer.end(52656);
            return 0L;
        }
    }

    /**
     * Walks breadth first: each call adds the lengths of the plain files in its list, gathers the
     * children of its directories into a new list and recurses on that list. For a.txt (10 bytes)
     * and sub/b.txt (5 bytes), the calls yield 10, then 15, then an empty list returns 15.
     */
    private static long sumSizes(long total, List<File> files) {
        AnrTracer.begin(52657);
        if (files == null || files.isEmpty()) {
            AnrTracer.end(52657);
            return total;
        } else {
            long sum = total;
            LinkedList<File> subFiles = new LinkedList<>();
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                if (file.isDirectory()) {
                    File[] fileList = file.listFiles();
                    if (fileList != null && fileList.length > 0) {
                        Collections.addAll(subFiles, fileList);
                    }
                } else {
                    sum = sum + file.length();
                }
            }
            long result = sumSizes(sum, subFiles);
            AnrTracer.end(52657);
            return result;
        }
    }

    private static long recordSizes(File cacheDir, int max, String prefix, String path) {
        AnrTracer.begin(52658);
        long total = 0;
        // Only the root call has max equal to MAX_DEPTH, so the root's own name stays out of the
        // keys, while deeper calls append "/" plus their directory name.
        if (max != MAX_DEPTH) {
            path = path + "/" + cacheDir.getName();
        }
        File[] subFiles = cacheDir.listFiles();
        if (subFiles != null) {
            for (File file : subFiles) {
                long size;
                if (file.isDirectory()) {
                    if (max > 1) {
                        size = recordSizes(file, max - 1, prefix, path);
                    } else {
                        size = getDirSize(file);
                    }
                    total = total + size;
                } else {
                    size = file.length();
                    total = total + file.length();
                }
                // With MAX_DEPTH 2 and a root holding cache/img/x.png, this records "$int/cache"
                // and "$int/cache/img"; x.png is counted inside the img total by getDirSize but is
                // not stored on its own.
                cacheSizes.put(prefix + path + "/" + file.getName(), size);
            }
        }
        AnrTracer.end(52658);
        return total;
    }
}
