/*
 * Holds the default names tDef and sDef, used in place of an empty target or scope. The is-checks
 * use exact, case-sensitive equals, so null and empty never count as default.
 */
package com.renvozo.library.camera.config;

public class DefaultNames {
    private static final String TARGET_DEFAULT = "tDef";
    private static final String SCOPE_DEFAULT = "sDef";

    public static String getScopeDefault() {
        return SCOPE_DEFAULT;
    }

    public static String getTargetDefault() {
        return TARGET_DEFAULT;
    }

    public static boolean isScopeDefault(String scope) {
        return SCOPE_DEFAULT.equals(scope);
    }

    public static boolean isTargetDefault(String target) {
        return TARGET_DEFAULT.equals(target);
    }
}
