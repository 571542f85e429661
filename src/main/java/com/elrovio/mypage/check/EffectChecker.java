/*
 * Decides whether a list of effect items carries any applied effect, and compares two lists by
 * applying that test first and then checking each pair of items with isSameAs.
 */
package com.elrovio.mypage.check;

import com.elrovio.mypage.model.EffectItem;
import com.elrovio.mypage.model.EffectType;

import java.util.List;

/**
 * 效果检查，用于判断是否应用过效果
 */
public class EffectChecker {
    
    /**
     * The rule depends on the name. FILTER counts when featureId is nonzero or a sub-module list
     * exists, even an empty one. ONE_KEY counts only when alpha is positive. Any other name,
     * including null, counts when alpha is positive or sub-modules exist.
     */
    public static boolean hasEffect(List<EffectItem> list) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        for (EffectItem item : list) {
            if (EffectType.TYPE_FILTER.equals(item.getName())) {
                if (item.getFeatureId() != 0 || item.getSubModules() != null) {
                    return true;
                }
            } else if (EffectType.TYPE_ONE_KEY.equals(item.getName())) {
                if (item.getAlpha() > 0) {
                    return true;
                }
            } else {
                if (item.getAlpha() > 0 || item.getSubModules() != null) {
                    return true;
                }
            }
        }
        return false;
    }
    
    public static boolean isSameEffects(List<EffectItem> list1, List<EffectItem> list2) {
        if (list1 == list2) {
            return true;
        }
        //两者都没有应用效果时视为相同
        if (!hasEffect(list1) && !hasEffect(list2)) {
            return true;
        }
        //任一为空或大小不一致时视为不同
        if (list1 == null || list2 == null) {
            return false;
        }
        if (list1.size() != list2.size()) {
            return false;
        }
        // Order matters, so the same items in a different order compare as different.
        for (int i = 0; i < list1.size(); i ++) {
            if (!list1.get(i).isSameAs(list2.get(i))) {
                return false;
            }
        }
        return true;
    }
}
