/*
 * Groups three fixed integer counts as public constants; nothing computes them.
 */
package com.elrovio.beautymain.data;

public class BeautyCounts {
    public static final int FIRST_COUNT = 4;
    public static final int SECOND_COUNT = 4;
    public static final int THIRD_COUNT = 2;

}
