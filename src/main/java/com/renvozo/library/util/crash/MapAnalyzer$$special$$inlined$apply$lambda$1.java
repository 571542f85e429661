package com.renvozo.library.util.crash;

import android.util.ArrayMap;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Adds the size reported for a map category to the running total of that category.
 */
@Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\u0002\u0010\u000e\n\0\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\b\u001a\u00020\u00042\u0006\u0010\u0001\u001a\u00020\u00002\u0006\u0010\u0003\u001a\u00020\u0002H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"",
        "key", "", "value", "Lcotlin/t1;", "invoke", "(Ljava/lang/String;J)V",
        "com/renvozo/library/util/crash/MapAnalyzer$analysisMapsFromFile$2$1$2", "<anonymous>"}, k = 3, mv = {1, 1, 15})
final class MapAnalyzer$$special$$inlined$apply$lambda$1 extends Lambda implements Function2 {
    final ArrayMap $map$inlined;

    MapAnalyzer$$special$$inlined$apply$lambda$1(ArrayMap map) {
        super(2);
        $map$inlined = map;
    }

    @Override
    public Object invoke(Object key, Object value) {
        AnrTracer.begin(36512);
        invoke((String) key, ((Number) value).longValue());
        Unit result = Unit.INSTANCE;
        AnrTracer.end(36512);
        return result;
    }

    public final void invoke(@NotNull String key, long value) {
        AnrTracer.begin(36513);
        Intrinsics.checkParameterIsNotNull(key, "key");
        Long current = (Long) $map$inlined.get(key);
        if (current == null) {
            current = 0L;
        }
        long longValue = current;
        ((Map) $map$inlined).put(key, value + longValue);
        AnrTracer.end(36513);
    }
}
