package com.google.android.gms.internal.ads;

/**
 * b passes a message to aq.f only while the t1.b flag is true; a() returns that same flag.
 */
public final class ok {
    public static void b(String str) {
        if (t1.b.a().booleanValue()) {
            aq.f(str);
        }
    }

    public static boolean a() {
        return t1.b.a().booleanValue();
    }
}
