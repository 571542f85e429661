/*
 * Its load ignores both arguments and always returns null; CacheStore.resolveValue passes it the
 * full config map.
 */
package com.renvozo.library.camera.config;

import com.renvozo.remote.config.RemoteConfigValue;

import java.util.Map;

/**
 * 按名称从配置数据中解析值，默认返回null.
 */
public class ValueResolver {
    public Object load(String defaultName, Map<String, RemoteConfigValue> map) {
        return null;
    }
}
