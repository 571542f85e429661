package com.renvozo.library.devicelevel;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0010\b\n\u0002\b\u000e\"\u0016\u0010\u0003\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0001\u0010\u0002\"\u0016\u0010\u0005\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0004\u0010\u0002\"\u0016\u0010\u0007\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0006\u0010\u0002\"\u0016\u0010\t\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\b\u0010\u0002\"\u0016\u0010\u000b\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\n\u0010\u0002\"\u0016\u0010\r\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\f\u0010\u0002\u00a8\u0006\u000e", d2 = {"",
        "e", "I", "GPU_MAPPING", "c", "MAIN_CPU_MODEL_MAPPING", "f", "CPU_FREQ", "b", "FULL_CPU_MODEL_MAPPING", "d",
        "CPU_PRODUCT_COMPARE", "a", "FALLBACK", "devicelevel_release"}, k = 2, mv = {1, 1, 15})
public final class MappingConstants {
    public static final int CPU_FREQ = 4;
    public static final int CPU_PRODUCT_COMPARE = 2;
    public static final int FALLBACK = -1;
    public static final int FULL_CPU_MODEL_MAPPING = 0;
    public static final int GPU_MAPPING = 3;
    public static final int MAIN_CPU_MODEL_MAPPING = 1;
}
