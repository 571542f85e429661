/*
 * Builds an XVideoUIGroup for the stored context and wires each of its request callbacks to the
 * captured XVideoRenderView, so start, pause, seek, position query, full-screen toggle and playing
 * checks from the UI reach that view's player. Every callback reads view.getPlayer() at the moment
 * it runs instead of holding a player from build time, so it acts on whatever player the view
 * holds when the user acts. invoke delegates to createGroup, so each call yields a new group with
 * its own callbacks.
 */
package com.elrovio.video.view;

import android.content.Context;

import com.elrovio.video.XPlayer;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the video UI group and wires its requests to the render view's player.
 */
final class VideoUiGroupProvider extends Lambda implements Function0 {
    /**
     * Context used only to construct the group; the view supplies the player and the full-screen
     * entry hook.
     */
    final Context context;
    final XVideoRenderView view;

    VideoUiGroupProvider(XVideoRenderView view1, Context context1) {
        super(0);
        this.view = view1;
        this.context = context1;
    }

    @NotNull
    public final XVideoUIGroup createGroup() {
        AnrTracer.methodEnter(5450);
        XVideoUIGroup group = new XVideoUIGroup(context, null, 2, null);
        group.setRequestStart(new Function0() {
            @Override
            public Object invoke() {
                AnrTracer.methodEnter(8571);
                startPlayer();
                Unit unit = Unit.INSTANCE;
                AnrTracer.methodExit(8571);
                return unit;
            }


            public final void startPlayer() {
                AnrTracer.methodEnter(8572);
                view.getPlayer().start();
                AnrTracer.methodExit(8572);
            }
        });
        group.setRequestPause(new Function0() {
            @Override
            public Object invoke() {
                AnrTracer.methodEnter(3345);
                pausePlayer();
                Unit unit = Unit.INSTANCE;
                AnrTracer.methodExit(3345);
                return unit;
            }


            public final void pausePlayer() {
                AnrTracer.methodEnter(3346);
                view.getPlayer().pause();
                AnrTracer.methodExit(3346);
            }
        });
        group.setRequestSeekTo(new Function1() {
            @Override
            public Object invoke(Object obj) {
                AnrTracer.methodEnter(8725);
                // Unboxes the seek target from the generic argument; a non-Number argument throws
                // ClassCastException, and null throws NullPointerException.
                invoke(((Number) obj).intValue());
                Unit unit = Unit.INSTANCE;
                AnrTracer.methodExit(8725);
                return unit;
            }


            public final void invoke(int i) {
                AnrTracer.methodEnter(8726);
                // The group's state is set to 0 before the player moves. Then seekTo and
                // syncProgress both receive the same target, so a request for 30000 passes 30000
                // to each.
                group.updateState(0);
                view.getPlayer().seekTo(i);
                view.getPlayer().syncProgress(i);
                AnrTracer.methodExit(8726);
            }
        });
        group.setRequestCurrentPosition(new Function0() {
            @Override
            public Object invoke() {
                AnrTracer.methodEnter(18867);
                notifyPosition();
                Unit unit = Unit.INSTANCE;
                AnrTracer.methodExit(18867);
                return unit;
            }


            public final void notifyPosition() {
                AnrTracer.methodEnter(18868);
                // Answers a position request by pushing the current position into the player's
                // position callback rather than returning it.
                Function1 positionCallback = view.getPlayer().getPositionCallback();
                // The position callback is optional; when none is set, the request does nothing.
                if (positionCallback != null) {
                    positionCallback.invoke(view.getPlayer().getCurrentPosition());
                }
                AnrTracer.methodExit(18868);
            }
        });
        group.setRequestFullScreen(new Function1() {
            @Override
            public Object invoke(Object obj) {
                AnrTracer.methodEnter(34548);
                invoke(((Boolean) obj).booleanValue());
                Unit unit = Unit.INSTANCE;
                AnrTracer.methodExit(34548);
                return unit;
            }


            public final void invoke(boolean z) {
                AnrTracer.methodEnter(34549);
                // True enters full screen through the view's optional enterFullScreen hook, which
                // does nothing when that hook is null. False exits through XPlayer.Companion
                // instead of through the view.
                if (z) {
                    Function0 enterFullScreen = view.getEnterFullScreen();
                    if (enterFullScreen != null) {
                        enterFullScreen.invoke();
                    }
                } else {
                    XPlayer.Companion.exitFullScreen();
                }
                AnrTracer.methodExit(34549);
            }
        });
        group.setPlaying(new Function0() {
            @Override
            public Object invoke() {
                AnrTracer.methodEnter(39600);
                boolean isPlaying = isPlaying();
                AnrTracer.methodExit(39600);
                // The primitive result is boxed because Function0 returns Object; the playing
                // state is read from the player on every call.
                return isPlaying;
            }


            public final boolean isPlaying() {
                AnrTracer.methodEnter(39601);
                boolean playing = view.getPlayer().isPlaying();
                AnrTracer.methodExit(39601);
                return playing;
            }
        });
        AnrTracer.methodExit(5450);
        return group;
    }

    @Override
    public Object invoke() {
        AnrTracer.methodEnter(5449);
        // The group is created on each invoke, so callers that need a single group must keep the
        // result themselves.
        XVideoUIGroup group = createGroup();
        AnrTracer.methodExit(5449);
        return group;
    }
}
