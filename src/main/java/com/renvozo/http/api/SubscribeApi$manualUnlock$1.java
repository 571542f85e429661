/*
 * Configures the manual-unlock GET request. It sets the host to the result of getProductCenterHost
 * and attaches the parameter lambda SubscribeApi$manualUnlock$1$1. Unlike the help-tips
 * configuration, it does not call enableLog. A single static INSTANCE is reused, and the Object
 * overload of invoke casts and delegates.
 */
package com.renvozo.http.api;

import app.network.GetRequest2;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.http.dsl.HttpDslKt;

import org.jetbrains.annotations.NotNull;

final class SubscribeApi$manualUnlock$1 extends Lambda implements Function1 {
    public static final SubscribeApi$manualUnlock$1 INSTANCE;

    public final void invoke(@NotNull GetRequest2 receiver) {
        AnrTracer.recordExit(32632);
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        HttpDslKt.setHost(receiver, HttpDslKt.getProductCenterHost(receiver));
        // Passes the shared lambda, not a map, so app_id and gid are defined only in that lambda.
        HttpDslKt.setParameters(receiver, SubscribeApi$manualUnlock$1$1.INSTANCE);
        AnrTracer.recordEnter(32632);
    }

    static {
        AnrTracer.recordExit(32633);
        INSTANCE = new SubscribeApi$manualUnlock$1();
        AnrTracer.recordEnter(32633);
    }

    SubscribeApi$manualUnlock$1() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        AnrTracer.recordExit(32631);
        // A non-GetRequest2 argument throws ClassCastException before the host is set.
        invoke((GetRequest2) object);
        Unit unit = Unit.INSTANCE;
        AnrTracer.recordEnter(32631);
        return unit;
    }
}
