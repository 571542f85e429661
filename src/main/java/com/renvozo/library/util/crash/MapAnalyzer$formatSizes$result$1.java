package com.renvozo.library.util.crash;

import java.util.Comparator;

import kotlin.Pair;

/**
 * Orders (category, size) pairs by size, largest first, for the maps report.
 */
final class MapAnalyzer$formatSizes$result$1 implements Comparator<Pair<String, Long>> {
    static final MapAnalyzer$formatSizes$result$1 INSTANCE = new MapAnalyzer$formatSizes$result$1();

    @Override
    public int compare(Pair<String, Long> first, Pair<String, Long> second) {
        return Long.compare(second.getSecond(), first.getSecond());
    }
}
