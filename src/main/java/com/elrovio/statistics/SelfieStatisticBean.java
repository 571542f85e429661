package com.elrovio.statistics;

import java.util.HashMap;
import java.util.Map;

/**
 * Event parameters recorded for one selfie, copied into a fresh map for each report.
 */
public class SelfieStatisticBean {
    private final Map<String, String> params = new HashMap<>();

    /**
     * A new mutable map each call; empty for a photo without a bean.
     */
    public static Map<String, String> getSelfieStatisticParams(SelfieStatisticBean bean) {
        Map<String, String> map = new HashMap<>(8);
        if (bean != null) {
            map.putAll(bean.params);
        }
        return map;
    }
}
