package com.renvozo.library.util.crash;

import android.util.ArrayMap;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Adds the size reported for a map category to the running total of that category.
 */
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
