package com.google.android.gms.ads.z;

public interface b {

    /** Default instance with an empty type and an amount of 1. */
    b a = new g_2();

    String getType();

    int r();
}
