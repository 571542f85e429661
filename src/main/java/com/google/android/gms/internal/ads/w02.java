/*
 * Holds the two v02 extension schemas. b yields the always-present x02 instance. c yields a schema
 * loaded by reflection and fails when it is absent.
 */
package com.google.android.gms.internal.ads;

/**
 * A factory for schemas.
 */
final class w02 {

    private static final v02<?> a = new x02();

    private static final v02<?> b = a();

    private static v02<?> a() {
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
            // Any failure, such as the class not being found or the constructor throwing, leaves b
            // null instead of failing class setup.
            return (v02) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    static v02<?> b() {
        return a;
    }

    static v02<?> c() {
        if (b != null) {
            return b;
        }
        // Reached whenever reflection failed at class load, so every call to c throws.
        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }
}
