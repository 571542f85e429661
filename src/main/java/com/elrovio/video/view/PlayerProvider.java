/*
 * Supplies a VideoDecoderPlayer through a zero-argument function: invoke delegates to
 * providePlayer, which asks XPlayer.Companion.obtainPlayer() for the player. Callers that expect a
 * Function0 can use the INSTANCE field, which holds one object created when the class is
 * initialized, and fetch a player only when it is needed.
 */
package com.elrovio.video.view;

import com.elrovio.video.XPlayer;
import com.elrovio.video.decoder.VideoDecoderPlayer;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the player used by {@link XVideoRenderView}.
 */
final class PlayerProvider extends Lambda implements Function0 {
    public static final PlayerProvider INSTANCE;

    static {
        AnrTracer.methodEnter(34754);
        INSTANCE = new PlayerProvider();
        AnrTracer.methodExit(34754);
    }

    PlayerProvider() {
        // super(0) gives the function an arity of zero, matching Function0.
        super(0);
    }

    @NotNull
    public final VideoDecoderPlayer providePlayer() {
        AnrTracer.methodEnter(34753);
        VideoDecoderPlayer player = XPlayer.Companion.obtainPlayer();
        AnrTracer.methodExit(34753);
        return player;
    }

    @Override
    public Object invoke() {
        AnrTracer.methodEnter(34752);
        VideoDecoderPlayer player = providePlayer();
        AnrTracer.methodExit(34752);
        return player;
    }
}
