package com.google.android.gms.internal.ads;

/**
 * Shared stateless step that returns jq1.g of a new g51 built from the input cast to String.
 */
final class d51 implements xp1 {
    static final xp1 a = new d51();

    private d51() {
    }

    @Override
    public final rq1 d(Object ad) {
        return jq1.g(new g51((String) ad));
    }
}
