/*
 * Keeps two static id lists shared across the process: ids that are filtered out, loaded from
 * saved settings or from a comma-separated remote value, and ids whose popup has been shown.
 * getInstance creates the singleton once and runs init, which always starts an empty shown list.
 * init reads the saved filter list only when the flag is false and no list is loaded yet.
 * loadFilterIds replaces the filter list and saves it back to settings.
 */
package com.elrovio.camera.beauty;

import android.content.Context;
import android.text.TextUtils;

import app.prefs.AppSettings;
import com.renvozo.hwbusinesskit.core.utils.TestLog;
import app.util.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc  :  AR弹窗ID缓存类。记录被过滤的ID、已显示的广告弹窗ID
 * </pre>
 */
public class ArPopupIdCache {
    /**
     * 广告弹窗展示限制。广告弹窗ID
     */
    private static List<Integer> filterIds = null;
    /**
     * 以展示过得广告弹窗ID列表
     */
    private static List<Integer> shownIds = null;


    private volatile static ArPopupIdCache instance = null;


    public static ArPopupIdCache getInstance() {
        return getInstance(false);
    }

    /**
     * Double-checked locking on the volatile field means only the first call creates the instance
     * and runs init, so a flag passed on a later call has no effect.
     */
    public static ArPopupIdCache getInstance(boolean isFrist) {
        if (instance == null) {
            synchronized (ArPopupIdCache.class) {
                if (instance == null) {
                    instance = new ArPopupIdCache();
                    ArPopupIdCache.init(isFrist);
                }
            }
        }
        return instance;
    }

    /**
     * init can also be called directly, and each call replaces shownIds with a new empty list,
     * dropping any recorded ids.
     */
    public static void init(boolean isFrist) {
        if (!isFrist) {
            if (filterIds == null) {
                filterIds = new ArrayList<>();
                String values = AppSettings.getRewardedVideoMovieBlurList(AppContextHolder.getContext());
                if (!TextUtils.isEmpty(values)) {
                    // Each comma item is parsed as it stands, so "3,7" gives [3, 7].
                    String[] valueStrs = values.split(",");
                    for (String str : valueStrs) {
                        filterIds.add(Integer.valueOf(str));
                    }
                }
                TestLog.log("从缓存中读取含激励视频的电影光斑模型：" + values);
            }
        }

        shownIds = new ArrayList<>();
    }

    /**
     * 添加到显示列表中
     */
    public void addShownId(int arId) {
        synchronized (this) {
            if (!shownIds.contains(arId)) {
                shownIds.add(arId);
            }
        }
    }

    /**
     * 清空显示列表
     */
    public void clearShownIds() {
        synchronized (this) {
            if (shownIds != null) {
                shownIds.clear();
            }
        }
    }

    /**
     * 从显示列表中移除AR特效弹窗ID
     */
    public void removeShownId(int arId) {
        synchronized (this) {
            if (shownIds.contains(arId)) {
                // Removes by position, because remove(int) on this List<Integer> would treat arId
                // as an index rather than a value.
                shownIds.remove(shownIds.indexOf(arId));
            }
        }
    }

    /**
     * 是否已展示
     *
     */
    public boolean isShown(int arId) {
        synchronized (this) {
            return shownIds.contains(arId);
        }
    }

    /**
     * 是否被过滤
     */
    public boolean isFiltered(int arId) {
        // Reads the static list without locking, and returns false when no list has been loaded or
        // the list is empty.
        return filterIds != null && !filterIds.isEmpty() && filterIds.contains(arId);
    }

    /**
     * Clears and refills the filter list, then saves it. For input " 12, x,7" the list becomes
     * [12, 7] and "12,7" is saved, while null or empty input leaves the list empty and saves that
     * input unchanged.
     */
    public void loadFilterIds(Context context, String filterIdsFromFirebase) {
        synchronized (this) {
            TestLog.log("从Firebase中读取含激励视频的滤镜号：" + filterIdsFromFirebase);
            if (filterIds == null) {
                filterIds = new ArrayList<>();
            } else {
                filterIds.clear();
            }
            if (!TextUtils.isEmpty(filterIdsFromFirebase)) {
                String[] ids = filterIdsFromFirebase.split(",");
                for (String idStr : ids) {
                    // Surrounding whitespace is ignored; an empty or non-numeric item is skipped.
                    try {
                        filterIds.add(Integer.valueOf(idStr.trim()));
                    } catch (NumberFormatException e) {
                        TestLog.log("忽略无效滤镜号：" + idStr);
                    }
                }
            }
            //本地缓存
            AppSettings.setRewardedVideoMovieBlurList(context, TextUtils.isEmpty(filterIdsFromFirebase)
                    ? filterIdsFromFirebase : TextUtils.join(",", filterIds));
        }
    }

}
