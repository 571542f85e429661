/*
 * Reads typed settings out of a map of remote config values that each instance holds. The
 * single-key getters look up one exact key and return null when the key is missing or its
 * conversion fails. The WithFallback methods build keys of the form prefix_target-scope through
 * buildKey. They try up to three keys, widening the scope first and then the target, until one
 * gives a result. The map readers scan every key that starts with a built key, split the key tail
 * and the dash-separated value, and collect the parsed entries; a bad entry is logged and skipped.
 */
package com.renvozo.library.camera.config;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.renvozo.library.camera.util2.CameraLogger;
import com.renvozo.remote.config.RemoteConfigValue;

import java.util.HashMap;
import java.util.Map;

/**
 * 配置数据的读取类.
 */
public abstract class CacheStore {
    /**
     * Splits a key at the underscore to reach its last segment, the target-scope tail; the parsers
     * take the last underscore part, so an underscore inside a target or scope moves that
     * boundary.
     */
    public static final String SEPARATOR_UNDERSCORE = "_";
    /**
     * Separates the target, scope and size fields in keys, and the numbers in value strings such
     * as 1920-1080.
     */
    public static final String SEPARATOR_DASH = "-";
    /**
     * Expands to _%s-%s, so a target and a scope become, for example, _back-video after the
     * prefix.
     */
    private static final String KEY_FORMAT = SEPARATOR_UNDERSCORE + "%s" + SEPARATOR_DASH + "%s";
    private final String prefix;
    /**
     * Stored as given, not copied, so later changes to the caller's map are seen by every getter.
     */
    private Map<String, RemoteConfigValue> configMap;
    /**
     * Set only by the three-argument constructor; otherwise null, and resolveValue then returns
     * null.
     */
    private ValueResolver resolver;

    /**
     * Uses a new empty HashMap with initial capacity 16 and leaves the resolver null.
     */
    public CacheStore(String prefix) {
        this(prefix, new HashMap<String, RemoteConfigValue>(16));
    }

    /**
     * Leaves the resolver null, so resolveValue returns null.
     */
    public CacheStore(String prefix, Map<String, RemoteConfigValue> configMap) {
        this.prefix = prefix;
        this.configMap = configMap;
    }

    /**
     * Only constructor that sets a resolver; the map is again kept by reference.
     */
    public CacheStore(String prefix, Map<String, RemoteConfigValue> configMap, ValueResolver resolver) {
        this.prefix = prefix;
        this.configMap = configMap;
        this.resolver = resolver;
    }

    /**
     * Builds prefix_target-scope and uses the default names for a null or empty target or scope.
     * For example, prefix cam, target back and an empty scope give cam_back-sDef. The
     * reassignments change only local copies, so the callers' own target and scope keep their
     * original values.
     */
    private String buildKey(String prefix, String target, String scope) {
        if (TextUtils.isEmpty(target)) {
            target = DefaultNames.getTargetDefault();
        }
        if (TextUtils.isEmpty(scope)) {
            scope = DefaultNames.getScopeDefault();
        }
        return prefix + String.format(KEY_FORMAT, target, scope);
    }

    /**
     * 获取以指定前缀开头的配置项，解析为{@link SimpleKey}和{@link SizeConfigValue}
     *
     * @param defaultNamePrefix 前缀
     * @return 解析结果
     */
    private Map<SimpleKey, SizeConfigValue> getSimpleEntries(String defaultNamePrefix) {
        return parseSimpleEntries(defaultNamePrefix, configMap);
    }

