/*
 * Builds a DownloadListenerAdapter by handing a fresh instance to the caller's lambda and
 * returning that same instance. A null lambda fails the not-null check before any adapter is
 * created.
 */
package com.elrovio.material.download.event;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class DownloadBuilderKt {
    @NotNull
    public static final DownloadListenerAdapter buildDownload(@NotNull Function1<? super DownloadListenerAdapter, Unit> content) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(30107);
        Intrinsics.checkParameterIsNotNull(content, "content");
        DownloadListenerAdapter listener = new DownloadListenerAdapter();
        content.invoke(listener);
        com.renvozo.library.appcia.anr.AnrTracer.exit(30107);
        return listener;
    }
}
