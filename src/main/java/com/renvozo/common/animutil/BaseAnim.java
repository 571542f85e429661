package com.renvozo.common.animutil;

import android.animation.Animator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 动画管理类。
 *
 */
@Metadata(bv = {1, 0, 3}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0013\n\u0002\u0010\t\n\u0002\b\u0010\n\u0002\u0018\u0002\n\u0002\b\u000b\b&\u0018\u00002\u00020\u0001B\u0007¢\u0006\u0004\b<\u0010\u0004J\r\u0010\u0003\u001a\u00020\u0002¢\u0006\u0004\b\u0003\u0010\u0004J\r\u0010\u0005\u001a\u00020\u0002¢\u0006\u0004\b\u0005\u0010\u0004J\r\u0010\u0006\u001a\u00020\u0002¢\u0006\u0004\b\u0006\u0010\u0004J\r\u0010\b\u001a\u00020\u0007¢\u0006\u0004\b\b\u0010\tJ\r\u0010\n\u001a\u00020\u0002¢\u0006\u0004\b\n\u0010\u0004RA\u0010\u0016\u001a!\u0012\u0015\u0012\u0013\u0018\u00010\f¢\u0006\f\b\r\u0012\b\b\u000e\u0012\u0004\b\b(\u000f\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u000b8\0@\0X\u0080\u000e¢\u0006\u0012\n\u0004\b\u0010\u0010\u0011\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015RA\u0010\u001a\u001a!\u0012\u0015\u0012\u0013\u0018\u00010\f¢\u0006\f\b\r\u0012\b\b\u000e\u0012\u0004\b\b(\u000f\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u000b8\u0006@\u0006X\u0086\u000e¢\u0006\u0012\n\u0004\b\u0017\u0010\u0011\u001a\u0004\b\u0018\u0010\u0013\"\u0004\b\u0019\u0010\u0015RA\u0010\u001e\u001a!\u0012\u0015\u0012\u0013\u0018\u00010\f¢\u0006\f\b\r\u0012\b\b\u000e\u0012\u0004\b\b(\u000f\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u000b8\u0006@\u0006X\u0086\u000e¢\u0006\u0012\n\u0004\b\u001b\u0010\u0011\u001a\u0004\b\u001c\u0010\u0013\"\u0004\b\u001d\u0010\u0015RA\u0010 \u001a!\u0012\u0015\u0012\u0013\u0018\u00010\f¢\u0006\f\b\r\u0012\b\b\u000e\u0012\u0004\b\b(\u000f\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u000b8\u0006@\u0006X\u0086\u000e¢\u0006\u0012\n\u0004\b\u0018\u0010\u0011\u001a\u0004\b\u001b\u0010\u0013\"\u0004\b\u001f\u0010\u0015R*\u0010'\u001a\u00020!2\u0006\u0010\"\u001a\u00020!8\u0006@FX\u0086\u000e¢\u0006\u0012\n\u0004\b\u0006\u0010#\u001a\u0004\b\u0017\u0010$\"\u0004\b%\u0010&R\u001c\u0010,\u001a\u00020\f8&@&X¦\u000e¢\u0006\f\u001a\u0004\b(\u0010)\"\u0004\b*\u0010+RA\u0010/\u001a!\u0012\u0015\u0012\u0013\u0018\u00010\f¢\u0006\f\b\r\u0012\b\b\u000e\u0012\u0004\b\b(\u000f\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u000b8\0@\0X\u0080\u000e¢\u0006\u0012\n\u0004\b(\u0010\u0011\u001a\u0004\b-\u0010\u0013\"\u0004\b.\u0010\u0015R*\u00101\u001a\u00020!2\u0006\u0010\"\u001a\u00020!8\u0006@FX\u0086\u000e¢\u0006\u0012\n\u0004\b\n\u0010#\u001a\u0004\b\u0010\u0010$\"\u0004\b0\u0010&R*\u00108\u001a\u0002022\u0006\u0010\"\u001a\u0002028\u0006@FX\u0086\u000e¢\u0006\u0012\n\u0004\b\u0003\u00103\u001a\u0004\b4\u00105\"\u0004\b6\u00107RA\u0010;\u001a!\u0012\u0015\u0012\u0013\u0018\u00010\f¢\u0006\f\b\r\u0012\b\b\u000e\u0012\u0004\b\b(\u000f\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u000b8\u0006@\u0006X\u0086\u000e¢\u0006\u0012\n\u0004\b4\u0010\u0011\u001a\u0004\b9\u0010\u0013\"\u0004\b:\u0010\u0015¨\u0006=", d2 = {"Lcom/renvozo/common/animutil/a;", "", "Lcotlin/t1;", "a", "()V", "y", "b", "", "n", "()Z", "c", "Lcotlin/Function1;", "Landroid/animation/Animator;", "Lcotlin/k0;", "name", "animator", "e", "Lcotlin/jvm/u/l;", "m", "()Lcotlin/jvm/u/l;", "x", "(Lcotlin/jvm/u/l;)V", "onStartBefore", "f", "i", "t", "onEnd", "h", "k", "v", "onRepeat", "s", "onCancel", "", "value", "J", "()J", "q", "(J)V", "duration", "d", "()Landroid/animation/Animator;", "o", "(Landroid/animation/Animator;)V", "anim", "j", "u", "onEndBefore", "p", "delay", "Landroid/view/animation/Interpolator;", "Landroid/view/animation/Interpolator;", "g", "()Landroid/view/animation/Interpolator;", "r", "(Landroid/view/animation/Interpolator;)V", "interceptor", "l", "w", "onStart", "<init>", "modulecommon_release"}, k = 1, mv = {1, 1, 15})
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
                    Unit result = (Unit) callback.invoke(animator);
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
                    Unit result = (Unit) callback.invoke(animator);
                }
            }
            if (animator != null) {
                Function1<Animator, Unit> callback = BaseAnim.this.getOnEnd();
                if (callback != null) {
                    Unit result = (Unit) callback.invoke(animator);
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
                    Unit result = (Unit) callback.invoke(animator);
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
                    Unit result = (Unit) callback.invoke(animator);
                }
            }
            if (animator != null) {
                Function1<Animator, Unit> callback = BaseAnim.this.getOnStart();
                if (callback != null) {
                    Unit result = (Unit) callback.invoke(animator);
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
