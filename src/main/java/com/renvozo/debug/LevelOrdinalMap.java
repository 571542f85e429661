/*
 * Builds, once at class load, a table that maps each Logger.LoggerLevel ordinal to a fixed code
 * from 1 (NONE) to 6 (ERROR); slots for any other level stay 0.
 */
package com.renvozo.debug;

import com.renvozo.library.appcia.anr.AnrTracer;

class LevelOrdinalMap {
    static final int[] levelOrdinals;

    static {
        AnrTracer.enter(57434);
        // The array is sized to the enum's constant count, so every ordinal indexes in bounds.
        // Each store has its own NoSuchFieldError catch, so a constant missing at run time leaves
        // only its own slot at 0.
        levelOrdinals = new int[Logger.LoggerLevel.values().length];
        try {
            levelOrdinals[Logger.LoggerLevel.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            levelOrdinals[Logger.LoggerLevel.VERBOSE.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            levelOrdinals[Logger.LoggerLevel.INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            levelOrdinals[Logger.LoggerLevel.DEBUG.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            levelOrdinals[Logger.LoggerLevel.WARNING.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            levelOrdinals[Logger.LoggerLevel.ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        AnrTracer.exit(57434);
    }
}
