/*
 * Keeps A/B test records, keyed by flow key, in a soft-referenced map that is rebuilt on demand
 * from a JSON string held by FireBaseConfigStore. Every public reader calls loadCache first, so
 * after the garbage collector clears the map, the next call decodes the stored JSON again.
 * isEnrolled checks the release code list before the cached records. Both isEnrolled and
 * persistUsage set a record's third value to 1 and then write the whole map back as JSON.
 */
package com.elrovio.beautyplus.util;

import android.text.TextUtils;

import app.util.AppContextHolder;
import com.elrovio.advertisiting.FireBaseConfigStore;
import com.elrovio.beautyplus.util.bean.FireBaseABTestEnum;
import com.elrovio.beautyplus.util.bean.IntTriple;
import com.google.gson.reflect.TypeToken;
import com.renvozo.webview.utils.GsonUtils;

import java.lang.ref.SoftReference;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class AbTestCache {

    /**
     * A soft reference lets the map be reclaimed under memory pressure; when it is null or
     * cleared, loadCache must read the store again.
     */
    private static SoftReference<Map<String, IntTriple>> cache;

    public static Map<String, IntTriple> getAll() {
        loadCache();
        return cache != null ? cache.get() : null;
    }

    public static IntTriple getRecord(String flowKey) {
        loadCache();
        Map<String, IntTriple> map = cache != null ? cache.get() : null;
        return map != null ? map.get(flowKey) : null;
    }

    /**
     * Sets the third value of every cached record to 1, saves the map, and returns false in every
     * case; it does nothing when no map could be loaded.
     */
    public static boolean persistUsage() {
        loadCache();
        Map<String, IntTriple> map = cache != null ? cache.get() : null;
        if (map != null) {
            for (Map.Entry<String, IntTriple> abCodeEntry : map.entrySet()) {
                abCodeEntry.getValue().setThird(1);
            }
            FireBaseConfigStore.setFireBaseAbCode(AppContextHolder.getContext(), GsonUtils.getGson().toJson(map));
        }
        return false;
    }

    /**
     * Returns true when the release list holds this test's code and group, e.g. "12_3" matches
     * code 12 with group 3; otherwise true only if the cached record under the flow key has this
     * group as its second value.
     */
    public static boolean isEnrolled(FireBaseABTestEnum testEnum) {
        if (!FireBaseConfigStore.isAbTestEnabled(AppContextHolder.getContext())){
            return false;
        }
        String codeArrayStr = FireBaseConfigStore.getReleaseAbCodes(AppContextHolder.getContext());
        if (!TextUtils.isEmpty(codeArrayStr)) {
            // entries look like "<code>_<groupCode>", separated by commas
            String[] codes = codeArrayStr.trim().split(",");
            for (int i = 0; i < codes.length; i++) {
                String[] keys = codes[i].trim().split("_");
                // Each entry needs at least one "_" and numeric parts; other entries are skipped.
                if (keys.length < 2) {
                    continue;
                }
                try {
                    if (testEnum.getCode() == Integer.valueOf(keys[0].trim()) && testEnum.getGroupCode() == Integer.valueOf(keys[1].trim())) {
                        return true;
                    }
                } catch (NumberFormatException e) {
                    // not a numeric entry, skip it
                }
            }
        }
        loadCache();
        Map<String, IntTriple> map = cache != null ? cache.get() : null;
        if (map != null) {
            IntTriple record = map.get(testEnum.getFlowKey());
            if (record != null) {
                if (testEnum.getGroupCode() == record.getSecond()) {
                    record.setThird(1);
                    FireBaseConfigStore.setFireBaseAbCode(AppContextHolder.getContext(), GsonUtils.getGson().toJson(map));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Double-checked under the class lock so that concurrent callers decode the JSON once; an
     * empty stored string leaves cache unchanged, so callers then see null.
     */
    private static void loadCache() {
        if (cache == null || cache.get() == null) {
            synchronized (AbTestCache.class) {
                if (cache == null || cache.get() == null) {
                    String fireBaseAbCode = FireBaseConfigStore.getFireBaseAbCode(AppContextHolder.getContext());
                    if (!TextUtils.isEmpty(fireBaseAbCode)) {
                        Type type = new TypeToken<HashMap<String, IntTriple>>() {
                        }.getType();
                        Map<String, IntTriple> temp = GsonUtils.fromJson(fireBaseAbCode, type);
                        cache = new SoftReference<>(temp);
                    }
                }
            }
        }
    }

    /**
     * Replaces only the in-memory map and writes nothing to the store, so once the reference is
     * cleared the stored JSON is loaded again.
     */
    public static void setCache(Map<String, IntTriple> map) {
        cache = new SoftReference<>(map);
    }


}
