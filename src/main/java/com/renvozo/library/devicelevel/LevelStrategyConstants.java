package com.renvozo.library.devicelevel;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0010\u000e\n\u0002\b\u0006\"\u0016\u0010\u0003\u001a\u00020\08\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0001\u0010\u0002\"\u0016\u0010\u0005\u001a\u00020\08\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0004\u0010\u0002\u00a8\u0006\u0006", d2 = {"",
        "b", "Ljava/lang/String;", "DEFAULT_LEVEL_SOURCE", "a", "COMPUTER_HANDLER_THREAD_NAME", "devicelevel_release"}, k = 2, mv = {1,
        1, 15})
public final class LevelStrategyConstants {
    private static final String FALLBACK_SOURCE = "fallback";
    private static final String LEVEL_STRATEGY_NAME = "LevelStrategy";
}
