/*
 * Callback interface: a reports a throwable with a string, and b does the same with an added
 * float.
 */
package com.google.android.gms.internal.ads;

public interface rg {
    void a(Throwable th, String str);

    void b(Throwable th, String str, float f);
}
