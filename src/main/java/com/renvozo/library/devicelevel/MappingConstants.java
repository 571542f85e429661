/*
 * Integer codes 0 to 4 label distinct mapping methods, and -1 marks the fallback path.
 */
package com.renvozo.library.devicelevel;


public final class MappingConstants {
    public static final int CPU_FREQ = 4;
    public static final int CPU_PRODUCT_COMPARE = 2;
    public static final int FALLBACK = -1;
    public static final int FULL_CPU_MODEL_MAPPING = 0;
    public static final int GPU_MAPPING = 3;
    public static final int MAIN_CPU_MODEL_MAPPING = 1;
}
