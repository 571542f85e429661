/*
 * Declares a package-private class implementing j12 for zzeag that adds no members.
 */
package com.google.android.gms.internal.ads;

final class vv1 implements j12<zzeag> {
}
