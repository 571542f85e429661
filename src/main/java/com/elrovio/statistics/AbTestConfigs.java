/*
 * Supplies four fixed bucket rules through one shared instance; each rule pairs two ids with ten
 * ascending values from 0 to 99, and no value appears in more than one rule.
 */
package com.elrovio.statistics;

import com.renvozo.library.abtest.cache.BucketRule;

import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class AbTestConfigs {
    public static final AbTestConfigs INSTANCE;

    static {
        INSTANCE = new AbTestConfigs();
    }

    private AbTestConfigs() {
    }

    @NotNull
    public final List<BucketRule> getConfigs() {
        // mutableListOf builds a new list on every call, so a caller may change the returned list
        // without affecting later calls.
        return CollectionsKt.mutableListOf(new BucketRule(9586, 1270, new int[]{2, 5, 12, 41, 67, 80, 90, 92, 96, 99}), new BucketRule(9587, 1270, new int[]{0, 7, 15, 31, 39, 51, 60, 77, 88, 97}), new BucketRule(9584, 1270, new int[]{22, 25, 47, 56, 58, 59, 62, 66, 75, 95}), new BucketRule(9585, 1270, new int[]{10, 19, 26, 28, 37, 44, 45, 49, 57, 94}));
    }
}
