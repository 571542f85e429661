/*
 * Carries download lifecycle events to observers through five NoStickLiveData channels: start,
 * progress, success, failure and a separate net-error flag. onStart, onSuccess and onFailed switch
 * to the main thread and set values there, while onProgressChange posts from any thread. onFailed
 * may also raise the net-error flag, and observeNetError turns that flag into a network error
 * dialog for a given lifecycle owner. The same item T is passed through each channel, so observers
 * identify the download by the value they receive.
 */
package com.elrovio.material.download.event;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.elrovio.beautyfilter.NoStickLiveData;
import com.elrovio.beautyplus.util.NetUtil;
import com.elrovio.util.MainThreadUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 效果的下载结果回调，包括成功、失败、开始、进度改变
 */
public final class DownloadEventHolder<T> {
    @NotNull
    private final NoStickLiveData<T> progressChangeEvent = new NoStickLiveData<>();
    @NotNull
    private final NoStickLiveData<T> successEvent = new NoStickLiveData<>();
    @NotNull
    private final NoStickLiveData<T> startEvent = new NoStickLiveData<>();
    @NotNull
    private final NoStickLiveData<T> failedEvent = new NoStickLiveData<>();
    /**
     * Private with no getter, so only observeNetError can observe it. The only value ever posted
     * to it is TRUE.
     */
    private final NoStickLiveData<Boolean> netErrorEvent = new NoStickLiveData<>();

    // Default-argument entry: bit 4 of the mask means needCheckNetError was left out and is true.
    public static void onFailed$default(DownloadEventHolder holder, Object t, Throwable e, boolean needCheckNetError, int mask, Object marker) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(18939);
        // For example, mask 4 means the flag was omitted and forces true, while mask 0 keeps the
        // passed flag.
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
        // Running on the main thread allows setValue below. The failure is delivered before any
        // net-error check runs.
        MainThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(10173);
                DownloadEventHolder.this.getFailedEvent().setValue(t);
                // Skipped when the caller opts out or no throwable is given, so a failure without
                // a cause never opens the dialog.
                if (needCheckNetError && e != null) {
                    // an io failure or a missing network counts as a net error
                    boolean netError = NetUtil.isIoException(e)
                            || !com.renvozo.library.optimus.apm.network.NetworkUtils.isNetworkEnable(app.util.AppContextHolder.getContext());
                    if (netError) {
                        // postValue rather than setValue, so the flag reaches observers on a later
                        // main-thread pass, after the failed event.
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
        // postValue lets progress be reported from a worker thread without first switching to the
        // main thread.
        this.progressChangeEvent.postValue(t);
        com.renvozo.library.appcia.anr.AnrTracer.exit(18936);
    }

    public final void onStart(@Nullable T t) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(18935);
        MainThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                com.renvozo.library.appcia.anr.AnrTracer.enter(6296);
                // The start item is also pushed into the progress channel, so progress observers
                // see it from its first state.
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
                // Set on the main thread, like start and failure.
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
        // Each call attaches a fresh ErrorDialogObserver that keeps this context for showing the
        // dialog.
        this.netErrorEvent.observeLatest(owner, new ErrorDialogObserver(context));
        com.renvozo.library.appcia.anr.AnrTracer.exit(18940);
    }
}
