/*
 * Base class for strategies that pick one value out of a keyed map, and that hold two string keys
 * seeded from DefaultNames. findMatchingValue returns the first entry whose key the caller's
 * matcher accepts, and otherwise the value stored under a default key. findFirstValue builds that
 * default key from the map's first key, rescoped through RatioKey.withScope.
 */
package com.renvozo.library.camera.strategy;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.config.DefaultNames;
import com.renvozo.library.camera.config.RatioKey;
import com.renvozo.library.camera.config.ScopedCacheKey;
import com.renvozo.library.camera.config.SizeConfigValue;

import java.util.Map;

public class BaseStrategy {
    /**
     * Both keys start from DefaultNames; setKeys replaces both, and setSecondaryKey replaces only
     * the second.
     */
    private String primaryKey = DefaultNames.getTargetDefault();
    private String secondaryKey = DefaultNames.getScopeDefault();

    /**
     * Predicate the caller supplies to choose a map key.
     */
    public interface KeyMatcher<T> {
        boolean matches(T t);
    }

    /**
     * Walks entries in the map's own iteration order, so when several keys match, the map type
     * decides which one wins. Returns null for a null or empty map, or when nothing matches and
     * defaultKey is absent. A matching key whose value is null also returns null, with no fallback
     * tried.
     */
    protected <K, V> V findMatchingValue(Map<K, V> data, K defaultKey, KeyMatcher<K> matcher) {
        AnrTracer.methodEnter(47257);
        if (data != null && !data.isEmpty()) {
            for (Map.Entry<K, V> entry : data.entrySet()) {
                if (matcher.matches(entry.getKey())) {
                    V value = entry.getValue();
                    AnrTracer.methodExit(47257);
                    return value;
                }
            }
            // The fallback lookup depends on the key type's equals and hashCode.
            V fallback = data.get(defaultKey);
            if (fallback != null) {
                AnrTracer.methodExit(47257);
                return fallback;
            }
            AnrTracer.methodExit(47257);
            return null;
        }
        AnrTracer.methodExit(47257);
        return null;
    }

    protected SizeConfigValue findFirstValue(Map<RatioKey, SizeConfigValue> data, KeyMatcher<RatioKey> matcher) {
        AnrTracer.methodEnter(47256);
        if (data != null && !data.isEmpty()) {
            // Example: if the first key has target T and scope S, the fallback is
            // RatioKey.withScope(T, S), used only when no key satisfies the matcher.
            ScopedCacheKey key = data.keySet().iterator().next();
            SizeConfigValue value = findMatchingValue(data, RatioKey.withScope(key.getTarget(), key.getScope()), matcher);
            AnrTracer.methodExit(47256);
            return value;
        }
        AnrTracer.methodExit(47256);
        return null;
    }

    public String getSecondaryKey() {
        AnrTracer.methodEnter(47253);
        try {
            return this.secondaryKey;
        } finally {
            AnrTracer.methodExit(47253);
        }
    }

    public String getPrimaryKey() {
        AnrTracer.methodEnter(47252);
        try {
            return this.primaryKey;
        } finally {
            AnrTracer.methodExit(47252);
        }
    }

    public void setSecondaryKey(String secondaryKey) {
        AnrTracer.methodEnter(47255);
        this.secondaryKey = secondaryKey;
        AnrTracer.methodExit(47255);
    }

    public void setKeys(String primaryKey, String secondaryKey) {
        AnrTracer.methodEnter(47254);
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
        AnrTracer.methodExit(47254);
    }
}
