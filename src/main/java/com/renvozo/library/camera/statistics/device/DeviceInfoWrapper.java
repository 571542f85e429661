/*
 * Gathers device and camera capabilities into one process-wide string map for reporting. Setters
 * turn lists into canonical strings: sizes and fps ranges are sorted by first then second value
 * and joined with "|", and flash modes are sorted and joined with commas. Invalid input leaves the
 * map untouched. collectDeviceInfo adds build fields and codec support once on a pool thread.
 * getInfoMap exposes the live map, and release only blocks further collection.
 */
package com.renvozo.library.camera.statistics.device;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.util.CameraUtils2;
import com.renvozo.library.camera.util.thread.NamedRunnable;
import com.renvozo.library.camera.util.thread.ThreadPoolHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceInfoWrapper extends DeviceInfoReporter {
    /**
     * ConcurrentHashMap accepts writes from the collection thread and from callers' threads at
     * once. It rejects null values, which is why each setter drops null arguments before put.
     */
    private ConcurrentHashMap<String, String> infoMap = new ConcurrentHashMap<>(8);
    /**
     * Set by release and read only by collectDeviceInfo, so the setters keep writing after
     * release.
     */
    private boolean released;
    /**
     * Set before the task is queued, so a second call returns at once even if the first task has
     * not run yet.
     */
    private boolean collected;

    private static volatile DeviceInfoWrapper instance;

    /**
     * Double-checked locking: the volatile field makes the fully built instance visible to threads
     * that skip the synchronized block.
     */
    public static DeviceInfoWrapper getInstance() {
        if (instance == null) {
            synchronized (DeviceInfoWrapper.class) {
                if (instance == null) {
                    instance = new DeviceInfoWrapper();
                }
            }
        }
        return instance;
    }

    /**
     * Renders each two-element array as first value, joinWord, second value, with entries
     * separated by "|". For example, [[640,480],[1280,720]] with "x" gives "640x480|1280x720". A
     * null or empty list, or any element that is null or not exactly two long, yields null for the
     * whole list.
     */
    private String joinIntArrays(List<int[]> arrays, String joinWord) {
        if (arrays == null || arrays.size() == 0) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.error("DeviceWrapper", "error when join list,list:" + arrays);
            }
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < arrays.size(); i++) {
            if (arrays.get(i) == null || arrays.get(i).length != 2) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.error("DeviceWrapper", "error when join list,array:" + Arrays.toString(arrays.get(i)));
                }
                return null;
            }
            int[] intSize = arrays.get(i);
            builder.append(intSize[0]).append(joinWord).append(intSize[1]);
            if (i != arrays.size() - 1) {
                builder.append("|");
            }
        }
        return builder.toString();
    }

    /**
     * Sorts in place, ascending by element 0 and then by element 1, so the list passed in is
     * reordered. For example, [15,30], [7,30], [15,15] becomes [7,30], [15,15], [15,30].
     */
    private void sortSizes(List<int[]> sizeList) {
        if (sizeList == null || sizeList.size() == 0) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.error("DeviceWrapper", "error when sort list,list:" + sizeList);
            }
            return;
        }
        Collections.sort(sizeList, new Comparator<int[]>() {
            @Override
            public int compare(int[] lhs, int[] rhs) {
                if (lhs[0] > rhs[0]) {
                    return 1;
                }
                if (lhs[0] < rhs[0]) {
                    return -1;
                }
                if (lhs[1] > rhs[1]) {
                    return 1;
                }
                if (lhs[1] < rhs[1]) {
                    return -1;
                }
                return 0;
            }
        });
    }

    /**
     * Joins with commas, so ["auto","off","torch"] gives "auto,off,torch". A null list, an empty
     * list or any null element gives null.
     */
    private String joinStrings(List<String> array) {
        if (array == null || array.size() == 0) {
            if (CameraLog2.isEnabled()) {
                CameraLog2.error("DeviceWrapper", "error when join list,list:" + array);
            }
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i) == null) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.error("DeviceWrapper", "error when join list,array:" + (array.get(i)));
                }
                return null;
            }
            builder.append(array.get(i));
            if (i != array.size() - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    @Override
    public void collectDeviceInfo(final Context context) {
        // Collection runs only once, and only while the wrapper is not released.
        if (collected || released) {
            return;
        }
        // The map exists from construction, so setters called before or meanwhile can already
        // write to it.
        collected = true;
        // The entries below appear only when the pool runs this task, so a map read right after
        // this call may not hold them yet.
        ThreadPoolHelper.execute3(new NamedRunnable("deviceInfoThread") {

            @Override
            public void doWork() {
                infoMap.put("hardware", Build.HARDWARE);
                infoMap.put("device", Build.DEVICE);
                infoMap.put("product", Build.PRODUCT);
                infoMap.put("sdk_version", Build.VERSION.SDK_INT + "");
                infoMap.put("camera2_level", CameraUtils2.getHardwareSupportLevel(context) + "");
                // Matches the JELLY_BEAN requirement declared on the HevcCodecChecker methods; on
                // older systems the two h265 keys are never written.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    infoMap.put("h265_encoder", HevcCodecChecker.isHevcEncoderSupported() + "");
                    infoMap.put("h265_decoder", HevcCodecChecker.isHevcDecoderSupported() + "");
                }
            }
        });
    }

    @Override
    public void setGpuInfo(String renderer, String vendor) {
        if (infoMap == null) {
            return;
        }
        if (renderer != null) {
            infoMap.put("gpu_renderer", renderer);
        }
        if (vendor != null) {
            infoMap.put("gpu_vendor", vendor);
        }
    }

    @Override
    public void setZslAndZsd(String zsl, String zsd, String zslValues, String zslHdrSupported, String zsdModeValues, String zsdMode) {
        if (infoMap == null) {
            return;
        }
        if (zsl != null) {
            infoMap.put("zsl", zsl);
        }
        if (zsd != null) {
            infoMap.put("zsd", zsd);
        }
        if (zslValues != null) {
            infoMap.put("zsl_values", zslValues);
        }
        if (zslHdrSupported != null) {
            infoMap.put("zsl_hdr_supported", zslHdrSupported);
        }
        if (zsdModeValues != null) {
            infoMap.put("zsd_mode_values", zsdModeValues);
        }
        if (zsdMode != null) {
            infoMap.put("zsd_mode", zsdMode);
        }
    }

    @Override
    public void setPreviewSize(String facing, List<MTCamera.PreviewSize> sizes) {
        if (infoMap == null) {
            return;
        }
        // A null list stays null here: sortSizes logs and returns, joinIntArrays returns null, and
        // nothing is stored.
        List<int[]> arrays = toPreviewSizeArrays(sizes);
        sortSizes(arrays);
        String sizeStr = joinIntArrays(arrays, "x");
        // Only the two exact facing strings are stored; any other facing value, including null, is
        // dropped.
        if ("FRONT_FACING".equals(facing) && sizeStr != null) {
            infoMap.put("preview_size_font", sizeStr);
        } else if ("BACK_FACING".equals(facing) && sizeStr != null) {
            infoMap.put("preview_size_back", sizeStr);
        }
    }

    @Override
    public void setFpsRange(List<int[]> fpsRange) {
        if (infoMap == null) {
            return;
        }
        // fpsRange is reordered in place; with [15,30], [7,30] the stored value is "7~30|15~30".
        sortSizes(fpsRange);
        String fpsStr = joinIntArrays(fpsRange, "~");
        if (fpsStr != null) {
            infoMap.put("fps_range", fpsStr);
        }
    }


    @Override
    public void setUseCamera2(boolean use) {
        if (infoMap == null) {
            return;
        }
        // Stored as "1" or "0" rather than as true or false.
        infoMap.put("use_camera2", use ? "1" : "0");
    }

    @Override
    public boolean containsInfo(String key) {
        if (infoMap == null) {
            return false;
        }
        // True when the argument is a stored key.
        return infoMap.containsKey(key);
    }

    @Override
    public void setApplicationReqGlVersion(String version) {
        // TextUtils.isEmpty skips both null and empty strings, so no null value reaches the map.
        if (!TextUtils.isEmpty(version)) {
            infoMap.put("application_gl_version", version);
        }
    }

    @Override
    public void setPictureSize(String facing, List<MTCamera.PictureSize> sizes) {
        if (infoMap == null) {
            return;
        }
        List<int[]> arrays = toPictureSizeArrays(sizes);
        sortSizes(arrays);
        String sizeStr = joinIntArrays(arrays, "x");
        // Same facing rule as setPreviewSize; the keys differ only in the picture_ prefix.
        if ("FRONT_FACING".equals(facing) && sizeStr != null) {
            infoMap.put("picture_size_font", sizeStr);
        } else if ("BACK_FACING".equals(facing) && sizeStr != null) {
            infoMap.put("picture_size_back", sizeStr);
        }
    }

    /**
     * Copies width and height into new two-element arrays, so sortSizes reorders this new list and
     * not the caller's. Returns null for a null list and an empty list for an empty one.
     */
    private static List<int[]> toPreviewSizeArrays(List<MTCamera.PreviewSize> list) {
        List<int[]> result = null;
        if (list != null) {
            result = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                result.add(new int[]{list.get(i).width, list.get(i).height});

            }
        }
        return result;
    }

    /**
     * Same conversion as toPreviewSizeArrays, applied to picture sizes.
     */
    private static List<int[]> toPictureSizeArrays(List<MTCamera.PictureSize> list) {
        List<int[]> result = null;
        if (list != null) {
            result = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                result.add(new int[]{list.get(i).width, list.get(i).height});

            }
        }
        return result;
    }

    @Override
    public void setFlashMode(String facing, List<String> modes) {
        if (infoMap == null) {
            return;
        }
        // Sorts the caller's list in place. A null list is left to the null check in
        // joinStrings.
        if (modes != null) Collections.sort(modes);
        // If joining fails, for an empty list or a null mode, nothing is stored for either facing.
        String modeStr = joinStrings(modes);
        if (modeStr == null) {
            return;
        }
        if ("FRONT_FACING".equals(facing)) {
            infoMap.put("flash_mode_font", modeStr);
        } else if ("BACK_FACING".equals(facing)) {
            infoMap.put("flash_mode_back", joinStrings(modes));
        }
    }

    /**
     * Returns the live map, not a snapshot, so later writes by any holder show through;
     * DeviceInfoManager reads it for reporting.
     */
    public ConcurrentHashMap<String, String> getInfoMap() {
        return infoMap;
    }

    /**
     * Only sets the flag; the map and its entries stay, and the setters still write to it.
     */
    public void release() {
        released = true;
    }
}
