/*
 * Public no-argument base over t.a that adds nothing further.
 */
package com.google.android.gms.common.internal;

@com.google.android.gms.common.annotation.a
public abstract class j_2 extends t.a {
    @com.google.android.gms.common.annotation.a
    public j_2() {
    }
}
