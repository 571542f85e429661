/*
 * Flattens config objects into string-keyed maps by reflection, in the same Map<String, Object>
 * shape that RemoteConfigManager.setDefaults takes. Each field carrying FieldKey is stored under
 * parent_value; a nested CacheStore is walked again with its own key as the prefix, a StringValue
 * becomes its string form, and a Map field is expanded through KeyFormatter keys. The three public
 * methods differ only in the root prefix: "strategy", "camera" or "render".
 */
package com.renvozo.library.camera.util2;

import com.renvozo.library.camera.fieldkey.FieldKey;
import com.renvozo.library.camera.config.CacheStore;
import com.renvozo.library.camera.config.KeyFormatter;
import com.renvozo.library.camera.config.StrategyConfig;
import com.renvozo.library.camera.config.StringValue;
import com.renvozo.library.camera.config.camera.CameraConfig2;
import com.renvozo.library.camera.config.render.RenderConfig;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ReflectionUtil {
    private static final String TAG = "ReflectionUtil";

    public static Map<String, Object> toStrategyParams(StrategyConfig config) {
        HashMap<String, Object> map = new HashMap<>(16);
        putAnnotatedFields(map, "strategy", config);
        return map;
    }

    public static Map<String, Object> toCameraParams(CameraConfig2 config) {
        HashMap<String, Object> map = new HashMap<>(16);
        putAnnotatedFields(map, "camera", config);
        return map;
    }

    public static Map<String, Object> toRenderParams(RenderConfig renderConfig) {
        HashMap<String, Object> map = new HashMap<>(16);
        putAnnotatedFields(map, "render", renderConfig);
        return map;
    }

    /**
     * Only fields declared on the runtime class itself are read, not inherited ones; a null config
     * adds nothing.
     */
    private static void putAnnotatedFields(Map<String, Object> target, String parent, Object config) {
        if (config == null) {
            return;
        }
        // Example: root "camera" and a field annotated "fps" give "camera_fps"; a nested
        // CacheStore field "preview" with an inner field "size" gives "camera_preview_size".
        parent += "_";
        Field[] fields = config.getClass().getDeclaredFields();
        for (Field field : fields) {
            FieldKey fieldKey = field.getAnnotation(FieldKey.class);
            if (fieldKey == null) {
                continue;
            }
            field.setAccessible(true);
            String fieldName = fieldKey.value();
            try {
                Object value = field.get(config);
                String key = parent + fieldName;
                // StringValue is tested only inside the CacheStore branch, so a StringValue that
                // is not a CacheStore is stored as the object itself by the last branch.
                if (value instanceof CacheStore) {
                    if (value instanceof StringValue) {
                        target.put(key, ((StringValue) value).toStringValue());
                    } else {
                        //复用此方法
                        putAnnotatedFields(target, key, value);
                    }
                } else if (value instanceof Map) {
                    putMapEntries(target, key, value);
                } else if (value != null) {
                    // Null field values are skipped, so their key is absent rather than mapped to
                    // null; a repeated key overwrites the earlier entry.
                    target.put(key, value);
                }
            } catch (IllegalAccessException e) {
                if (CameraLogger.isDebugEnabled()) {
                    CameraLogger.debugStackTrace(TAG, e);
                }
                e.printStackTrace();
            }
        }
    }

    private static void putMapEntries(Map<String, Object> target, String parent, Object configMap) {
        if (configMap == null) {
            return;
        }
        // format receives the prefix with its trailing underscore, for example "camera_sizes_",
        // and its result is used as the key; entries whose key is not a KeyFormatter are dropped.
        parent = parent + "_";
        Map map = (Map) configMap;
        Set<Map.Entry> set = map.entrySet();
        for (Map.Entry e : set) {
            if (e.getKey() instanceof KeyFormatter) {
                if (e.getValue() instanceof StringValue) {
                    target.put(((KeyFormatter) e.getKey()).format(parent), ((StringValue) e.getValue()).toStringValue());
                } else {
                    target.put(((KeyFormatter) e.getKey()).format(parent), e.getValue());
                }
            }
        }

    }
}
