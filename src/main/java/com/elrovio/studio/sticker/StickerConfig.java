package com.elrovio.studio.sticker;

import android.text.TextUtils;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.util.common.PreferenceCache;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.renvozo.library.apputil.ResourceUtils;
import com.renvozo.template.bean.Sticker;
import com.renvozo.template.bean.StickerCategory;
import com.renvozo.template.bean.StickerGroup;

import app.util.AppContextHolder;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Sticker settings kept in preferences: the pull token, the group display order and its flags,
 * the version of the built-in sticker data, and the sticker folders.
 */
public final class StickerConfig extends PreferenceCache {
    private static final String KEY_PULL_TOKEN = "STICKER_PULL_TOKEN";
    private static final String KEY_PRE_RELEASE = "PRE_RELEASE_KEY_STICKER";
    private static final String KEY_HAS_NEW_CONTENT = "STICKER_HAS_NEW_CONTENT";
    private static final String KEY_LAST_STICKER = "STICKER_LAST_SELECTED";
    private static final String KEY_GROUP_ORDER = "STICKER_GROUP_ORDER";
    private static final String KEY_GROUP_ORDER_SAVED = "STICKER_GROUP_ORDER_SAVED";
    private static final String KEY_PENDING_GROUPS = "STICKER_PENDING_GROUPS";
    private static final String KEY_ORDER_SYNCED = "STICKER_ORDER_SYNCED";
    private static final String KEY_LOCAL_VERSION = "STICKER_LOCAL_VERSION";
    // the built-in sticker data, in the form the server sends
    private static final String INTERNAL_CONFIG = "sticker/config.json";
    private static final String INTERNAL_DIR = "sticker/";

    public static final StickerConfig INSTANCE = new StickerConfig();
    public static final Shared Companion = new Shared();

    private StickerOnlineInfo onlineInfo;

    private StickerConfig() {
        super(AppContextHolder.getContext(), "STICKER_CONFIG");
    }

    /** The material list as the server sends it. */
    public static final class StickerOnlineInfo {
        @SerializedName("update")
        private String update;
        @SerializedName("version")
        private int version;
        @SerializedName("data")
        private List<StickerCategory> data;

        public String getUpdate() {
            return update;
        }

        public int getVersion() {
            return version;
        }

        public List<StickerCategory> getData() {
            return data != null ? data : new ArrayList<>();
        }
    }

    /** What callers reach as StickerConfig.Companion. */
    public static final class Shared {
        private Shared() {
        }

        public String getPreReleaseKey() {
            return INSTANCE.getString(KEY_PRE_RELEASE, "");
        }

        public String getStickerDirPath() {
            return AppStoragePaths.getMaterialDirPath(AppContextHolder.getContext(), "sticker_material") + "/";
        }

        public String getStickerDownloadDir() {
            return getStickerDirPath();
        }
    }

    /** The pull token is the data version sent with the next pull; an empty one pulls everything. */
    public static void setDataVersion(String version) {
        INSTANCE.putString(KEY_PULL_TOKEN, version);
    }

    public String getPullToken() {
        return getString(KEY_PULL_TOKEN, "");
    }

    public void setHasNewContent(boolean hasNew) {
        putBoolean(KEY_HAS_NEW_CONTENT, hasNew);
    }

    public void setLastSticker(String stickerId) {
        putString(KEY_LAST_STICKER, stickerId);
    }

    public List<Integer> getGroupOrder() {
        return readIds(KEY_GROUP_ORDER);
    }

    public void saveGroupOrder(List<Integer> order) {
        putString(KEY_GROUP_ORDER, TextUtils.join(",", order));
    }

    public boolean isGroupOrderSaved() {
        return getBoolean(KEY_GROUP_ORDER_SAVED, false);
    }

    public void resetOrderFlag() {
        putBoolean(KEY_GROUP_ORDER_SAVED, true);
    }

    /** Order kept by an older version; it is merged once and then dropped. */
    public List<Integer> getSavedOrder() {
        return readIds(KEY_PENDING_GROUPS);
    }

    public boolean isOrderSynced() {
        return getBoolean(KEY_ORDER_SYNCED, false);
    }

    public void clearPendingGroups() {
        remove(KEY_PENDING_GROUPS);
        putBoolean(KEY_ORDER_SYNCED, true);
    }

    public int getLocalVersion() {
        return getInt(KEY_LOCAL_VERSION, 0);
    }

    public void saveLocalVersion(int version) {
        putInt(KEY_LOCAL_VERSION, version);
    }

    public int getOnlineVersion() {
        return getOnlineInfo().getVersion();
    }

    /** The built-in sticker data; empty when the app ships none. */
    public synchronized StickerOnlineInfo getOnlineInfo() {
        if (onlineInfo == null) {
            try (Reader reader = new InputStreamReader(AppContextHolder.getContext().getAssets().open(INTERNAL_CONFIG), "UTF-8")) {
                onlineInfo = new Gson().fromJson(reader, StickerOnlineInfo.class);
            } catch (Exception e) {
                onlineInfo = null;
            }
            if (onlineInfo == null) {
                onlineInfo = new StickerOnlineInfo();
            }
        }
        return onlineInfo;
    }

    /** Built-in stickers show their thumbnail from the assets, downloaded ones from the sticker folder. */
    public String getStickerThumbnail(Sticker sticker) {
        String root = sticker.getInternalState() == 1 ? INTERNAL_DIR : Companion.getStickerDirPath();
        return root + sticker.getGroupId() + '/' + sticker.getStickerId() + ".png";
    }

    /** The fixed categories: all (-8), hot (-6), premium (-5) and new (-7), ahead of the online ones. */
    public List<StickerCategory> getOnlineCategories() {
        int[] ids = {-8, -6, -5, -7};
        List<StickerCategory> list = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            StickerCategory category = new StickerCategory();
            category.setCategoryId(ids[i]);
            category.setCategorySort(i - ids.length);
            list.add(category);
        }
        return list;
    }

    /** The fixed groups: history (-8) and recommend (-2). */
    public List<StickerGroup> getOnlineGroups() {
        List<StickerGroup> list = new ArrayList<>();
        for (int id : new int[]{-8, -2}) {
            StickerGroup group = new StickerGroup();
            group.setGroupId(id);
            group.setInternalState(1);
            group.setGroupName(getGroupName(id));
            list.add(group);
        }
        return list;
    }

    /** Fixed groups take their names from the resources, built-in ones from the built-in data. */
    public String getGroupName(int groupId) {
        if (groupId == -8) {
            return ResourceUtils.getString6(R.string.t_all);
        }
        if (groupId == -2) {
            return ResourceUtils.getString6(R.string.hot);
        }
        for (StickerCategory category : getOnlineInfo().getData()) {
            List<StickerGroup> groups = category.getStickerGroups();
            if (groups == null) {
                continue;
            }
            for (StickerGroup group : groups) {
                if (group.getGroupId() == groupId) {
                    return group.getGroupName();
                }
            }
        }
        return "";
    }

    private List<Integer> readIds(String key) {
        List<Integer> ids = new ArrayList<>();
        String text = getString(key, "");
        if (TextUtils.isEmpty(text)) {
            return ids;
        }
        for (String part : text.split(",")) {
            try {
                ids.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException ignored) {
                // a damaged entry is skipped, the rest of the order stays
            }
        }
        return ids;
    }
}
