/*
 * Lazily creates one shared Gson with double-checked locking. The volatile field lets other
 * threads see the fully built instance once it is assigned.
 */
package com.renvozo.hwbusinesskit.core.utils;

import com.google.gson.Gson;

public class SingleInstanceUtil {
    private volatile static Gson gson;

    /**
     * 获取Gson实例
     *
     * @return
     */
    public static Gson getGson() {
        if (gson == null) {
            synchronized (SingleInstanceUtil.class) {
                if (gson == null) {
                    gson = new Gson();
                }
            }
        }
        return gson;
    }
}
