package com.renvozo.library.util.crash;

import android.util.ArrayMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Takes one line of the live maps listing: its size is added to its category in the map and to the
 * running total.
 */
final class MapAnalyzer$analysisMapsRealTime$1 extends Lambda<Unit> implements Function1<String, Unit> {
    final Ref.LongRef total;
    final ArrayMap<String, Long> sizes;

    MapAnalyzer$analysisMapsRealTime$1(Ref.LongRef total, ArrayMap sizes) {
        super(1);
        this.total = total;
        this.sizes = sizes;
    }

    @Override
    public Unit invoke(String line) {
        final MapAnalyzer$$special$$inlined$apply$lambda$1 addSize = new MapAnalyzer$$special$$inlined$apply$lambda$1(sizes);
        MapAnalyzer.access$parseLine(MapAnalyzer.instance, line, new Function2<String, Long, Unit>() {
            @Override
            public Unit invoke(String key, Long size) {
                total.element += size;
                addSize.invoke(key, size.longValue());
                return Unit.INSTANCE;
            }
        });
        return Unit.INSTANCE;
    }
}
