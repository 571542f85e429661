/*
 * Fills a request parameter map with two fixed entries, soft_id "104" and api_ver 1, through one
 * shared static INSTANCE. The typed invoke does the work, and the Object overload casts its
 * argument and delegates to it, returning Unit.
 */
package com.renvozo.http.api;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

final class OperationApi$operationHelpTips$1$1 extends Lambda implements Function1 {
    public static final OperationApi$operationHelpTips$1$1 INSTANCE;

    public final void invoke(@NotNull HashMap<String, Object> receiver) {
        AnrTracer.recordExit(21657);
        // Rejects a null map before any put, so a null argument fails here and no entry is
        // written.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.put("soft_id", "104");
        receiver.put("api_ver", Integer.valueOf(1));
        AnrTracer.recordEnter(21657);
    }

    static {
        AnrTracer.recordExit(21658);
        INSTANCE = new OperationApi$operationHelpTips$1$1();
        AnrTracer.recordEnter(21658);
    }

    OperationApi$operationHelpTips$1$1() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        AnrTracer.recordExit(21656);
        // Unchecked cast: an argument that is not a HashMap throws ClassCastException before any
        // entry is written.
        invoke((HashMap) object);
        Unit unit = Unit.INSTANCE;
        AnrTracer.recordEnter(21656);
        return unit;
    }
}