    /**
     * Reads only keys that start with the prefix. The last underscore part must split into at
     * least four dash fields. Fields 0 and 1 form the SimpleKey, and fields 2 and 3 are not read
     * here. For example, key cam_back-video-1920-1080 with value 1920-1080 gives SimpleKey(back,
     * video) mapped to a 1920 by 1080 size.
     */
    private Map<SimpleKey, SizeConfigValue> parseSimpleEntries(String defaultNamePrefix, Map<String, RemoteConfigValue> configMap) {
        Map<SimpleKey, SizeConfigValue> entries = new HashMap<>(16);
        // The outer catch covers the loop itself, for example a null map, which then yields an
        // empty result.
        try {
            for (Map.Entry<String, RemoteConfigValue> entry : configMap.entrySet()) {
                // A failure on one entry is logged, and the loop moves on to the next entry. Such
                // failures include a non-number, a null value, or a value with fewer than two dash
                // parts.
                try {
                    String key = entry.getKey();
                    // This is a plain prefix test, so the prefix cam_back-video also matches
                    // cam_back-videoHD-1-2, whose tail then parses with target back and scope
                    // videoHD.
                    if (key.startsWith(defaultNamePrefix)) {
                        String[] keys = key.split(SEPARATOR_UNDERSCORE);
                        // Split drops trailing empty strings, so a key with no text after its
                        // underscore ends up with fewer than two parts.
                        if (keys.length < 2) {
                            CameraLogger.error(getPrefix(), "parse format error! key:" + key);
                            continue;
                        }
                        String postfixKey = keys[keys.length - 1];
                        String[] postfixKeys = postfixKey.split(SEPARATOR_DASH);
                        // A key with fewer than four dash fields is logged and skipped, for
                        // example cam_back-video with no size fields.
                        if (postfixKeys.length < 4) {
                            CameraLogger.error(getPrefix(), "parse format error! key:" + key);
                            continue;
                        }
                        // SimpleKey equality uses only the target and scope, so entries that
                        // differ only in their size fields collide, and put keeps whichever entry
                        // is read last.
                        SimpleKey simpleKey = new SimpleKey(postfixKeys[0], postfixKeys[1]);
                        String value = entry.getValue().asString();
                        // Only the first two dash parts are read, and any extra parts are ignored.
                        String[] sizeStr = value.split(SEPARATOR_DASH);
                        SizeConfigValue simpleKeySize = new SizeConfigValue(Integer.parseInt(sizeStr[0]), Integer.parseInt(sizeStr[1]));
                        entries.put(simpleKey, simpleKeySize);
                    }
                } catch (Exception e) {
                    CameraLogger.debugStackTrace(getPrefix(), e);
                }
            }
        } catch (Exception e) {
            CameraLogger.debugStackTrace(getPrefix(), e);
        }
        return entries;
    }

    /**
     * 获取以指定前缀开头的配置项，解析为{@link RatioKey}和{@link PictureRatioValue}
     *
     * @param defaultNamePrefix 前缀
     * @return 解析结果
     */
    private Map<RatioKey, PictureRatioValue> getRatioEntries(String defaultNamePrefix) {
        return parseRatioEntries(defaultNamePrefix, configMap);
    }

    /**
     * Works like parseSimpleEntries, but fields 2 and 3 of the key tail become the RatioKey width
     * and height, and the value has the form width-height-flag. For example, key
     * cam_back-video-4-3 with value 4000-3000-true gives RatioKey(back, video, 4, 3) mapped to
     * 4000 by 3000, enabled.
     */
    private Map<RatioKey, PictureRatioValue> parseRatioEntries(String defaultNamePrefix, Map<String, RemoteConfigValue> configMap) {
        Map<RatioKey, PictureRatioValue> entries = new HashMap<>(16);
        try {
            for (Map.Entry<String, RemoteConfigValue> entry : configMap.entrySet()) {
                try {
                    String key = entry.getKey();
                    if (key.startsWith(defaultNamePrefix)) {
                        String[] keys = key.split(SEPARATOR_UNDERSCORE);
                        if (keys.length < 2) {
                            CameraLogger.error(getPrefix(), "parse format error! key:" + key);
                            continue;
                        }
                        String postfixKey = keys[keys.length - 1];
                        String[] postfixKeys = postfixKey.split(SEPARATOR_DASH);
                        if (postfixKeys.length < 4) {
                            CameraLogger.error(getPrefix(), "parse format error! key:" + key);
                            continue;
                        }
                        // Non-numeric size fields in the key throw here, and the inner catch skips
                        // the entry.
                        RatioKey ratioKey = new RatioKey(postfixKeys[0], postfixKeys[1], Integer.parseInt(postfixKeys[2]), Integer.parseInt(postfixKeys[3]));
                        String value = entry.getValue().asString();
                        String[] sizeStr = value.split(SEPARATOR_DASH);
                        // Boolean.parseBoolean gives true only for the word true in any letter
                        // case, so a misspelled flag reads as false instead of failing. A value
                        // with fewer than three parts throws and is skipped.
                        PictureRatioValue ratioKeySize = new PictureRatioValue(Integer.parseInt(sizeStr[0]),
                                Integer.parseInt(sizeStr[1]),
                                Boolean.parseBoolean(sizeStr[2]));
                        // Equal RatioKeys overwrite one another, because they compare target,
                        // scope, width and height.
                        entries.put(ratioKey, ratioKeySize);
                    }
                } catch (Exception e) {
                    CameraLogger.debugStackTrace(getPrefix(), e);
                }
            }
        } catch (Exception e) {
            CameraLogger.debugStackTrace(getPrefix(), e);
        }
        return entries;
    }

