/*
 * A no-argument lambda that BCameraTimeLapseHelper passes to LazyKt.lazy, so its sound player is
 * built only when the first tick sound is played. invoke delegates to createSoundPlayer, which
 * creates a new SoundPlayer from the context held by AppContextHolder and the argument 1. The Lazy
 * wrapper caches that player for each helper, and the shared INSTANCE is created once statically.
 */
package com.elrovio.camera.xcamera;

import app.util.AppContextHolder;

import com.elrovio.util.common.SoundPlayer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class BCameraTimeLapseHelper$mSoundPlayer$2 extends Lambda implements Function0 {
    @org.jetbrains.annotations.NotNull
    public final SoundPlayer createSoundPlayer() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39220);
        SoundPlayer soundPlayer = new SoundPlayer(AppContextHolder.getContext(), 1);
        com.renvozo.library.appcia.anr.AnrTracer.exit(39220);
        return soundPlayer;
    }

    @Override
    public Object invoke() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39219);
        SoundPlayer soundPlayer = createSoundPlayer();
        com.renvozo.library.appcia.anr.AnrTracer.exit(39219);
        return soundPlayer;
    }

    public static final BCameraTimeLapseHelper$mSoundPlayer$2 INSTANCE;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(39221);
        INSTANCE = new BCameraTimeLapseHelper$mSoundPlayer$2();
        com.renvozo.library.appcia.anr.AnrTracer.exit(39221);
    }

    BCameraTimeLapseHelper$mSoundPlayer$2() {
        // The arity of 0 matches Function0, since invoke takes no arguments.
        super(0);
    }
}
