/*
 * Exposes one manual-unlock query. fetchManualUnlockStatus returns a RequestWrapper for a GET to
 * /v1/manual_unlock, configured by the shared SubscribeApi$manualUnlock$1 instance. The class
 * holds no state.
 */
package com.renvozo.http.api;

import app.http.dsl.HttpDslKt;
import app.http.dsl.RequestWrapper;

import com.elrovio.billing.bean.ManualUnlockStatusInfo;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.jetbrains.annotations.NotNull;

public final class SubscribeApi {

    /**
     * 拉取手动解锁状态
     */
    @NotNull
    public final RequestWrapper<ManualUnlockStatusInfo> fetchManualUnlockStatus() {
        AnrTracer.recordExit(40179);
        RequestWrapper requestWrapper = HttpDslKt.httpGet("/v1/manual_unlock", SubscribeApi$manualUnlock$1.INSTANCE);
        AnrTracer.recordEnter(40179);
        return requestWrapper;
    }
}
