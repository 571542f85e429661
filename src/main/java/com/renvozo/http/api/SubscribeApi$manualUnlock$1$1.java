/*
 * Fills the manual-unlock parameter map with app_id "104" and gid, the analytics id from
 * StatisticsAgent. One static INSTANCE is shared, and the Object overload of invoke casts and
 * delegates to the typed one.
 */
package com.renvozo.http.api;

import com.elrovio.statistics.StatisticsAgent;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

final class SubscribeApi$manualUnlock$1$1 extends Lambda implements Function1 {
    public static final SubscribeApi$manualUnlock$1$1 INSTANCE;

    public final void invoke(@NotNull HashMap<String, Object> receiver) {
        AnrTracer.recordExit(20071);
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.put("app_id", "104");
        String str = StatisticsAgent.getAnalyticsId();
        // A null analytics id is replaced with "0", so this method always writes gid. An empty id
        // is passed through unchanged.
        if (str == null) {
            str = "0";
        }
        receiver.put("gid", str);
        AnrTracer.recordEnter(20071);
    }

    static {
        AnrTracer.recordExit(20072);
        INSTANCE = new SubscribeApi$manualUnlock$1$1();
        AnrTracer.recordEnter(20072);
    }

    SubscribeApi$manualUnlock$1$1() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        AnrTracer.recordExit(20070);
        // Unchecked cast: a non-HashMap argument throws ClassCastException before app_id is
        // written.
        invoke((HashMap) object);
        Unit unit = Unit.INSTANCE;
        AnrTracer.recordEnter(20070);
        return unit;
    }
}
