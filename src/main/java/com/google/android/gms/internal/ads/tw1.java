/*
 * Empty final class declaring j12 over zzebg, with no members of its own.
 */
package com.google.android.gms.internal.ads;

final class tw1 implements j12<zzebg> {
}
