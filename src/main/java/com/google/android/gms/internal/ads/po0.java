/*
 * Empty class that only declares that it implements j12 over zzcf.zza.zzc.
 */
package com.google.android.gms.internal.ads;

final class po0
        implements j12<zzcf.zza.zzc> {

}
