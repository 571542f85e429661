/*
 * Holds one public String constant. The private constructor prevents instances, so the class is
 * used only through its static field.
 */
package com.google.android.gms.common;

@com.google.android.gms.common.annotation.a
@com.google.android.gms.common.internal.e0
public class c_2 {
    @com.google.android.gms.common.annotation.a
    public static final String a = "https://www.googleapis.com/auth/games.firstparty";

    private c_2() {
    }
}
