/*
 * Configures a GET request for the help-tips call. It sets the host to the result of getCmsHost,
 * attaches the parameter lambda OperationApi$operationHelpTips$1$1, and calls enableLog. One
 * static INSTANCE is reused, and the Object overload of invoke casts and delegates to the typed
 * one.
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

final class OperationApi$operationHelpTips$1 extends Lambda implements Function1 {
    public static final OperationApi$operationHelpTips$1 INSTANCE;

    public final void invoke(@NotNull GetRequest2 receiver) {
        AnrTracer.recordExit(4337);
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        HttpDslKt.setHost(receiver, HttpDslKt.getCmsHost(receiver));
        // Hands over the shared lambda instance, not a filled map, so soft_id and api_ver are
        // defined only in that lambda.
        HttpDslKt.setParameters(receiver, OperationApi$operationHelpTips$1$1.INSTANCE);
        HttpDslKt.enableLog(receiver);
        AnrTracer.recordEnter(4337);
    }

    static {
        AnrTracer.recordExit(4338);
        INSTANCE = new OperationApi$operationHelpTips$1();
        AnrTracer.recordEnter(4338);
    }

    OperationApi$operationHelpTips$1() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        AnrTracer.recordExit(4336);
        // A non-GetRequest2 argument throws ClassCastException before host, parameters or logging
        // are touched.
        invoke((GetRequest2) object);
        Unit unit = Unit.INSTANCE;
        AnrTracer.recordEnter(4336);
        return unit;
    }
}
