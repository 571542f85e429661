package com.google.android.gms.internal.ads;

public interface ia2 {
    void a(int i);

    void b();

    void c(int i, long j, long j2);
}
