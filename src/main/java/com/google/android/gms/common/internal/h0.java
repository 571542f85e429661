package com.google.android.gms.common.internal;

import android.content.Context;
import android.content.res.Resources;

/**
 * Utility class for looking up Android string resources.
 * Names are resolved in the package that owns a fixed resource.
 */
@com.google.android.gms.common.annotation.a
public class h0 {
    private final Resources a;
    private final String b_4;

    public h0(Context context) {
        b0.k(context);
        a = context.getResources();
        // Names resolve in the package that owns this resource, not necessarily in the caller's
        // own package.
        b_4 = a.getResourcePackageName(com.google.android.gms.common.i_2.b.a);
    }

    @com.google.android.gms.common.annotation.a
    public @javax.annotation.j_2 String a(String name) {
        int id = a.getIdentifier(name, "string", b_4);
        // getIdentifier returns 0 when no string of that name exists, so a missing name yields
        // null rather than an exception.
        if (id == 0) {
            return null;
        }
        return a.getString(id);
    }
}
