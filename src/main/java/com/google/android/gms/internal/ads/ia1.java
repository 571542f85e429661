/*
 * run subtracts the stored start b from p.j().elapsedRealtime() and passes "Signal runtime :
 * <class name> = <difference>" to sm.m.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.p;

final class ia1 implements Runnable {
    private final ga1 a;
    private final long b;

    ia1(ga1 signal2, long j) {
        this.a = signal2;
        this.b = j;
    }

    @Override
    public final void run() {
        ga1 signal2 = this.a;
        long j = this.b;
        String canonicalName = signal2.getClass().getCanonicalName();
        long elapsedRealtime = p.j().elapsedRealtime();
        // For an anonymous class getCanonicalName returns null, which prints as "null", giving a
        // capacity of 4 + 40.
        StringBuilder sb = new StringBuilder(String.valueOf(canonicalName).length() + 40);
        sb.append("Signal runtime : ");
        sb.append(canonicalName);
        sb.append(" = ");
        sb.append(elapsedRealtime - j);
        sm.m(sb.toString());
    }
}
