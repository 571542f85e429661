package com.elrovio.material.download.event;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.elrovio.beautyfilter.NoStickLiveData;
import com.elrovio.beautyplus.util.NetUtil;
import com.elrovio.util.MainThreadUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 效果的下载结果回调，包括成功、失败、开始、进度改变
 */
@Metadata(bv = {1, 0, 3}, d1 = "\08\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0003\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u000e\u0018\0*\u0004\b\0\u0010\u00012\u00020\u0002B\u0007\u00a2\u0006\u0004\b!\u0010\"J\u0017\u0010\u0005\u001a\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00018\0\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0017\u0010\u0007\u001a\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00018\0\u00a2\u0006\u0004\b\u0007\u0010\u0006J\u0017\u0010\b\u001a\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00018\0\u00a2\u0006\u0004\b\b\u0010\u0006J+\u0010\r\u001a\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00018\u00002\b\u0010\n\u001a\u0004\u0018\u00010\t2\b\b\u0002\u0010\f\u001a\u00020\u000b\u00a2\u0006\u0004\b\r\u0010\u000eJ\u001d\u0010\u0013\u001a\u00020\u00042\u0006\u0010\u0010\u001a\u00020\u000f2\u0006\u0010\u0012\u001a\u00020\u0011\u00a2\u0006\u0004\b\u0013\u0010\u0014R\u001f\u0010\u001a\u001a\b\u0012\u0004\u0012\u00028\u00000\u00158\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0016\u0010\u0017\u001a\u0004\b\u0018\u0010\u0019R\u001f\u0010\u001c\u001a\b\u0012\u0004\u0012\u00028\u00000\u00158\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0018\u0010\u0017\u001a\u0004\b\u001b\u0010\u0019R\u001f\u0010\u001e\u001a\b\u0012\u0004\u0012\u00028\u00000\u00158\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001d\u0010\u0017\u001a\u0004\b\u0016\u0010\u0019R\u001f\u0010\u001f\u001a\b\u0012\u0004\u0012\u00028\u00000\u00158\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001b\u0010\u0017\u001a\u0004\b\n\u0010\u0019R\u001c\u0010 \u001a\b\u0012\u0004\u0012\u00020\u000b0\u00158\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\n\u0010\u0017\u00a8\u0006#", d2 = {"Lcom/elrovio/material/download/b/a;",
        "T", "", "t", "Lcotlin/t1;", "i", "(Ljava/lang/Object;)V", "h", "j", "", "e", "", "needCheckNetError", "f",
        "(Ljava/lang/Object;Ljava/lang/Throwable;Z)V", "Landroid/content/Context;", "context",
        "Landroidx/lifecycle/LifecycleOwner;", "owner", "k",
        "(Landroid/content/Context;Landroidx/lifecycle/LifecycleOwner;)V",
        "Lcom/elrovio/beautyfilter/NoStickLiveData;", "c", "Lcom/elrovio/beautyfilter/NoStickLiveData;", "d",
        "()Lcom/elrovio/beautyfilter/NoStickLiveData;", "startEvent", "b", "failedEvent", "a", "progressChangeEvent",
        "successEvent", "netErrorEvent", "<init>", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class DownloadEventHolder<T> {
    @NotNull
    private final NoStickLiveData<T> progressChangeEvent = new NoStickLiveData<>();
    @NotNull
    private final NoStickLiveData<T> successEvent = new NoStickLiveData<>();
    @NotNull
    private final NoStickLiveData<T> startEvent = new NoStickLiveData<>();
    @NotNull
    private final NoStickLiveData<T> failedEvent = new NoStickLiveData<>();
    private final NoStickLiveData<Boolean> netErrorEvent = new NoStickLiveData<>();

    // Default-argument entry: bit 4 of the mask means needCheckNetError was left out and is true.
    public static void onFailed$default(DownloadEventHolder holder, Object t, Throwable e, boolean needCheckNetError, int mask, Object marker) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(18939);
        if ((mask & 4) != 0) {
            needCheckNetError = true;
        }
        holder.onFailed(t, e, needCheckNetError);
        com.renvozo.library.appcia.anr.AnrTracer.exit(18939);
    }

    @NotNull
    public final NoStickLiveData<T> getFailedEvent() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(18934);
        NoStickLiveData<T> noStickLiveData = this.failedEvent;
        com.renvozo.library.appcia.anr.AnrTracer.exit(18934);
        return noStickLiveData;
    }

    @NotNull
    public final NoStickLiveData<T> getProgressChangeEvent() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(18931);
        NoStickLiveData<T> noStickLiveData = this.progressChangeEvent;
        com.renvozo.library.appcia.anr.AnrTracer.exit(18931);
        return noStickLiveData;
    }

    @NotNull
    public final NoStickLiveData<T> getStartEvent() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(18933);
        NoStickLiveData<T> noStickLiveData = this.startEvent;
        com.renvozo.library.appcia.anr.AnrTracer.exit(18933);
        return noStickLiveData;
    }

    @NotNull
    public final NoStickLiveData<T> getSuccessEvent() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(18932);
        NoStickLiveData<T> noStickLiveData = this.successEvent;
        com.renvozo.library.appcia.anr.AnrTracer.exit(18932);
        return noStickLiveData;
    }

    public final void onFailed(@Nullable T t, @Nullable Throwable e, boolean needCheckNetError) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(18938);
        MainThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(10173);
                DownloadEventHolder.this.getFailedEvent().setValue(t);
                if (needCheckNetError && e != null) {
                    // an io failure or a missing network counts as a net error
                    boolean netError = NetUtil.isIoException(e)
                            || !com.renvozo.library.optimus.apm.network.NetworkUtils.isNetworkEnable(app.util.AppContextHolder.getContext());
                    if (netError) {
                        netErrorEvent.postValue(Boolean.TRUE);
                    }
                }
                com.renvozo.library.appcia.anr.AnrTracer.exit(10173);
            }
        });
        com.renvozo.library.appcia.anr.AnrTracer.exit(18938);
    }

    public final void onProgressChange(@Nullable T t) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(18936);
        this.progressChangeEvent.postValue(t);
        com.renvozo.library.appcia.anr.AnrTracer.exit(18936);
    }

    public final void onStart(@Nullable T t) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(18935);
        MainThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(6296);
                DownloadEventHolder.this.getStartEvent().setValue(t);
                DownloadEventHolder.this.getProgressChangeEvent().setValue(t);
                com.renvozo.library.appcia.anr.AnrTracer.exit(6296);
            }
        });
        com.renvozo.library.appcia.anr.AnrTracer.exit(18935);
    }

    public final void onSuccess(@Nullable T t) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(18937);
        MainThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(27693);
                DownloadEventHolder.this.getSuccessEvent().setValue(t);
                com.renvozo.library.appcia.anr.AnrTracer.exit(27693);
            }
        });
        com.renvozo.library.appcia.anr.AnrTracer.exit(18937);
    }

    public final void observeNetError(@NotNull Context context, @NotNull LifecycleOwner owner) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(18940);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(owner, "owner");
        this.netErrorEvent.observeLatest(owner, new ErrorDialogObserver(context));
        com.renvozo.library.appcia.anr.AnrTracer.exit(18940);
    }
}
