/*
 * Callback base class; a takes an int and b takes nothing, both empty.
 */
package com.google.android.gms.ads.z;

public class e_2 {
    public void a(int errorCode) {
    }

    public void b() {
    }
}
