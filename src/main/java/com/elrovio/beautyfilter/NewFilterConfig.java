package com.elrovio.beautyfilter;

import android.content.Context;
import android.text.TextUtils;

import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.util.common.PreferenceCache;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.renvozo.template.bean.Filter;

import app.util.AppContextHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Settings and paths of the filter materials: the stored data version, the built-in package and
 * its version, where downloaded filters live, and the one-time migration flags.
 */
public final class NewFilterConfig {
    public static final Companion Companion = new Companion();
    public static final Companion INSTANCE = Companion;

    /** Raised whenever the built-in filter package in the assets changes. */
    private static final int BUILT_IN_CONFIG_VERSION = 1;

    private static final String PREF_NAME = "NEW_FILTER_CONFIG";
    private static final String KEY_DATA_VERSION = "DATA_VERSION";
    private static final String KEY_PRE_RELEASE = "PRE_RELEASE_KEY_FILTER";
    private static final String KEY_LOCAL_CONFIG_VERSION = "LOCAL_CONFIG_VERSION";
    private static final String KEY_HAS_NEW_GROUP = "HAS_NEW_GROUP";
    private static final String KEY_COLLECTION_MIGRATED = "COLLECTION_MIGRATED";
    private static final String KEY_LAST_SELECTED_ID = "LAST_SELECTED_ID";
    private static final String KEY_COLLECTED_FILTERS = "COLLECTED_FILTER_IDS";
    private static final String KEY_COLLECTED_GROUPS = "COLLECTED_GROUP_IDS";

    /** Built-in package in the assets, and the debug online source in the filter directory. */
    private static final String BUILT_IN_ASSET = "filter/filter_config.json";
    private static final String LOCAL_ONLINE_FILE = "filter_online.json";
    private static final String CONFIG_FILE = "filterConfig.plist";

    private NewFilterConfig() {
    }

    public static void setDataVersion(String version) {
        Companion.setDataVersion(version);
    }

    public static boolean shouldShowNewStore() {
        return Companion.shouldShowNewStore();
    }

    public static boolean needShowStoreNew() {
        return Companion.shouldShowNewStore();
    }

    /**
     * The filter list as the server sends it: categories holding groups holding filters, and the
     * update marker of this list.
     */
    public static final class FilterOnlineInfo {
        @SerializedName("update")
        private String update;
        @SerializedName("data")
        private List<FilterCategory> data;

        public String getUpdate() {
            return update;
        }

        public void setUpdate(String update) {
            this.update = update;
        }

        public List<FilterCategory> getData() {
            return data != null ? data : Collections.<FilterCategory>emptyList();
        }

        public void setData(List<FilterCategory> data) {
            this.data = data;
        }
    }

    /**
     * Filter data that comes from the device: the built-in package, the debug online source, the
     * fixed special categories and the favourites saved by older versions.
     */
    public static final class LocalSource {
        private Set<Integer> builtInGroupIds;

        public FilterOnlineInfo loadBuiltInInfo() {
            FilterOnlineInfo info = null;
            try {
                InputStream input = AppContextHolder.getContext().getAssets().open(BUILT_IN_ASSET);
                info = parse(input);
            } catch (Exception e) {
                // no built-in package: an empty list
            }
            return info != null ? info : new FilterOnlineInfo();
        }

