/*
 * Class implementing j12 for zzcb that declares no members of its own.
 */
package com.google.android.gms.internal.ads;

final class li0 implements j12<zzcb> {
}
