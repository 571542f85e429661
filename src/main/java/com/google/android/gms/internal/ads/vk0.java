/*
 * Reads a JSON array of named assets and combines them into one future list of al0 values. Each
 * array entry first becomes its own future. A "string" asset completes at once with its
 * string_value, an "image" asset waits on lk0.g and is transformed by an xk0 built from its name,
 * and any other type becomes a null future. jq1.m combines the futures, and the executor a runs
 * yk0.a on the result.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;

public final class vk0 {
    private final Executor a;
    private final lk0 b;

    public vk0(Executor executor, lk0 imageLoader) {
        this.a = executor;
        this.b = imageLoader;
    }

    public final rq1<List<al0>> a(JSONObject assetsJson, String field) {
        JSONArray assets = assetsJson.optJSONArray(field);
        if (assets == null) {
            // A missing field, or one that is not an array, gives an already completed empty list
            // instead of failing.
            return jq1.g(Collections.emptyList());
        }
        List arrayList = new ArrayList();
        int length = assets.length();
        for (int i = 0; i < length; i++) {
            JSONObject asset = assets.optJSONObject(i);
            rq1 future;
            String name;
            // A non-object entry still adds a null future, so the list keeps one future per array
            // index.
            if (asset == null || (name = asset.optString("name")) == null) {
                future = jq1.g(null);
            } else {
                String type = asset.optString("type");
                // 1 = text asset, 2 = image asset, 0 = anything else
                int kind;
                if ("string".equals(type)) {
                    kind = 1;
                } else if ("image".equals(type)) {
                    kind = 2;
                } else {
                    kind = 0;
                }
                if (kind == 1) {
                    future = jq1.g(new al0(name, asset.optString("string_value")));
                } else if (kind == 2) {
                    // The image is loaded by lk0.g from the image_value field, and its result is
                    // transformed by a new xk0 with the asset name on executor a.
                    future = jq1.i(this.b.g(asset, "image_value"), new xk0(name), this.a);
                } else {
                    future = jq1.g(null);
                }
            }
            arrayList.add(future);
        }
        // jq1.m gathers every per-entry future, and yk0.a then turns the gathered values into the
        // final list.
        return jq1.i(jq1.m(arrayList), yk0.a, this.a);
    }
}