    /**
     * 获取以指定前缀开头的配置项，解析为{@link RatioKey}和{@link SizeConfigValue}
     *
     * @param defaultNamePrefix 前缀
     * @return 解析结果
     */
    private Map<RatioKey, SizeConfigValue> getRatioPairs(String defaultNamePrefix) {
        return parseRatioPairs(defaultNamePrefix, configMap);
    }

    /**
     * 获取以指定前缀开头的配置项，解析为{@link RatioKey}和{@link SizeConfigValue}
     *
     * @param defaultNamePrefix 前缀
     * @return 解析结果
     */
    private Map<RatioKey, SizeConfigValue> parseRatioPairs(String defaultNamePrefix, Map<String, RemoteConfigValue> configMap) {
        // Works like parseRatioEntries, except the value must be three dash-separated integers, as
        // in 4000-3000-1, which give a three-field SizeConfigValue.
        Map<RatioKey, SizeConfigValue> entries = new HashMap<>(16);
        try {
            for (Map.Entry<String, RemoteConfigValue> entry : configMap.entrySet()) {
                try {
                    String key = entry.getKey();
                    if (key.startsWith(defaultNamePrefix)) {
                        String[] keys = key.split(SEPARATOR_UNDERSCORE);
                        if (keys.length < 2) {
                            CameraLogger.error(getPrefix(), "parse format error! key:" + key);
                            continue;
                        }
                        String postfixKey = keys[keys.length - 1];
                        String[] postfixKeys = postfixKey.split(SEPARATOR_DASH);
                        if (postfixKeys.length < 4) {
                            CameraLogger.error(getPrefix(), "parse format error! key:" + key);
                            continue;
                        }
                        RatioKey ratioKey = new RatioKey(postfixKeys[0], postfixKeys[1], Integer.parseInt(postfixKeys[2]), Integer.parseInt(postfixKeys[3]));
                        String value = entry.getValue().asString();
                        String[] sizeStr = value.split(SEPARATOR_DASH);
                        SizeConfigValue ratioKeySize = new SizeConfigValue(Integer.parseInt(sizeStr[0]),
                                Integer.parseInt(sizeStr[1]),
                                Integer.parseInt(sizeStr[2]));
                        entries.put(ratioKey, ratioKeySize);
                    }
                } catch (Exception e) {
                    CameraLogger.debugStackTrace(getPrefix(), e);
                }
            }
        } catch (Exception e) {
            CameraLogger.debugStackTrace(getPrefix(), e);
        }
        return entries;
    }

    /**
     * Passes the whole config map, not one entry, so the resolver chooses which keys to read for
     * the name.
     */
    protected Object resolveValue(String defaultName) {
        if (resolver == null) {
            return null;
        }
        return resolver.load(defaultName, configMap);
    }

    /**
     * Returns null both when the key is absent and when conversion throws; in the second case the
     * error is logged with the key.
     */
    protected Boolean getBoolean(String key) {
        Boolean b = null;
        try {
            RemoteConfigValue value = configMap.get(key);
            if (value != null) {
                b = value.asBoolean();
            }
        } catch (Exception e) {
            CameraLogger.debugError(getPrefix(), key, e);
        }
        return b;
    }

    /**
     * 由{@link #buildKey}拼出的key获取值
     * <p>优先级：
     * (prefix_target-scope)>(prefix_target-sDef)>(prefix_tDef-sDef)
     * </p>
     *
     * @param prefix 前缀
     * @param target 为空则使用{@link DefaultNames#getTargetDefault()}
     * @param scope  为空则使用{@link DefaultNames#getScopeDefault()}
     * @return 读取结果，没有则为null
     */
    @Nullable
    protected Boolean getBooleanWithFallback(String prefix, String target, String scope) {
        // For target back and scope video, the lookup order is cam_back-video, then cam_back-sDef,
        // then cam_tDef-sDef. The default target is never paired with the given scope.
        String key = buildKey(prefix, target, scope);
        Boolean current = getBoolean(key);
        if (current != null) {
            return current;
        }
        // A null or empty scope also enters this branch, which rebuilds the key that buildKey
        // already produced for it.
        if (!DefaultNames.isScopeDefault(scope)) {
            scope = DefaultNames.getScopeDefault();
            current = getBoolean(buildKey(prefix, target, scope));
            if (current != null) {
                return current;
            }
        }
        // By this point scope always equals the default name, so the last key is prefix_tDef-sDef.
        if (!DefaultNames.isTargetDefault(target)) {
            target = DefaultNames.getTargetDefault();
            // The result of this last lookup is returned even when it is null.
            return getBoolean(buildKey(prefix, target, scope));
        }
        // Reached only when target is already the default name; current then holds the previous
        // miss, which is null.
        return current;
    }

