/*
 * Holds two private string constants, a strategy name and a source label.
 */
package com.renvozo.library.devicelevel;


public final class LevelStrategyConstants {
    private static final String FALLBACK_SOURCE = "fallback";
    private static final String LEVEL_STRATEGY_NAME = "LevelStrategy";
}
