package com.renvozo.realtimefilter.parse;

import java.util.HashMap;

/**
 * One parsed plist node: a dict (values by key) or an array (values under "item" plus the
 * position), as PlistParser builds them.
 */
public class MTDict {
    /**
     * PlistParser.TAG_DICT or PlistParser.TAG_ARRAY.
     */
    public String tag;
    /**
     * The entries, a HashMap of String to Object.
     */
    public Object value;

    public MTDict() {
    }

    public MTDict(String tag, HashMap<String, Object> map) {
        this.tag = tag;
        this.value = map;
    }

    @SuppressWarnings("unchecked")
    private HashMap<String, Object> map() {
        return (HashMap<String, Object>) value;
    }

    public int size() {
        return value == null ? 0 : map().size();
    }

    public Object get(String key) {
        return value == null ? null : map().get(key);
    }

    /**
     * The array entry at the position, or null.
     */
    public Object getItem(int index) {
        return get(PlistParser.TAG_ITEM + index);
    }

    /**
     * The nested dict or array under the key, or null when there is none or it is a plain value.
     */
    public MTDict getDict(String key) {
        Object object = get(key);
        return object instanceof MTDict ? (MTDict) object : null;
    }

    /**
     * The value under the key as text, or null when there is none.
     */
    public String getString(String key) {
        Object object = get(key);
        return object == null ? null : object.toString();
    }

    public String getStringAt(int index) {
        Object object = getItem(index);
        return object == null ? null : object.toString();
    }

    /**
     * The integer under the key; 0 when there is none or it is not a number.
     */
    public int getInt(String key) {
        Object object = get(key);
        if (object instanceof Number) {
            return ((Number) object).intValue();
        }
        return 0;
    }

    /**
     * The number under the key; a real stays text after parsing, so text is read as a number too.
     * 0 when there is none or it is not a number.
     */
    public float getFloat(String key) {
        Object object = get(key);
        if (object instanceof Number) {
            return ((Number) object).floatValue();
        }
        if (object instanceof String) {
            try {
                return Float.parseFloat((String) object);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }
}
