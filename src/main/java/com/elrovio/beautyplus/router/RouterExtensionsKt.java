/*
 * Static accessors that each read one named parameter from a RouterEntity: content, category,
 * style and type. Each checks the entity for null with a Kotlin intrinsic, whose message names the
 * Kotlin receiver. It then returns getParameter's result unchanged, so a missing key yields
 * whatever getParameter returns for it.
 */
package com.elrovio.beautyplus.router;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class RouterExtensionsKt {
    /**
     * The argument is the entity itself; its name only mirrors the parameter key being read.
     */
    public static final String getContent(@NonNull RouterEntity content) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(19349);
        Intrinsics.checkParameterIsNotNull(content, "$this$content");
        String parameter = content.getParameter("content");
        com.renvozo.library.appcia.anr.AnrTracer.exit(19349);
        return parameter;
    }

    public static final String getCategory(@NonNull RouterEntity category) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(19350);
        Intrinsics.checkParameterIsNotNull(category, "$this$category");
        String parameter = category.getParameter("category");
        com.renvozo.library.appcia.anr.AnrTracer.exit(19350);
        return parameter;
    }

    public static final String getStyle(@NonNull RouterEntity style) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(19351);
        Intrinsics.checkParameterIsNotNull(style, "$this$style");
        String parameter = style.getParameter("style");
        com.renvozo.library.appcia.anr.AnrTracer.exit(19351);
        return parameter;
    }

    public static final String getType(@NonNull RouterEntity type) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(19352);
        Intrinsics.checkParameterIsNotNull(type, "$this$type");
        String parameter = type.getParameter("type");
        com.renvozo.library.appcia.anr.AnrTracer.exit(19352);
        return parameter;
    }
}
