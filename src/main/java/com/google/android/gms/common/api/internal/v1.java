/*
 * Holds an a1, an integer client id and an h_2 api together; all three are fixed at construction.
 */
package com.google.android.gms.common.api.internal;

public final class v1 {
    public final a1 a;
    public final int b;
    public final com.google.android.gms.common.api.h_2<?> c;

    public v1(a1 client, int clientId, com.google.android.gms.common.api.h_2<?> api) {
        this.a = client;
        this.b = clientId;
        this.c = api;
    }
}
