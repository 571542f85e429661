/*
 * Subclass of i31 with no members; the hd1 argument is ignored.
 */
package com.google.android.gms.internal.ads;

final class id1 extends i31 {

    id1(hd1 outer) {
    }
};
