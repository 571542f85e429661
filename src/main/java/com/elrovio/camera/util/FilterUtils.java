package com.elrovio.camera.util;

import android.text.TextUtils;

import com.elrovio.beautyfilter.NewBeautyFilterManager;
import com.renvozo.mtoilpainting.MeituOilPainting;
import com.renvozo.template.bean.Filter;
import com.renvozo.template.bean.FilterGroup;

import java.io.File;

import app.prefs.SubscribePrefs;

/**
 * Questions asked about filters: where a thumbnail is loaded from, whether the user may use,
 * collect or has collected a filter, and which filters take the oil painting pass (the food
 * group, whose look ends in the oil painting LUT).
 */
public class FilterUtils {

    private static final String ASSET_URI = "file:///android_asset/";

    private FilterUtils() {
    }

    /** A relative path names a file in the assets; absolute paths and URLs are kept. */
    public static String resolveAssetPath(String path) {
        if (TextUtils.isEmpty(path) || path.startsWith(File.separator) || path.contains("://")) {
            return path;
        }
        return ASSET_URI + path;
    }

    public static Filter findFilter(int filterId) {
        return NewBeautyFilterManager.getInstance().getFilterById(filterId);
    }

    /** A filter of a paid group is locked until the user subscribes. */
    public static boolean isGroupLockedForUser(Filter filter) {
        if (filter == null) {
            return false;
        }
        FilterGroup group = NewBeautyFilterManager.getInstance().getGroupById(filter.getGroupId());
        return group != null && group.getGroupPaidState() != 0 && !SubscribePrefs.isSubscriptionValid();
    }

    public static boolean isCollected(Filter filter) {
        return filter != null && filter.getCollectedState() == 1;
    }

    /** The original and preset filters can't be collected. */
    public static boolean isCollectable(Filter filter) {
        return filter != null && !filter.isOriginalFilter() && !filter.isPresetFilter();
    }

    public static boolean isInternalOrDownloaded(Filter filter) {
        return filter != null && filter.isDownloaded();
    }

    /** Downloaded (or built in) and, for a downloaded one, its material still on disk. */
    public static boolean isFilterAvailable(Filter filter) {
        if (filter == null || !filter.isDownloaded()) {
            return false;
        }
        return filter.getInternalState() == 1 || TextUtils.isEmpty(filter.getMaterialPath())
                || new File(filter.getMaterialPath()).exists();
    }

    public static boolean isSpecialTemplateFilter(Filter filter) {
        return filter != null && filter.isSpecialFilter();
    }

    public static boolean isOilPaintFilter(Filter filter) {
        return filter != null && filter.isFoodFilter();
    }

    public static boolean isOilPaintFilterId(int filterId) {
        return isOilPaintFilter(findFilter(filterId));
    }

    public static MeituOilPainting.OilPaintType getOilPaintType(int filterId) {
        return MeituOilPainting.OilPaintType.OIL_PAINT_DEFAULT;
    }
}
