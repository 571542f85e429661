package com.elrovio.camera.xcamera.cover.confirm;

import com.elrovio.beautyplus.adfilter.AdCapture;

import kotlin.Metadata;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"Lcom/elrovio/beautyplus/m0/a;", "invoke", "()Lcom/elrovio/beautyplus/m0/a;", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
