// Stand-in for the native image core's plist parser (com.renvozo.core SDK, not served): the project's PlistParser reads the file and its nodes are copied into MteDicts.
package com.renvozo.core.parse;

import android.content.res.AssetManager;

import com.renvozo.realtimefilter.parse.MTDict;
import com.renvozo.realtimefilter.parse.PlistParser;

import java.util.HashMap;
import java.util.Map;

public class MtePlistParser {

    public MteDict<Object> parse(String path, AssetManager assets) {
        MTDict dict = PlistParser.loadPlist(path, assets);
        return dict == null ? null : convert(dict);
    }

    @SuppressWarnings("unchecked")
    private static MteDict<Object> convert(MTDict dict) {
        MteDict<Object> result = new MteDict<>();
        HashMap<String, Object> map = (HashMap<String, Object>) dict.value;
        if (map == null) {
            return result;
        }
        if (PlistParser.TAG_ARRAY.equals(dict.tag)) {
            // Array entries keep their positions.
            for (int i = 0; i < map.size(); i++) {
                String key = PlistParser.TAG_ITEM + i;
                result.keyValue.put(key, copy(map.get(key)));
            }
        } else {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                result.keyValue.put(entry.getKey(), copy(entry.getValue()));
            }
        }
        return result;
    }

    private static Object copy(Object value) {
        return value instanceof MTDict ? convert((MTDict) value) : value;
    }
}