    /**
     * @return 构造时传入的前缀，也用作日志tag
     */
    public String getPrefix() {
        return prefix;
    }

    /**
     * Returns null when no resolver was passed at construction.
     */
    protected ValueResolver getResolver() {
        return resolver;
    }

    /**
     * Follows the same rule as getBoolean, null when the key is absent or conversion fails, but
     * converts with asLong.
     */
    protected Long getLong(String key) {
        Long b = null;
        try {
            RemoteConfigValue value = configMap.get(key);
            if (value != null) {
                b = value.asLong();
            }
        } catch (Exception e) {
            CameraLogger.debugError(getPrefix(), key, e);
        }
        return b;
    }

    /**
     * 由{@link #buildKey}拼出的key获取值
     * <p>优先级：
     * (prefix_target-scope)>(prefix_target-sDef)>(prefix_tDef-sDef)
     * </p>
     *
     * @param prefix 前缀
     * @param target 为空则使用{@link DefaultNames#getTargetDefault()}
     * @param scope  为空则使用{@link DefaultNames#getScopeDefault()}
     * @return 读取结果，没有则为null
     */
    @Nullable
    protected Long getLongWithFallback(String prefix, String target, String scope) {
        // Uses the same three-key order as getBooleanWithFallback, on Long values.
        String key = buildKey(prefix, target, scope);
        Long current = getLong(key);
        if (current != null) {
            return current;
        }
        if (!DefaultNames.isScopeDefault(scope)) {
            scope = DefaultNames.getScopeDefault();
            current = getLong(buildKey(prefix, target, scope));
            if (current != null) {
                return current;
            }
        }
        if (!DefaultNames.isTargetDefault(target)) {
            target = DefaultNames.getTargetDefault();
            return getLong(buildKey(prefix, target, scope));
        }
        return current;
    }

    /**
     * 获取以{@link #buildKey}拼出的key开头的配置项
     * 优先级：
     * (prefix_target-scope)>(prefix_target-sDef)>(prefix_tDef-sDef)
     *
     * @param prefix 前缀
     * @param target 为空则使用{@link DefaultNames#getTargetDefault()}
     * @param scope  为空则使用{@link DefaultNames#getScopeDefault()}
     * @return 读取结果，没有则为空
     */
    protected Map<SimpleKey, SizeConfigValue> getSimpleEntriesWithFallback(String prefix, String target, String scope) {
        // Uses the same three-step order, but a miss here is an empty map. The parse methods
        // always return a map, so the result is never null but can be empty.
        String key = buildKey(prefix, target, scope);
        Map<SimpleKey, SizeConfigValue> current = getSimpleEntries(key);
        // An empty map counts as a miss, so a matching group whose keys are all malformed also
        // falls through to the next key.
        if (current != null && !current.isEmpty()) {
            return current;
        }
        if (!DefaultNames.isScopeDefault(scope)) {
            scope = DefaultNames.getScopeDefault();
            current = getSimpleEntries(buildKey(prefix, target, scope));
            if (current != null && !current.isEmpty()) {
                return current;
            }
        }
        if (!DefaultNames.isTargetDefault(target)) {
            target = DefaultNames.getTargetDefault();
            return getSimpleEntries(buildKey(prefix, target, scope));
        }
        // Reached only when the target is already the default name; current then holds the empty
        // map from the previous step.
        return current;
    }

    /**
     * 获取以{@link #buildKey}拼出的key开头的配置项
     * 优先级：
     * (prefix_target-scope)>(prefix_target-sDef)>(prefix_tDef-sDef)
     *
     * @param prefix 前缀
     * @param target 为空则使用{@link DefaultNames#getTargetDefault()}
     * @param scope  为空则使用{@link DefaultNames#getScopeDefault()}
     * @return 读取结果，没有则为空
     */
    protected Map<RatioKey, PictureRatioValue> getRatioEntriesWithFallback(String prefix, String target, String scope) {
        // Returns the first non-empty group whole; groups are never merged, so a size missing from
        // the scoped group is not filled in from a default group.
        String key = buildKey(prefix, target, scope);
        Map<RatioKey, PictureRatioValue> current = getRatioEntries(key);
        if (current != null && !current.isEmpty()) {
            return current;
        }
        if (!DefaultNames.isScopeDefault(scope)) {
            scope = DefaultNames.getScopeDefault();
            current = getRatioEntries(buildKey(prefix, target, scope));
            if (current != null && !current.isEmpty()) {
                return current;
            }
        }
        if (!DefaultNames.isTargetDefault(target)) {
            target = DefaultNames.getTargetDefault();
            return getRatioEntries(buildKey(prefix, target, scope));
        }
        return current;
    }

