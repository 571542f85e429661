/*
 * Extension registration entry point that registers nothing and leaves the given registry
 * unchanged.
 */
package com.google.firestore.v1;

import com.google.protobuf.ExtensionRegistryLite;

public final class RegistryUtils {
    private RegistryUtils() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
