/*
 * Fixed set of five shared levels, 3 to 7; the private constructor prevents other values, so
 * instances can be compared by identity.
 */
package com.renvozo.library.analytics;

public final class Level {

    public static final Level LEVEL_7 = new Level(7);
    public static final Level LEVEL_6 = new Level(6);
    public static final Level LEVEL_5 = new Level(5);
    public static final Level LEVEL_4 = new Level(4);
    public static final Level LEVEL_3 = new Level(3);

    final int value;

    private Level(int value) {
        this.value = value;
    }
}