    /**
     * 获取以{@link #buildKey}拼出的key开头的配置项
     * <p>优先级：
     * (prefix_target-scope)>(prefix_target-sDef)>(prefix_tDef-sDef)
     * </p>
     *
     * @param prefix 前缀
     * @param target 为空则使用{@link DefaultNames#getTargetDefault()}
     * @param scope  为空则使用{@link DefaultNames#getScopeDefault()}
     * @return 读取结果，没有则为空
     */
    protected Map<RatioKey, SizeConfigValue> getRatioPairsWithFallback(String prefix, String target, String scope) {
        // Uses the same fallback as the other map readers, returning the first non-empty group of
        // RatioKey to three-field size entries.
        String key = buildKey(prefix, target, scope);
        Map<RatioKey, SizeConfigValue> current = getRatioPairs(key);
        if (current != null && !current.isEmpty()) {
            return current;
        }
        if (!DefaultNames.isScopeDefault(scope)) {
            scope = DefaultNames.getScopeDefault();
            current = getRatioPairs(buildKey(prefix, target, scope));
            if (current != null && !current.isEmpty()) {
                return current;
            }
        }
        if (!DefaultNames.isTargetDefault(target)) {
            target = DefaultNames.getTargetDefault();
            return getRatioPairs(buildKey(prefix, target, scope));
        }
        return current;
    }

    /**
     * 获取{@link SizeConfigValue}对象
     *
     * @param key
     * @return 解析失败时为null
     */
    protected SizeConfigValue parsePair(String key) {
        // Expects three dash-separated integers; for example, 1920-1080-1 gives
        // SizeConfigValue(1920, 1080, 1), and extra parts are ignored. An absent key, an empty
        // value, fewer than three parts or a non-number gives null.
        RemoteConfigValue value = configMap.get(key);
        String size = value == null ? null : value.asString();
        if (TextUtils.isEmpty(size)) {
            return null;
        }
        String[] sizeStr = size.split(SEPARATOR_DASH);
        if (sizeStr.length < 3) {
            return null;
        }
        try {
            return new SizeConfigValue(Integer.parseInt(sizeStr[0]),
                    Integer.parseInt(sizeStr[1]),
                    Integer.parseInt(sizeStr[2]));
        } catch (Exception e) {
            CameraLogger.debugError(getPrefix(), "parse error!" + size, e);
        }
        return null;
    }

    /**
     * Returns null when the key is absent or asString throws; an empty string is returned as it
     * is, not treated as missing.
     */
    protected String getString(String key) {
        String s = null;
        try {
            RemoteConfigValue value = configMap.get(key);
            if (value != null) {
                s = value.asString();
            }
        } catch (Exception e) {
            CameraLogger.debugError(getPrefix(), key, e);
        }
        return s;
    }

    /**
     * 由{@link #buildKey}拼出的key获取值
     * <p>优先级：
     * (prefix_target-scope)>(prefix_target-sDef)>(prefix_tDef-sDef)
     * </p>
     *
     * @param prefix 前缀
     * @param target 为空则使用{@link DefaultNames#getTargetDefault()}
     * @param scope  为空则使用{@link DefaultNames#getScopeDefault()}
     * @return 读取结果，没有则为null
     */
    @Nullable
    protected String getStringWithFallback(String prefix, String target, String scope) {
        // Uses the same three-key order as getBooleanWithFallback; an empty string found at an
        // earlier key ends the search, because only null counts as a miss.
        String key = buildKey(prefix, target, scope);
        String current = getString(key);
        if (current != null) {
            return current;
        }
        if (!DefaultNames.isScopeDefault(scope)) {
            scope = DefaultNames.getScopeDefault();
            current = getString(buildKey(prefix, target, scope));
            if (current != null) {
                return current;
            }
        }
        if (!DefaultNames.isTargetDefault(target)) {
            target = DefaultNames.getTargetDefault();
            return getString(buildKey(prefix, target, scope));
        }
        return current;
    }
}
