package com.renvozo.library.devicelevel;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0010\b\n\u0002\b\n\"\u0016\u0010\u0003\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0001\u0010\u0002\"\u0016\u0010\u0005\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0004\u0010\u0002\"\u0016\u0010\u0007\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\u0006\u0010\u0002\"\u0016\u0010\t\u001a\u00020\08\u0006@\u0006X\u0086T\u00a2\u0006\u0006\n\u0004\b\b\u0010\u0002\u00a8\u0006\n", d2 = {"",
        "a", "I", "UNINITIALIZED", "b", "SUCCESS", "c", "PARSE_FAILED", "d", "MAPPING_FAILED", "devicelevel_release"}, k = 2, mv = {1,
        1, 15})
public final class StatusCodes {
    public static final int MAPPING_FAILED = 2;
    public static final int PARSE_FAILED = 1;
    public static final int SUCCESS = 0;
    public static final int UNINITIALIZED = -1;
}
