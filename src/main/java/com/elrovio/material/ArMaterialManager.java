/*
 * Keeps per-material intensity levels for beauty and makeup effects in memory, keyed by the
 * material's number, plus a readiness flag, behind a process-wide singleton. Each kind has a
 * working map, written by the set methods and emptied by clear, and a separate cache map, written
 * by the cache methods. Every getter falls back to the material's own default when its map holds
 * no entry, and it stores that default in the cache map, not the working map. Levels outside 0 to
 * 100 are never stored, and -1 marks an absent entry or a null material.
 */
package com.elrovio.material;

import android.content.Context;
import android.util.SparseIntArray;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.ArMaterial;

import app.util.AppContextHolder;

public class ArMaterialManager {
    public static final int TYPE_BEAUTY = 1;
    public static final int TYPE_MAKEUP = 2;
    public static final int TYPE_FILTER = 3;
    public static final int TYPE_STICKER = 4;

    public static final String TAG = "ArMaterialManager";

    /**
     * volatile, so the double-checked lock in getInstance never publishes a partly built instance.
     */
    private static volatile ArMaterialManager instance;
    private SparseIntArray makeLevels = new SparseIntArray();
    private SparseIntArray beautyLevels = new SparseIntArray();

    /**
     * Kept apart from the working maps, so clear leaves cached values in place.
     */
    private SparseIntArray makeLevelCache = new SparseIntArray();
    private SparseIntArray beautyLevelCache = new SparseIntArray();

    private boolean ready = false;

    private ArMaterialManager(Context context) {
    }

    public static ArMaterialManager getInstance() {
        AnrTracer.enter(16504);
        try {
            if (instance == null) {
                synchronized (ArMaterialManager.class) {
                    if (instance == null) {
                        instance = new ArMaterialManager(AppContextHolder.getContext());
                    }
                }
            }
            return instance;
        } finally {
            AnrTracer.exit(16504);
        }
    }

    /**
     * Creates the instance with the given context when none exists, and otherwise returns the
     * existing one. Unlike getInstance, it takes no lock.
     */
    public static ArMaterialManager initInstance(Context context) {
        AnrTracer.enter(16503);
        if (instance == null) {
            instance = new ArMaterialManager(context);
        }
        ArMaterialManager result = instance;
        AnrTracer.exit(16503);
        return result;
    }

    /**
     * 更新美妆信息修饰参数
     * 参数信息只保存在内存中。同一个素材编号只会保存一份参数值，如需另存一份，需使用cache开头的方法
     */
    public void setBeautyLevel(ArMaterial material, int value) {
        AnrTracer.enter(16511);
        // Rejected input leaves the map unchanged. The valid range of 0 to 100 also keeps -1 from
        // ever being stored, so -1 can serve as the not-found marker.
        if (material == null || value < 0 || value > 100) {
            AnrTracer.exit(16511);
            return;
        }
        beautyLevels.put(material.getNumber(), value);
        AnrTracer.exit(16511);
    }

    public void setMakeLevel(ArMaterial material, int value) {
        AnrTracer.enter(16513);
        if (material == null || value < 0 || value > 100) {
            AnrTracer.exit(16513);
            return;
        }
        makeLevels.put(material.getNumber(), value);
        AnrTracer.exit(16513);
    }

    /**
     * 缓存美化参数信息
     * 参数信息只保存在内存中，同一个素材编号只会缓存一份参数值
     */
    public void cacheBeautyLevel(ArMaterial material, int value) {
        AnrTracer.enter(16507);
        if (material == null || value < 0 || value > 100) {
            AnrTracer.exit(16507);
            return;
        }
        beautyLevelCache.put(material.getNumber(), value);
        AnrTracer.exit(16507);
    }

    /**
     * 缓存彩妆参数信息
     * 参数信息只保存在内存中，同一个素材编号只会缓存一份参数值
     */
    public void cacheMakeLevel(ArMaterial material, int value) {
        AnrTracer.enter(16509);
        if (material == null || value < 0 || value > 100) {
            AnrTracer.exit(16509);
            return;
        }
        makeLevelCache.put(material.getNumber(), value);
        AnrTracer.exit(16509);
    }


    public void clear() {
        AnrTracer.enter(16515);
        makeLevels.clear();
        beautyLevels.clear();
        AnrTracer.exit(16515);
    }

    /**
     * 获取暂存的美化参数值，如果没有暂存，则使用默认参数值
     */
    public int getBeautyLevel(ArMaterial material) {
        AnrTracer.enter(16512);
        if (material == null) {
            AnrTracer.exit(16512);
            return -1;
        }
        // -1 is the value for an absent entry. Example: material number 7 with no entry yields -1,
        // so its default, say 60, is read and stored in beautyLevelCache. beautyLevels stays
        // empty, so later calls take this branch again until setBeautyLevel stores a value.
        int p = beautyLevels.get(material.getNumber(), -1);

        if (p == -1) {
            p = material.getBeautyLevel();
            // If the default lies outside 0 to 100, this store is skipped, but the default is
            // still returned.
            cacheBeautyLevel(material, p);
        }

        AnrTracer.exit(16512);
        return p;
    }

    /**
     * 获取暂存的彩妆参数值，如果没有暂存，则使用默认参数值
     */
    public int getMakeLevel(ArMaterial material) {
        AnrTracer.enter(16514);
        if (material == null) {
            AnrTracer.exit(16514);
            return -1;
        }
        int p = makeLevels.get(material.getNumber(), -1);

        if (p == -1) {
            p = material.getMakeLevel();
            cacheMakeLevel(material, p);
        }

        AnrTracer.exit(16514);
        return p;
    }

    /**
     * 获取美化参数的缓存值，如果没有缓存值，则创建并缓存默认值
     */
    public int getCachedBeautyLevel(ArMaterial material) {
        AnrTracer.enter(16508);
        if (material == null) {
            AnrTracer.exit(16508);
            return -1;
        }
        // Unlike getBeautyLevel, the fallback lands in the same map this lookup reads, so a valid
        // default is read from the material only once per number.
        int p = beautyLevelCache.get(material.getNumber(), -1);

        if (p == -1) {
            p = material.getBeautyLevel();
            cacheBeautyLevel(material, p);
        }

        AnrTracer.exit(16508);
        return p;
    }

    /**
     * 获取美妆参数的缓存值，如果没有缓存值，则创建并缓存默认值
     */
    public int getCachedMakeLevel(ArMaterial material) {
        AnrTracer.enter(16510);
        if (material == null) {
            AnrTracer.exit(16510);
            return -1;
        }
        int p = makeLevelCache.get(material.getNumber(), -1);

        if (p == -1) {
            p = material.getMakeLevel();
            cacheMakeLevel(material, p);
        }

        AnrTracer.exit(16510);
        return p;
    }


    public boolean isReady() {
        AnrTracer.enter(16505);
        boolean value = ready;
        AnrTracer.exit(16505);
        return value;
    }

    public void setReady(boolean ready) {
        AnrTracer.enter(16506);
        this.ready = ready;
        AnrTracer.exit(16506);
    }
}
