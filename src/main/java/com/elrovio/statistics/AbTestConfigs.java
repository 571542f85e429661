package com.elrovio.statistics;

import com.renvozo.library.abtest.cache.BucketRule;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;

import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u0014\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u0013\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00030\u0002\u00a2\u0006\u0004\b\u0004\u0010\u0005\u00a8\u0006\b"}, d2 = {"Lcom/elrovio/statistics/p;", "", "", "Lcom/renvozo/library/abtest/f/b;", "a", "()Ljava/util/List;", "<init>", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class AbTestConfigs {
    public static final AbTestConfigs INSTANCE;

    static {
        INSTANCE = new AbTestConfigs();
    }

    private AbTestConfigs() {
    }

    @NotNull
    public final List<BucketRule> getConfigs() {
        return CollectionsKt.mutableListOf(new BucketRule(9586, 1270, new int[]{2, 5, 12, 41, 67, 80, 90, 92, 96, 99}), new BucketRule(9587, 1270, new int[]{0, 7, 15, 31, 39, 51, 60, 77, 88, 97}), new BucketRule(9584, 1270, new int[]{22, 25, 47, 56, 58, 59, 62, 66, 75, 95}), new BucketRule(9585, 1270, new int[]{10, 19, 26, 28, 37, 44, 45, 49, 57, 94}));
    }
}
