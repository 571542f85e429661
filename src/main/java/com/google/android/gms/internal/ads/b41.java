package com.google.android.gms.internal.ads;

import org.json.JSONObject;

/**
 * Stateless shared function that casts its input to JSONObject and passes it to v31.Ia.
 */
final class b41 implements ao1 {
    static final ao1 a = new b41();

    private b41() {
    }

    @Override
    public final Object apply(Object input) {
        return v31.Ia((JSONObject) input);
    }
}
