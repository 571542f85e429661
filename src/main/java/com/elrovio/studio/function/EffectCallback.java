package com.elrovio.studio.function;

import android.graphics.Bitmap;

import com.elrovio.studio.effect.StudioEffect;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EffectCallback {

    /* Default method bodies generated for the Kotlin interface. */
    public static final class DefaultImpls {
        public static void cancelEffect(EffectCallback $this) {
            AnrTracer.methodEnter(40008);
            AnrTracer.methodExit(40008);
        }

        public static void confirmEffect(EffectCallback $this, @NotNull StudioEffect imageResult, @Nullable Bitmap bitmap, boolean inWorkThread) {
            AnrTracer.methodEnter(40006);
            Intrinsics.checkParameterIsNotNull(imageResult, "imageResult");
            AnrTracer.methodExit(40006);
        }

        public static /* synthetic */ void confirmEffect$default(EffectCallback effectCallback, StudioEffect studioEffect, Bitmap bitmap, boolean inWorkThread, int mask, Object handler) {
            AnrTracer.methodEnter(40007);
            if (handler == null) {
                if ((mask & 2) != 0) {
                    bitmap = null;
                }
                if ((mask & 4) != 0) {
                    inWorkThread = false;
                }
                effectCallback.confirmEffect(studioEffect, bitmap, inWorkThread);
                AnrTracer.methodExit(40007);
                return;
            }
            UnsupportedOperationException exception = new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: confirmEffect");
            AnrTracer.methodExit(40007);
            throw exception;
        }
    }

    void cancelEffect();

    void confirmEffect(@NotNull StudioEffect imageResult, @Nullable Bitmap bitmap, boolean inWorkThread);
}
