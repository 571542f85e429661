package com.elrovio.util.notch;

import java.lang.reflect.Method;

/**
 * Reads Android system properties (android.os.SystemProperties, a hidden class) through
 * reflection; an unknown key or a failed lookup reads as an empty string.
 */
public class SystemProperties2 {
    private static final SystemProperties2 INSTANCE = new SystemProperties2();

    private SystemProperties2() {
    }

    public static SystemProperties2 getInstance() {
        return INSTANCE;
    }

    public String get(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }
}
