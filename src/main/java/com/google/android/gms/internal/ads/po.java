/*
 * Error listener that logs the failed URL with the error text and then passes null to the qo
 * callback. The no loader argument is not stored.
 */
package com.google.android.gms.internal.ads;

final class po implements c7 {
    private final String a;
    private final qo b;

    po(no loader, String url, qo callback) {
        this.b = callback;
        this.a = url;
    }

    @Override
    public final void a(zzao error) {
        String url = this.a;
        String errorMessage = error.toString();
        aq.i("Failed to load URL: " + url + "\n" + errorMessage);
        this.b.b(null);
    }
}
