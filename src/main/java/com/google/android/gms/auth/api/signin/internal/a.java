/*
 * Accumulates a hash. The value starts at 1, and each a or c call multiplies it by 31 and adds
 * either the object's hashCode (0 for null) or 1 or 0 for a boolean.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.util.d0;

public class a {
    @d0
    private static int b = 31;
    private int a = 1;

    @com.google.android.gms.common.annotation.a
    public a a(Object obj) {
        int multiplier = b;
        int current = this.a;
        this.a = (multiplier * current) + (obj == null ? 0 : obj.hashCode());
        return this;
    }

    @com.google.android.gms.common.annotation.a
    public int b() {
        return this.a;
    }

    public final a c(boolean z) {
        // For example, a(null) then c(true) gives 1*31+0 = 31, then 31*31+1 = 962.
        this.a = (b * this.a) + (!z ? 0 : 1);
        return this;
    }
}
