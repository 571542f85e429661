package com.elrovio.studio.function;

import android.graphics.Bitmap;

import com.elrovio.studio.effect.StudioEffect;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\bf\u0018\u00002\u00020\u0001J-\u0010\t\u001a\u00020\b2\u0006\u0010\u0003\u001a\u00020\u00022\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u00042\b\b\u0002\u0010\u0007\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\t\u0010\nJ\u000f\u0010\u000b\u001a\u00020\bH\u0016\u00a2\u0006\u0004\b\u000b\u0010\f\u00a8\u0006\r", d2 = {"Lcom/elrovio/studio/function/q;", "", "Lcom/elrovio/studio/effect/k;", "imageResult", "Landroid/graphics/Bitmap;", "bitmap", "", "inWorkThread", "Lcotlin/t1;", "b", "(Lcom/elrovio/studio/effect/k;Landroid/graphics/Bitmap;Z)V", "a", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public interface EffectCallback {

    /* Default method bodies generated for the Kotlin interface. */
    @Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 1, 15})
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
