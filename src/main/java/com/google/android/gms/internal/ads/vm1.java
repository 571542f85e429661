/*
 * Empty package-private class that declares j12 for zzdqi.zza and adds no members.
 */
package com.google.android.gms.internal.ads;

final class vm1 implements j12<zzdqi.zza> {
}
