// Stand-in for the native image core's plist dictionary (com.renvozo.core SDK, not served): entries in a LinkedHashMap, arrays as "item0", "item1", ...
package com.renvozo.core.parse;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class MteDict<T> {
    public LinkedHashMap<String, T> keyValue = new LinkedHashMap<>();

    public int size() {
        return keyValue.size();
    }

    public T objectForKey(String key) {
        return keyValue.get(key);
    }

    /**
     * The value at the position, in the order the entries were read.
     */
    public T objectForIndex(int index) {
        if (index < 0 || index >= keyValue.size()) {
            return null;
        }
        return new ArrayList<>(keyValue.values()).get(index);
    }

    /**
     * The position of the key, or -1 when it is absent.
     */
    public int indexOfKey(String key) {
        return new ArrayList<>(keyValue.keySet()).indexOf(key);
    }

    @SuppressWarnings("unchecked")
    public MteDict<T> dictForKey(String key) {
        Object value = keyValue.get(key);
        return value instanceof MteDict ? (MteDict<T>) value : null;
    }

    /**
     * The integer under the key; 0 when there is none or it is not a number.
     */
    public int intValueForKey(String key) {
        Object value = keyValue.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}
