package com.elrovio.camera.xcamera.cover.confirm;

import com.elrovio.beautyplus.adfilter.AdCapture;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

final class ConfirmTransaction$feedbackManager$2 extends Lambda implements Function0 {
    public static final ConfirmTransaction$feedbackManager$2 INSTANCE;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34972);
        INSTANCE = new ConfirmTransaction$feedbackManager$2();
        com.renvozo.library.appcia.anr.AnrTracer.exit(34972);
    }

    ConfirmTransaction$feedbackManager$2() {
        super(0);
    }

    @NotNull
    public final AdCapture create() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34971);
        AdCapture adCapture = new AdCapture();
        com.renvozo.library.appcia.anr.AnrTracer.exit(34971);
        return adCapture;
    }

    @Override
    public Object invoke() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34970);
        AdCapture adCapture = create();
        com.renvozo.library.appcia.anr.AnrTracer.exit(34970);
        return adCapture;
    }
}
