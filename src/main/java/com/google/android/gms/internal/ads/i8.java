/*
 * Declares two callbacks taking a name with either a JSONObject or a map.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

import org.json.JSONObject;

public interface i8 {
    void b(String str, JSONObject json);

    void y(String str, Map<String, ?> map);
}
