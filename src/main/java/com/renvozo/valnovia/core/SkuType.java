/*
 * Provides the two SKU type strings as compile-time constants.
 */
package com.renvozo.valnovia.core;

public class SkuType {
    public static final String SKU_TYPE_SUBS = "subs";
    public static final String SKU_TYPE_INAPP = "inapp";
}
