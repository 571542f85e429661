/*
 * Static hook that takes an extension registry and does nothing with it.
 */
package com.google.firestore.v1;

import com.google.protobuf.ExtensionRegistryLite;

public final class b0 {
    private b0() {
    }

    // Nothing to register.
    public static void a(ExtensionRegistryLite registry) {
    }
}
