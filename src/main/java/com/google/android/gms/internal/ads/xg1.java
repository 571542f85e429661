/*
 * Holds one JSON object read from a JsonReader by vo.m and exposes three entries from it. It
 * writes the whole object back through vo.h, so keys other than those three are kept on output.
 */
package com.google.android.gms.internal.ads;

import android.util.JsonReader;
import android.util.JsonWriter;

import androidx.annotation.Nullable;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class xg1 implements wo {
    private final JSONObject d;
    @Nullable
    public final String b;
    @Nullable
    public final String a;
    public final JSONObject c;

    xg1(JsonReader reader) throws IllegalStateException, IOException, JSONException, NumberFormatException {
        this.d = vo.m(reader);
        // With null as the fallback, optString gives null when the key is absent, and
        // optJSONObject likewise gives null when ad_json is missing or is not an object.
        this.a = this.d.optString("ad_html", null);
        this.b = this.d.optString("ad_base_url", null);
        this.c = this.d.optJSONObject("ad_json");
    }

    @Override // com.google.android.gms.internal.ads.wo
    public final void a(JsonWriter writer) throws IOException {
        vo.h(writer, this.d);
    }
}
