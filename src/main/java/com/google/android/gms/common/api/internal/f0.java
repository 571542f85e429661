/*
 * Pairs an API key with a tasks.l_2 of Boolean created at construction. Whoever holds this object
 * can complete the task and read back the key it concerns.
 */
package com.google.android.gms.common.api.internal;

final class f0 {
    private final z2<?> a;
    private final com.google.android.gms.tasks.l_2<Boolean> b = new com.google.android.gms.tasks.l_2<>();

    public f0(z2<?> apiKey) {
        this.a = apiKey;
    }

    public final com.google.android.gms.tasks.l_2<Boolean> a() {
        return this.b;
    }

    public final z2<?> b() {
        return this.a;
    }
}
