/*
 * Declares a single public static string constant marked non-null; the class has no other members.
 */
package com.renvozo.library.devicelevel.weights;


import org.jetbrains.annotations.NotNull;

public final class CpuConstants {
    @NotNull
    public static final String INVALIDATE_CPU_PRODUCT = "";
}
