/*
 * Offers an extension-registration hook that leaves the given registry unchanged.
 */
package com.google.firestore.v1;

public final class k1 {
    private k1() {
    }

    public static void a(com.google.protobuf.j0 registry) {
    }
}
