/*
 * Interface whose methods take event-style calls of two strings plus a Bundle, register s6
 * listeners through n and p and an interceptor through o, return strings or a long from getters,
 * and answer map or list queries keyed by two strings.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface u7 {
    void U0(String first, String second, Bundle bundle, long value);

    void a(String text);

    String b();

    void b0(Bundle bundle);

    long c();

    String d();

    String e();

    Object f(int type);

    void g(String text);

    Map<String, Object> h(String first, String second, boolean flag);

    List<Bundle> i(String first, String second);

    void j(String first, String second, Bundle bundle);

    int k(String text);

    void l(boolean enabled);

    void m(String first, String second, Object value);

    void m0(boolean enabled);

    void n(s6 listener);

    void o(t6 interceptor);

    void o0(String first, String second, Bundle bundle);

    void p(s6 listener);

    String zza();
}
