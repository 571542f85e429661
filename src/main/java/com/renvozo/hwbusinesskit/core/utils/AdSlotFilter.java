package com.renvozo.hwbusinesskit.core.utils;

import com.renvozo.hwbusinesskit.core.bean.AdSlot;
import com.renvozo.hwbusinesskit.core.bean.Platform;

/**
 * Both overloads answer whether a slot should be filtered out; callers choose by whether they hold
 * an AdSlot or only a placement id and platform.
 */
public interface AdSlotFilter {
    /**
     * 过滤器
     *
     * @param adSlot 广告位
     * @return 是否过滤
     */
    boolean filter(AdSlot adSlot);

    /**
     * 过滤器
     *
     * @param adPlacementId 广告id
     * @param platform      广告对象
     * @return 是否过滤
     */
    boolean filter(String adPlacementId, Platform platform);
}
