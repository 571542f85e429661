/*
 * Function adapter that, given an input, calls f on the lk0 with the stored key and that input,
 * and returns the resulting rq1.
 */
package com.google.android.gms.internal.ads;

final class pk0 implements xp1 {
    private final lk0 a;
    private final String b;

    pk0(lk0 repository, String key) {
        this.a = repository;
        this.b = key;
    }

    @Override
    public final rq1 d(Object input) throws Exception {
        return this.a.f(this.b, input);
    }
}
