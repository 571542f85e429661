/*
 * b turns a kp2 request into a zzve and merges some values with the global configuration from np2;
 * a wraps that zzve and an ad unit id in a zzatw.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

public final class bm2 {
    public static final bm2 a = new bm2();

    @com.google.android.gms.common.util.d0
    protected bm2() {
    }

    public static zzatw a(Context context, kp2 requestData, String adUnitId) {
        return new zzatw(b(context, requestData), adUnitId);
    }

    public static zzve b(Context context, kp2 requestData) {
        List list;
        Date date = requestData.a();
        // A missing date is sent as -1 instead of a timestamp.
        long time = date != null ? date.getTime() : -1;
        String text = requestData.b();
        int number = requestData.e();
        Set set = requestData.f();
        // An empty set becomes null, not an empty list; otherwise the set is copied into an
        // unmodifiable list.
        if (!set.isEmpty()) {
            list = Collections.unmodifiableList(new ArrayList(set));
        } else {
            list = null;
        }
        boolean contextFlag = requestData.n(context);
        Location location = requestData.g();
        Bundle bundle = requestData.k(AdMobAdapter.class);
        zzuw info = null;
        if (requestData.v() != null) {
            String str = "";
            // The zzuw gets v().a() and the string that zm2.i() maps to v().b(), or an empty
            // string when that key is absent.
            if (zm2.i().containsKey(requestData.v().b())) {
                str = (String) zm2.i().get(requestData.v().b());
            }
            info = new zzuw(requestData.v().a(), str);
        }
        boolean flag = requestData.h();
        String label = requestData.l();
        com.google.android.gms.ads.search.b search = requestData.q();
        zzzw searchInfo = search != null ? new zzzw(search) : null;
        String stackInfo = null;
        Context applicationContext = context.getApplicationContext();
        // The stack string is built only when there is an application context; otherwise it stays
        // null.
        if (applicationContext != null) {
            String packageName = applicationContext.getPackageName();
            zm2.a();
            stackInfo = pp.c(Thread.currentThread().getStackTrace(), packageName);
        }
        boolean secondFlag = requestData.m();
        com.google.android.gms.ads.s configuration = np2.s().c();
        // Two numeric settings take the larger of the request and configuration values, so request
        // 0 and configuration 1 give 1. Of the two strings, the greater under dm2.a is kept.
        return new zzve(8, time, bundle, number, list, contextFlag, Math.max(requestData.t(), configuration.b()), flag, label, searchInfo, location, text, requestData.s(), requestData.d(), Collections.unmodifiableList(new ArrayList(requestData.u())), requestData.p(), stackInfo, secondFlag, info, Math.max(requestData.w(), configuration.c()), Collections.max(Arrays.asList(new String[]{requestData.i(), configuration.a()}), dm2.a), requestData.o());
    }

    // Orders two values by their position in the shared list.
    static final int c(String first, String second) {
        // A value not in the list has index -1 and ranks below every listed value. With the list
        // [x, y, z], c(z, x) is 2 - 0 = 2, so z ranks higher.
        List list = com.google.android.gms.ads.s.p;
        return list.indexOf(first) - list.indexOf(second);
    }
}
