/*
 * Keeps the AR popup config group in an AdvertValueCache and mirrors it in cachedGroup. Lookups
 * and removals reload from the store first, so they see what was last persisted rather than only
 * the in-memory copy. saveGroup writes through to the store and then replaces the in-memory group.
 */
package com.elrovio.beautyplus.advert;

import android.content.Context;

import androidx.annotation.NonNull;

import com.elrovio.beautyplus.advert.l.ArPopConfig;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.Iterator;
import java.util.List;

public class ArPopCacheImpl implements ArPopCache {

    AdvertValueCache<ArPopConfig> cacheStore;
    ArPopConfig cachedGroup;

    public ArPopCacheImpl(Context context, @NonNull AdvertValueCache<ArPopConfig> cacheStore) {
        this.cacheStore = cacheStore;
        reloadGroup();
    }

    @Override
    public ArPopWindowBean findPopByMaterial(int materialNumber) {
        AnrTracer.begin(39988);
        reloadGroup();
        // A missing group or an empty popup list yields null. Each exit ends the trace opened
        // above.
        if (cachedGroup == null) {
            AnrTracer.end(39988);
            return null;
        }
        List<ArPopWindowBean> popup = cachedGroup.getPopupGuide();
        if (popup == null || popup.isEmpty()) {
            AnrTracer.end(39988);
            return null;
        }
        // Popups are scanned from last to first, so when popups A and then B both list material 5,
        // B is returned.
        for (int i = popup.size() - 1; i >= 0; i--) {
            List<ArBusinessBean> materialList = popup.get(i).getMaterialList();
            if (materialList != null && !materialList.isEmpty()) {
                for (int j = 0; j < materialList.size(); j++) {
                    if (materialList.get(j).getMaterialNumber() == materialNumber) {
                        ArPopWindowBean bean = popup.get(i);
                        AnrTracer.end(39988);
                        return bean;
                    }
                }
            }
        }
        AnrTracer.end(39988);
        return null;
    }

    @Override
    public void saveGroup(ArPopConfig group) {
        AnrTracer.begin(39989);
        if (cacheStore != null) {
            cacheStore.save(group);
        }
        // The in-memory group is replaced even when no store exists.
        this.cachedGroup = group;
        AnrTracer.end(39989);
    }


    @Override
    public void removePop(ArPopWindowBean bean) {
        AnrTracer.begin(39990);
        reloadGroup();
        boolean dataChanged = false;
        if (cachedGroup != null && cachedGroup.getPopupGuide() != null) {
            for (Iterator<ArPopWindowBean> iterator = cachedGroup.getPopupGuide().iterator(); iterator.hasNext(); ) {
                // Matching is by popup id, and only the first match is removed.
                if (iterator.next().getId() == bean.getId()) {
                    iterator.remove();
                    dataChanged = true;
                    break;
                }
            }
        }
        // The store is rewritten only when a popup was actually removed.
        if (dataChanged && cacheStore != null) {
            cacheStore.save(cachedGroup);
        }
        AnrTracer.end(39990);
    }


    private void reloadGroup() {
        AnrTracer.begin(39987);
        if (cacheStore != null) {
            // Replaces the in-memory group with whatever the store returns. That includes null
            // when the store has never held a saved string.
            cachedGroup = cacheStore.get();
        }
        AnrTracer.end(39987);
    }
}
