/*
 * Declares settings keyed by string names, each with a default value: boolean switches, a backend
 * address string and a timeout of 10000 as a long, plus a reporting method whose body does
 * nothing.
 */
package com.google.android.gms.internal.ads;

public final class e1 {
    private static y0<Boolean> a = z0.d("gads:consent:gmscore:dsid:enabled", true);
    private static y0<Boolean> b = z0.d("gads:consent:gmscore:lat:enabled", true);
    private static y0<String> c =
            new z0<>("gads:consent:gmscore:backend_url", "https://adservice.google.com/getconfig/pubvendors", a1.d);
    private static y0<Long> d =
            new z0<>("gads:consent:gmscore:time_out", 10000L, a1.b);

    /**
     * A flag to enable consent reporting.
     */
    private static y0<Boolean> e = z0.d("gads:consent:gmscore:enabled", true);

    public static final void a(e2 consentSignal) {
    }
}
