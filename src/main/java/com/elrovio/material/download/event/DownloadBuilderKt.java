package com.elrovio.material.download.event;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u001a&\u0010\u0005\u001a\u00020\u00012\u0017\u0010\u0004\u001a\u0013\u0012\u0004\u0012\u00020\u0001\u0012\u0004\u0012\u00020\u00020\0\u00a2\u0006\u0002\b\u0003\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcotlin/Function1;",
        "Lcom/elrovio/material/download/b/d;", "Lcotlin/t1;", "Lcotlin/q;", "content", "a",
        "(Lcotlin/jvm/u/l;)Lcom/elrovio/material/download/b/d;", "app_googleplayRelease"}, k = 2, mv = {1, 1, 15})
public final class DownloadBuilderKt {
    @NotNull
    public static final DownloadListenerAdapter buildListener(@NotNull Function1<? super DownloadListenerAdapter, Unit> content) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(30107);
        Intrinsics.checkParameterIsNotNull(content, "content");
        DownloadListenerAdapter listener = new DownloadListenerAdapter();
        content.invoke(listener);
        com.renvozo.library.appcia.anr.AnrTracer.exit(30107);
        return listener;
    }
}
