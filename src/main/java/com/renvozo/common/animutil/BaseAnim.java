package com.renvozo.common.animutil;

import android.animation.Animator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 动画管理类。
 *
 */
public abstract class BaseAnim {
    private long delay;

    @Nullable
    private Function1<? super Animator, Unit> onCancel;

    @Nullable
    private Function1<? super Animator, Unit> onEnd;

    @Nullable
    private Function1<? super Animator, Unit> onEndBefore;

    @Nullable
    private Function1<? super Animator, Unit> onRepeat;

    @Nullable
    private Function1<? super Animator, Unit> onStart;

    @Nullable
    private Function1<? super Animator, Unit> onStartBefore;

    @NotNull
    private Interpolator interceptor = new LinearInterpolator();
    private long duration = 200;

    /**
     * Forwards animator events to the callbacks; the "before" callbacks run ahead of the main ones.
     */
    public final class AnimListener implements Animator.AnimatorListener {
        AnimListener() {
        }

        @Override // android.animation.Animator.AnimatorListener
        public void onAnimationCancel(@Nullable Animator animator) {
            AnrTracer.enter(62119);
            if (animator != null) {
                Function1<Animator, Unit> callback = BaseAnim.this.getOnCancel();
                if (callback != null) {
                    Unit result = callback.invoke(animator);
                }
            }
            AnrTracer.exit(62119);
        }

        @Override // android.animation.Animator.AnimatorListener
        public void onAnimationEnd(@Nullable Animator animator) {
            AnrTracer.enter(62118);
            if (animator != null) {
                Function1<Animator, Unit> callback = BaseAnim.this.getOnEndBefore();
                if (callback != null) {
                    Unit result = callback.invoke(animator);
                }
            }
            if (animator != null) {
                Function1<Animator, Unit> callback = BaseAnim.this.getOnEnd();
                if (callback != null) {
                    Unit result = callback.invoke(animator);
                }
            }
            AnrTracer.exit(62118);
        }

        @Override // android.animation.Animator.AnimatorListener
        public void onAnimationRepeat(@Nullable Animator animator) {
            AnrTracer.enter(62117);
            if (animator != null) {
                Function1<Animator, Unit> callback = BaseAnim.this.getOnRepeat();
                if (callback != null) {
                    Unit result = callback.invoke(animator);
                }
            }
            AnrTracer.exit(62117);
        }

        @Override // android.animation.Animator.AnimatorListener
        public void onAnimationStart(@Nullable Animator animator) {
            AnrTracer.enter(62120);
            if (animator != null) {
                Function1<Animator, Unit> callback = BaseAnim.this.getOnStartBefore();
                if (callback != null) {
                    Unit result = callback.invoke(animator);
                }
            }
            if (animator != null) {
                Function1<Animator, Unit> callback = BaseAnim.this.getOnStart();
                if (callback != null) {
                    Unit result = callback.invoke(animator);
                }
            }
            AnrTracer.exit(62120);
        }
    }

    @NotNull
    public abstract Animator getAnimator();

    public final long getDelay() {
        return this.delay;
    }

    public final long getDuration() {
        return this.duration;
    }

    @NotNull
    public final Interpolator getInterceptor() {
        return this.interceptor;
    }

    @Nullable
    public final Function1<Animator, Unit> getOnCancel() {
        return (Function1<Animator, Unit>) this.onCancel;
    }

    @Nullable
    public final Function1<Animator, Unit> getOnEnd() {
        return (Function1<Animator, Unit>) this.onEnd;
    }

    @Nullable
    public final Function1<Animator, Unit> getOnEndBefore() {
        return (Function1<Animator, Unit>) this.onEndBefore;
    }

    @Nullable
    public final Function1<Animator, Unit> getOnRepeat() {
        return (Function1<Animator, Unit>) this.onRepeat;
    }

    @Nullable
    public final Function1<Animator, Unit> getOnStart() {
        return (Function1<Animator, Unit>) this.onStart;
    }

    @Nullable
    public final Function1<Animator, Unit> getOnStartBefore() {
        return (Function1<Animator, Unit>) this.onStartBefore;
    }

    public final void setDelay(long delay) {
        this.delay = delay;
        getAnimator().setStartDelay(this.delay);
    }

    public final void setDuration(long duration) {
        this.duration = duration;
        getAnimator().setDuration(this.duration);
    }

    public final void setInterceptor(@NotNull Interpolator value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.interceptor = value;
        getAnimator().setInterpolator(this.interceptor);
    }

    public final void setOnCancel(@Nullable Function1<? super Animator, Unit> onCancel) {
        this.onCancel = onCancel;
    }

    public final void setOnEnd(@Nullable Function1<? super Animator, Unit> onEnd) {
        this.onEnd = onEnd;
    }

    public final void setOnEndBefore(@Nullable Function1<? super Animator, Unit> onEndBefore) {
        this.onEndBefore = onEndBefore;
    }

    public final void setOnRepeat(@Nullable Function1<? super Animator, Unit> onRepeat) {
        this.onRepeat = onRepeat;
    }

    public final void setOnStart(@Nullable Function1<? super Animator, Unit> onStart) {
        this.onStart = onStart;
    }

    public final void setOnStartBefore(@Nullable Function1<? super Animator, Unit> onStartBefore) {
        this.onStartBefore = onStartBefore;
    }

    public abstract void setAnimator(@NotNull Animator animator);

    public final boolean isRunning() {
        return getAnimator().isRunning();
    }

    public final void bindListener() {
        getAnimator().addListener(new AnimListener());
    }

    public final void cancel() {
        getAnimator().cancel();
    }

    public final void end() {
        getAnimator().end();
    }

    public final void start() {
        if (getAnimator().isRunning()) {
            return;
        }
        getAnimator().start();
    }
}
