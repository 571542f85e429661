/*
 * Map handler that applies the render_in_browser parameter to its sg1 target as a boolean.
 */
package com.google.android.gms.internal.ads;

import android.text.TextUtils;

import java.util.Map;

public final class d00 implements zz {
    private final sg1 a;

    public d00(sg1 target) {
        this.a = target;
    }

    @Override
    public final void a(Map<String, String> map) {
        String value = (String) map.get("render_in_browser");
        // A missing or empty value leaves the target untouched.
        if (!TextUtils.isEmpty(value)) {
            // parseBoolean gives true only for "true" in any letter case, so "yes" sends false;
            // any exception from d is replaced by IllegalStateException without its cause.
            try {
                this.a.d(Boolean.parseBoolean(value));
            } catch (Exception e) {
                throw new IllegalStateException("Invalid render_in_browser state");
            }
        }
    }
}