        /**
         * The online list read from a file in the filter directory (debug data source); null when
         * the file is missing or unreadable, like a failed fetch.
         */
        public FilterOnlineInfo loadLocalOnlineInfo() {
            File file = new File(Companion.getFilterDir() + LOCAL_ONLINE_FILE);
            if (!file.isFile()) {
                return null;
            }
            try {
                return parse(new FileInputStream(file));
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Categories that the server never sends; lock state 1 keeps them in the database when the
         * online list is merged.
         */
        public List<FilterCategory> loadExtraCategories() {
            int[] ids = {-1, -2, -5, -6, -7, -8};
            List<FilterCategory> list = new ArrayList<>();
            for (int i = 0; i < ids.length; i++) {
                FilterCategory category = new FilterCategory();
                category.setCategoryId(ids[i]);
                category.setCategorySort(-ids.length + i);
                category.setLockLocalState(1);
                list.add(category);
            }
            return list;
        }

        public List<Integer> loadCollectedFilterIds() {
            return Companion.readIds(KEY_COLLECTED_FILTERS);
        }

        public List<Integer> loadCollectedGroupIds() {
            return Companion.readIds(KEY_COLLECTED_GROUPS);
        }

        synchronized boolean isBuiltInGroup(int groupId) {
            if (builtInGroupIds == null) {
                Set<Integer> ids = new HashSet<>();
                for (FilterCategory category : loadBuiltInInfo().getData()) {
                    if (category.getFilterGroupInfo() != null) {
                        for (com.renvozo.template.bean.FilterGroup group : category.getFilterGroupInfo()) {
                            ids.add(group.getGroupId());
                        }
                    }
                }
                builtInGroupIds = ids;
            }
            return builtInGroupIds.contains(groupId);
        }

        private static FilterOnlineInfo parse(InputStream input) throws Exception {
            try (Reader reader = new InputStreamReader(input, "UTF-8")) {
                return new Gson().fromJson(reader, FilterOnlineInfo.class);
            }
        }
    }

    public static final class Companion {
        private final LocalSource localSource = new LocalSource();
        private volatile PreferenceCache preferences;

        private Companion() {
        }

        private PreferenceCache prefs() {
            if (preferences == null) {
                synchronized (this) {
                    if (preferences == null) {
                        preferences = new PreferenceCache(AppContextHolder.getContext(), PREF_NAME);
                    }
                }
            }
            return preferences;
        }

        public static void loadFilterConfig$default(Companion companion, Filter filter, int type, int mask, Object marker) {
            if ((mask & 2) != 0) {
                type = 0;
            }
            companion.loadFilterConfig(filter, type);
        }

        public static void prepareFilterConfig$default(Companion companion, Filter filter, int type, int mask, Object marker) {
            if ((mask & 2) != 0) {
                type = 0;
            }
            companion.prepareFilterConfig(filter, type);
        }

        public LocalSource getLocalSource() {
            return localSource;
        }

        public String getDataVersion() {
            return prefs().getString(KEY_DATA_VERSION, "");
        }

        public void setDataVersion(String version) {
            prefs().putString(KEY_DATA_VERSION, version);
        }

        public String getPreReleaseKey() {
            return prefs().getString(KEY_PRE_RELEASE, "");
        }

        public int getLocalConfigVersion() {
            return prefs().getInt(KEY_LOCAL_CONFIG_VERSION, 0);
        }

        public void setLocalConfigVersion(int version) {
            prefs().putInt(KEY_LOCAL_CONFIG_VERSION, version);
        }

        public int getBuiltInConfigVersion() {
            return BUILT_IN_CONFIG_VERSION;
        }

        public void setHasNewGroup(boolean hasNewGroup) {
            prefs().putBoolean(KEY_HAS_NEW_GROUP, hasNewGroup);
        }

        public boolean shouldShowNewStore() {
            return prefs().getBoolean(KEY_HAS_NEW_GROUP, false);
        }

        public boolean isCollectionMigrated() {
            return prefs().getBoolean(KEY_COLLECTION_MIGRATED, false);
        }

        public void setCollectionMigrated() {
            prefs().putBoolean(KEY_COLLECTION_MIGRATED, true);
        }

        public void setLastSelectedId(String id) {
            prefs().putString(KEY_LAST_SELECTED_ID, id);
        }

        public boolean isInternalGroup(int groupId) {
            return localSource.isBuiltInGroup(groupId);
        }

        /**
         * Directory of the downloaded filters, one sub-directory per filter id; ends with a
         * separator.
         */
        public String getFilterRootPath() {
            Context context = AppContextHolder.getContext();
            return AppStoragePaths.getAppSubDir(context, "new_filter") + File.separator;
        }

        public String getFilterDir() {
            return getFilterRootPath();
        }

        /**
         * Built-in filters keep their thumbnail in the assets next to their material.
         */
        public String getThumbnailPath(Filter filter) {
            return "file:///android_asset/filter/" + filter.getFilterId() + "/thumbnail.jpg";
        }

        /**
         * Points the filter at its material: the assets for a built-in filter, the filter
         * directory for a downloaded one. The type is the caller's kind of use and does not
         * change the paths.
         */
        public void loadFilterConfig(Filter filter, int type) {
            String materialPath = filter.getInternalState() == 1
                    ? "filter/" + filter.getFilterId()
                    : getFilterDir() + filter.getFilterId();
            filter.setMaterialPath(materialPath);
            filter.setConfigPath(materialPath + File.separator + CONFIG_FILE);
        }

        /**
         * Like loadFilterConfig, for a filter whose paths are not set yet.
         */
        public void prepareFilterConfig(Filter filter, int type) {
            if (TextUtils.isEmpty(filter.getConfigPath())) {
                loadFilterConfig(filter, type);
            }
        }

        List<Integer> readIds(String key) {
            List<Integer> ids = new ArrayList<>();
            String value = prefs().getString(key, "");
            if (!TextUtils.isEmpty(value)) {
                for (String part : value.split(",")) {
                    try {
                        ids.add(Integer.parseInt(part.trim()));
                    } catch (NumberFormatException e) {
                        // skip a broken entry
                    }
                }
            }
            return ids;
        }
    }
}
