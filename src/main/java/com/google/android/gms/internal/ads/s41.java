/*
 * Reads one JSON object into two fields: the params string goes into a, and the string entries of
 * signal_dictionary go into the Bundle c. Any other key is skipped. A later call to a(Bundle) sets
 * b to the JSON text of a given Bundle, falling back to "{}" on a JSONException.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

public final class s41 {
    public final String a;
    public String b;
    public Bundle c = new Bundle();

    public s41(JsonReader reader) throws IllegalStateException, IOException, JSONException, NumberFormatException {
        // Starts as an empty map, so an object without signal_dictionary still leaves c empty
        // rather than failing.
        Map map2 = new HashMap<>();
        reader.beginObject();
        // Stays empty when the object has no params key. If params appears twice, the last value
        // wins.
        String params2 = "";
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            String result = nextName;
            // A null name is treated as an empty string, so equals is never called on null and
            // that value is simply skipped.
            if (nextName == null)
                result = "";
            if (result.equals("params")) {
                params2 = reader.nextString();
            } else if (result.equals("signal_dictionary")) {
                map2 = vo.j(reader);
            } else {
                reader.skipValue();
            }
        }
        a = params2;
        // endObject runs only after every key has been consumed; an unskipped value would leave
        // the reader out of place.
        reader.endObject();
        // Entries with a null key or value are dropped. Every other value is cast to String, so a
        // non-String value would throw ClassCastException.
        for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                c.putString((String) entry.getKey(), (String) entry.getValue());
            }
        }
    }

    /**
     * Returns this so the call can be chained straight after construction.
     */
    final s41 a(Bundle bundle) {
        try {
            b = com.google.android.gms.ads.internal.p.c().R(bundle).toString();
        } catch (JSONException e) {
            b = "{}";
        }
        return this;
    }
}
