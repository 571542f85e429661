/*
 * Holds a package name, a service name, a boolean and an int for one connection target. Despite
 * the crossed field names, a returns the package name and c returns the service name.
 */
package com.google.android.gms.common.internal;

import androidx.annotation.NonNull;

public final class g1 {
    @NonNull
    private final String b;
    @NonNull
    private final String a;
    private final boolean d;
    private final int c;

    public g1(@NonNull String packageName, @NonNull String serviceName, boolean trusted, int flags) {
        this.b = packageName;
        this.a = serviceName;
        this.d = trusted;
        // The flags argument is not used; the stored flags are always 129.
        this.c = 129;
    }

    @NonNull
    final String a() {
        return this.b;
    }

    final int b() {
        return this.c;
    }

    @NonNull
    final String c() {
        return this.a;
    }
}
