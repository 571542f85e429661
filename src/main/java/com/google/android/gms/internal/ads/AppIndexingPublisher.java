/*
 * Merges a stored JSON object into each JSON target passed to accept. Every key of the stored
 * object is copied into the target's nested "content_info" object, and put replaces any value
 * already under that key.
 */
package com.google.android.gms.internal.ads;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppIndexingPublisher implements ParamsConsumer {
    private final JSONObject indexingJson;

    public AppIndexingPublisher(JSONObject indexingJson) {
        this.indexingJson = indexingJson;
    }

    @Override
    public final void accept(Object obj) {
        // The cast is outside the try block, so a non-JSONObject argument throws
        // ClassCastException to the caller.
        JSONObject target = (JSONObject) obj;
        try {
            JSONObject contentInfo = JsonUtils.getNestedObject(target, "content_info");
            JSONObject indexing = this.indexingJson;
            Iterator<String> keys = indexing.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                contentInfo.put(key, indexing.get(key));
            }
        } catch (JSONException e) {
            AdLog.warning("Failed putting app indexing json.");
        }
    }
}
