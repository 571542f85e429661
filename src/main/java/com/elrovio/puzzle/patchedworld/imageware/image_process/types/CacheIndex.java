/*
 * Keeps track of one image cached on disk as a PPM file, and optionally of its decoded
 * NativeBitmap in memory. Factory methods build an index from a path, from a delegated base, or as
 * a copy of another index. File operations such as save, move, copy, delegate and delete keep the
 * `cached`, `delegatedPath` and flag fields in step with what is on disk. `loadAsync` starts a
 * background decode; `getBitmap` and `recycleBitmap` wait on `loadLock`/`loadCondition` until that
 * decode finishes. Only the path, the state flags and the extras survive parceling.
 */
package com.elrovio.puzzle.patchedworld.imageware.image_process.types;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.elrovio.puzzle.patchedworld.executor.CoreExecutor;
import com.elrovio.puzzle.patchedworld.system.FileUtil;
import com.elrovio.puzzle.patchedworld.imageware.image_process.BitmapCache;
import com.elrovio.puzzle.patchedworld.imageware.image_process.BitmapUtils;
import com.renvozo.core.face.InterPoint;
import com.renvozo.core.types.NativeBitmap;
import com.renvozo.core.util.CacheUtil;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.library.util.Debug.Debug;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class CacheIndex implements Parcelable {
    private static final String TAG = CacheIndex.class.getSimpleName();

    public static final String PPM_SUFFIX = ".ppm";
    public static final String FACEDATA_SUFFIX = ".facedata";
    public static final String DELEGATED_SUFFIX = ".delegated";

    // cache_yyyyMMddHH_mm_ss.SSS_.ppm
    private static final String CACHE_PREFIX = "cache";
    private static final String SEPARATOR = "_";

    /**
     * Upper bound of a single wait on loadCondition; waiters loop, so this bounds one slice, not
     * the total wait.
     */
    private static final long AWAIT_TIMEOUT_MS = 5 * 1000;

    private static final String HOUR_PATTERN = "yyyyMMddHH";
    /**
     * Shared by newCachePath; splitting the name on "_" yields the hour block, minutes and
     * "ss.SSS" as separate fields.
     */
    private static final SimpleDateFormat timestampFormat
            = new SimpleDateFormat("yyyyMMddHH" + "_" + "mm_ss.SSS", Locale.US);
    private static final SimpleDateFormat hourFormat
            = new SimpleDateFormat(HOUR_PATTERN, Locale.US);

    /**
     * Primary file location; equals and hashCode are keyed on it, and it gains the ".delegated"
     * suffix after delegate().
     */
    private String path;
    /**
     * When set, reads go to this file instead of path; updateFrom sets it, and save, move and copy
     * clear it.
     */
    private String delegatedPath;
    private String directory;
    private boolean cached = false;
    private boolean flagged = false;
    private boolean delegated = false;

    private int flags = 0;
    private int extraFlags = 0;

    private Bundle extras = null;

    /**
     * Set under loadLock in loadAsync and cleared in finishLoading; getBitmap and recycleBitmap
     * read it before locking, so it must stay volatile.
     */
    private transient volatile boolean loading = false;
    private transient Lock loadLock = new ReentrantLock();
    private transient Condition loadCondition = loadLock.newCondition();

    /**
     * Decoded image owned by this index until getBitmap hands out a copy and recycles it, or
     * recycleBitmap releases it.
     */
    private transient NativeBitmap bitmap;
    private transient InterPoint facePoint = null;
    private transient volatile boolean loaded = false;

    private transient Lock stateLock = new ReentrantLock();
    private transient Condition stateCondition = stateLock.newCondition();

    private Bitmap cachedImage;

    private CacheIndex() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; transient state starts fresh
     * through the field initializers.
     */
    protected CacheIndex(Parcel in) {
        path = in.readString();
        delegatedPath = in.readString();
        directory = in.readString();
        cached = in.readByte() != 0;
        flagged = in.readByte() != 0;
        delegated = in.readByte() != 0;
        flags = in.readInt();
        extraFlags = in.readInt();
        extras = in.readBundle(Bundle.class.getClassLoader());
    }

    /**
     * Returns null when nothing is cached or decoding throws, so callers must handle a null
     * result.
     */
    private NativeBitmap decodeCachedBitmap() {
        NativeBitmap result = null;
        if (cached) {
            try {
                // A delegated path wins so that after updateFrom the other index's file is read
                // without being moved.
                String realPath = !TextUtils.isEmpty(delegatedPath)
                        ? delegatedPath
                        : path;
                result = CacheUtil.cache2image(realPath);
            } catch (Exception e) {
                e.printStackTrace();
                Debug.p(TAG, e);
            }
        }
        return result;
    }

    /**
     * Flags, paths and state are copied by value; extras get a new Bundle filled by putAll.
     */
    public static CacheIndex copyOf(CacheIndex other) {
        CacheIndex copy = new CacheIndex();

        copy.path = other.path;
        copy.delegatedPath = other.delegatedPath;
        copy.directory = other.directory;

        copy.cached = other.cached;
        copy.flagged = other.flagged;
        copy.delegated = other.delegated;

        copy.flags = other.flags;
        copy.extraFlags = other.extraFlags;

        copy.extras = other.extras;
        if (other.extras != null) {
            copy.extras = new Bundle();
            // Both bundles get this class loader so that Parcelable values inside them can be
            // resolved when putAll unpacks them.
            copy.extras.setClassLoader(CacheIndex.class.getClassLoader());
            other.extras.setClassLoader(CacheIndex.class.getClassLoader());
            copy.extras.putAll(other.extras);
        }

        // The copy shares the same NativeBitmap reference, but gets its own locks and starts
        // with loading cleared. Recycling through one index affects the other.
        copy.loading = false;
        copy.bitmap = other.bitmap;
        copy.facePoint = other.facePoint;

        return copy;
    }

    /**
     * `delegated` comes from the ".delegated" substring and `cached` from the file existing; if
     * the existence check throws, cached stays false.
     */
    public static CacheIndex fromPath(String path) {
        CacheIndex index = new CacheIndex();

        index.path = path;
        index.delegated = isDelegatedPath(index.path);
        try {
            index.cached = new File(path).exists();
        } catch (Throwable e) {
            Debug.p(TAG, e);
        }

        return index;
    }

    /**
     * Produces an uncached index whose path is the base plus ".delegated", e.g. "/d/a" becomes
     * "/d/a.delegated".
     */
    public static CacheIndex fromDelegatedBase(String delegatedBase) {
        CacheIndex index = new CacheIndex();

        StringBuilder sb = new StringBuilder();
        sb.append(delegatedBase).append(DELEGATED_SUFFIX);

        index.path = sb.toString();
        index.delegated = true;

        return index;
    }

    @Nullable
    public static File findLatestCacheFile(String cacheDir) {
        try {
            File dir = new File(cacheDir);
            if (dir.exists() && dir.isDirectory()) {
                File[] files = dir.listFiles();


                int hour = 0;
                int minutes = 0;
                float seconds = 0f;
                File file = null;
                int h;
                int m;
                float s;
                String name;

                for (File item : files) {
                    if (item == null) {
                        continue;
                    }

                    name = item.getName();
                    Debug.e(TAG, "## find cache file name: " + name);
                    if (!name.endsWith(".ppm")) {
                        continue;
                    }
                    String[] arr = name.split(SEPARATOR);
                    // For "cache_H_mm_ss.SSS_.ppm", arr[1] is the ten-digit hour block, arr[2] the
                    // minutes and arr[3] the seconds with millis; a name without these parts
                    // throws and the catch returns null.
                    h = Integer.valueOf(arr[1]).intValue();
                    m = Integer.valueOf(arr[2]).intValue();
                    s = Float.valueOf(arr[3]).floatValue();

                    // Compares lexicographically: hour first, then minutes, then seconds. For
                    // example, a file with the same hour and minutes 05 beats one with minutes 03
                    // whatever their seconds.
                    boolean latest = file == null;
                    latest = latest || h > hour;
                    latest = latest || (h == hour && m > minutes);
                    latest = latest || (h == hour && m == minutes && s > seconds);

                    if (latest) {
                        file = item;
                        hour = h;
                        minutes = m;
                        seconds = s;
                    }
                }

                // more than 2 hours apart, discard
                if (file != null && Math.abs(hourFormat.parse(hourFormat.format(new Date())).getTime()
                        - hourFormat.parse(String.valueOf(hour)).getTime()) > TimeUnit.HOURS.toMillis(2)) {
                    file = null;
                }
                if (file != null) {
                    Debug.e(TAG, "## find latest cache: " + file.getPath());
                } else {
                    Debug.n(TAG, "## Not find cache: ");
                }

                return file;
            }
        } catch (Throwable e) {
            Debug.p(TAG, e);
        }
        return null;
    }

    /**
     * Appends ".facedata" to the chosen base, e.g. "/d/a.ppm" gives "/d/a.ppm.facedata"; the
     * delegated path is used only when it is non-empty and the argument asks for it.
     */
    private String getFacedataPath(boolean delegated) {
        if (TextUtils.isEmpty(path) && TextUtils.isEmpty(delegatedPath)) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(delegatedPath) && delegated) {
            sb.append(delegatedPath);
        } else {
            sb.append(path);
        }
        sb.append(FACEDATA_SUFFIX);
        return sb.toString();
    }

    /**
     * Builds "<dir>/cache_<hour>_<mm>_<ss.SSS>_.ppm"; the separator before ".ppm" gives the five
     * fields findLatestCacheFile expects.
     */
    public static String newCachePath(String directory) {
        String timestamp = timestampFormat.format(new Date());

        StringBuilder sb = new StringBuilder();
        sb.append(directory)
                .append(File.separator)
                .append(CACHE_PREFIX)
                .append(SEPARATOR)
                .append(timestamp)
                .append(SEPARATOR)
                .append(PPM_SUFFIX);

        return sb.toString();
    }

    public static boolean isDelegatedPath(String path) {
        return !TextUtils.isEmpty(path)
                && path.contains(DELEGATED_SUFFIX);
    }

    /**
     * Decodes the file, and on devices where readTotalMemory is at least 3 * 1024 also registers
     * the platform Bitmap in BitmapCache under the NativeBitmap's hashCode.
     */
    private void finishLoading() {
        try {
            bitmap = decodeCachedBitmap();
            if (FileUtil.readTotalMemory() >= 3 * 1024) {
                cachedImage = bitmap.getImage();
                BitmapCache.getInstance().putBitmap(cachedImage, bitmap.hashCode());
            }
        } catch (Exception e) {
            Debug.p(TAG, e);
        } finally {
            // Waiters are signalled even when decoding failed; they then recheck `loading` and the
            // bitmap in their loop.
            if (loadLock != null && loadCondition != null) {
                loadLock.lock();
                try {
                    loadCondition.signalAll();
                } finally {
                    loadLock.unlock();
                }
            }

            loading = false;
        }
    }

    public void finishLoadingNow() {
        finishLoading();
    }

    /**
     * Takes over the other's file by reference, not by moving it: reads then go to other.path
     * through delegatedPath.
     */
    public void updateFrom(CacheIndex other) {
        // do not update if cache does not exist
        if (!other.isCached()) {
            return;
        }

        delegatedPath = other.path;
        cached = true;
        flags = other.flags;
        extraFlags = other.extraFlags;
    }

    /**
     * The caller owns the returned bitmap. A valid in-memory bitmap is handed out as a copy and
     * the original is recycled, so a second call decodes from disk again.
     */
    public NativeBitmap getBitmap() {
        if (loading) {
            try {
                loadLock.lock();

                // The loop keeps waiting in 5 s slices until the bitmap is valid or loading has
                // ended, so a failed decode also ends it.
                while (loading && !BitmapUtils.isValid(bitmap)) {
                    loadCondition.await(AWAIT_TIMEOUT_MS, TimeUnit.MILLISECONDS);
                }
            } catch (InterruptedException e) {
                Debug.p(TAG, e);
            } finally {
                loadLock.unlock();
            }
        }

        if (BitmapUtils.isValid(bitmap)) {
            NativeBitmap copied = bitmap.copy();

            if (FileUtil.readTotalMemory() >= 3 * 1024) {
                // The BitmapCache entry is keyed by hashCode, so it is moved from the recycled
                // original's key to the copy's key.
                Bitmap cachedImage = BitmapCache.getInstance().takeBitmap(bitmap.hashCode());
                BitmapCache.getInstance().putBitmap(cachedImage, copied.hashCode());
            }
            bitmap.recycle();

            return copied;
        }

        return decodeCachedBitmap();
    }

    public void loadAsync() {
        // This check and the set below run under loadLock, so only one PreloadTask is started.
        loadLock.lock();
        try {
            if (!loading && !BitmapUtils.isValid(bitmap)) {
                loading = true;

                // The task is handed this index; it runs on CoreExecutor's thread, not the
                // caller's.
                CoreExecutor.getInstance().execute(new PreloadTask(this));
            }
        } finally {
            loadLock.unlock();
        }
    }

    public void setFlagged() {
        flagged = true;
    }

    /**
     * Renames the other index's file onto this path. `cached` takes the rename result, so a failed
     * rename marks this index uncached even if it was cached before.
     */
    public void moveFrom(CacheIndex other) {
        // do not move if cache does not exist
        if (!other.isCached()) {
            return;
        }

        File src = new File(other.getPath());
        File dst = new File(this.path);

        try {
            cached = src.renameTo(dst);

            if (cached) {
                // The file now lives at path, so any earlier redirect must be dropped.
                delegatedPath = null;
                flags = other.flags;
                extraFlags = other.extraFlags;
            }
        } catch (Exception e) {
            Debug.p(TAG, e);
        }
    }

    /**
     * Waits like getBitmap so a decode in progress is not raced; the cache entry is removed before
     * recycling because its key comes from the bitmap.
     */
    public void recycleBitmap() {
        if (loading) {
            try {
                loadLock.lock();

                while (loading && !BitmapUtils.isValid(bitmap)) {
                    loadCondition.await(AWAIT_TIMEOUT_MS, TimeUnit.MILLISECONDS);
                }
            } catch (InterruptedException e) {
                Debug.p(TAG, e);
            } finally {
                loadLock.unlock();
            }
        }

        if (bitmap != null) {
            BitmapCache.getInstance().remove(bitmap.hashCode());
        }

        BitmapUtils.recycleIfValid(bitmap);
        bitmap = null;
        cachedImage = null;
    }

    public CacheIndex setDirectory(String directory) {
        this.directory = directory;

        return this;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public void setExtraFlags(int extraFlags) {
        this.extraFlags = extraFlags;
    }

    /**
     * Ignored while a load is running or when the bitmap is invalid, so a preload result is never
     * overwritten mid-flight.
     */
    public CacheIndex setBitmap(NativeBitmap bitmap) {
        if (!loading && BitmapUtils.isValid(bitmap)) {
            this.bitmap = bitmap;
        }

        return this;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    /**
     * Renames the file to path plus ".delegated", e.g. "/d/a.ppm" to "/d/a.ppm.delegated". If the
     * file is missing, only the path changes; if the rename fails, nothing changes. A second call
     * does nothing.
     */
    public void delegate() {
        if (delegated) {
            return;
        }

        if (!TextUtils.isEmpty(path)) {
            StringBuilder sb = new StringBuilder();
            String delegatedPath = sb.append(path).append(DELEGATED_SUFFIX).toString();

            File src = new File(path);
            if (src.exists()) {
                File dst = new File(delegatedPath);

                if (src.renameTo(dst)) {
                    path = delegatedPath;
                    delegated = true;
                }
            } else {
                path = delegatedPath;
                delegated = true;
            }
        }
    }

    /**
     * ORs into flags but replaces extraFlags. For example, flags 1 and addFlag(4) give flags 5 and
     * extraFlags 4.
     */
    public void addFlag(int flag) {
        flags |= flag;
        extraFlags = flag;
    }

    /**
     * Returns the existing cached state without writing when already cached or the bitmap is
     * invalid; otherwise writes to path and returns whether that succeeded.
     */
    public boolean saveBitmap(NativeBitmap bitmap) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        if (cached || !BitmapUtils.isValid(bitmap)) {
            return cached;
        }

        // Cleared before writing so that later reads use the file just written at path.
        delegatedPath = null;

        FileUtil.createDirectory(FileUtils.getParentPath(path));

        boolean ret = false;
        try {
            ret = CacheUtil.image2cache(bitmap, path);
            if (ret) {
                cached = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Debug.p(TAG, e);
            return cached;
        }

        return ret;
    }

    /**
     * Unlike moveFrom, this leaves the source file in place; on a copy error this index's state is
     * left untouched.
     */
    public void copyFileFrom(CacheIndex other) {
        if (!other.isCached()) {
            return;
        }

        File src = new File(other.getPath());
        File dst = new File(this.path);

        try {
            FileUtils.copyFile(src, dst);
        } catch (Exception e) {
            Debug.p(TAG, e);
            return;
        }

        cached = true;
        delegatedPath = null;
        flags = other.flags;
        extraFlags = other.extraFlags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setExtrasCopy(Bundle value) {
        if (value != null) {
            // Copies the mappings into a new Bundle so later changes to the caller's bundle are
            // not seen here; a null argument keeps the current extras.
            this.extras = new Bundle(value);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Two indexes with an empty or null path are never equal, even to themselves. hashCode
        // follows the path, so equal indexes hash alike.
        return o instanceof CacheIndex
                && !TextUtils.isEmpty(path)
                && path.equals(((CacheIndex) o).path);
    }

    @Override
    public int hashCode() {
        // Falls back to identity hashing when the path is empty, matching equals never treating
        // such indexes as equal.
        return !TextUtils.isEmpty(path) ? path.hashCode() : super.hashCode();
    }

    /**
     * Removes only the image and facedata files derived from path. `cached` is cleared even if a
     * deletion throws.
     */
    public void delete() {
        try {
            recycleBitmap();

            File imageFile = new File(path);
            if (imageFile.exists() && imageFile.isFile()) {
                imageFile.delete();
            }

            String facedataPath = getFacedataPath(false);
            if (!TextUtils.isEmpty(facedataPath)) {
                File currentDataFile = new File(facedataPath);
                if (currentDataFile.exists() && currentDataFile.isFile()) {
                    currentDataFile.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Debug.p(TAG, e);
        }

        cached = false;
    }

    public String getPath() {
        return path;
    }

    public String getDirectory() {
        return directory;
    }

    public Bundle getExtras() {
        return extras;
    }

    public int getExtraFlags() {
        return extraFlags;
    }

    public int getFlags() {
        return flags;
    }

    public boolean hasBitmap() {
        return BitmapUtils.isValid(bitmap);
    }

    /**
     * True only when every bit of flag is set. For example, flags 5 with hasFlag(4) is true, but
     * hasFlag(6) is false.
     */
    public boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public boolean isCached() {
        return cached;
    }

    public boolean isDelegated() {
        return delegated;
    }

    /**
     * Writes only the persistent fields; the bitmap, locks and load state are not parceled, so an
     * unparceled index always starts unloaded.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(delegatedPath);
        dest.writeString(directory);
        dest.writeByte((byte) (cached ? 1 : 0));
        dest.writeByte((byte) (flagged ? 1 : 0));
        dest.writeByte((byte) (delegated ? 1 : 0));
        dest.writeInt(this.flags);
        dest.writeInt(extraFlags);
        dest.writeBundle(extras);
    }

    public static final Creator<CacheIndex> CREATOR = new Creator<CacheIndex>() {
        @Override
        public CacheIndex createFromParcel(Parcel in) {
            return new CacheIndex(in);
        }

        @Override
        public CacheIndex[] newArray(int size) {
            return new CacheIndex[size];
        }
    };

    public boolean hasDelegatedPath() {
        return !TextUtils.isEmpty(delegatedPath);
    }
}
