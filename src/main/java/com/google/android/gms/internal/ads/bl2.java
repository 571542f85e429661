/*
 * Implements j12 for zzty.zzb.zzb_2 and has nothing besides an empty constructor.
 */
package com.google.android.gms.internal.ads;

final class bl2 implements j12<zzty.zzb.zzb_2> {
    bl2() {
    }
}
