package com.elrovio.mypage.album;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvozo.library.appcia.anr.AnrTracer;
import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\b\b\u0016\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u0011\u001a\u00020\f\u00a2\u0006\u0004\b\u0012\u0010\u0013J\u000f\u0010\u0003\u001a\u00020\u0002H\u0017\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0005\u001a\u00020\u0002H\u0017\u00a2\u0006\u0004\b\u0005\u0010\u0004J\u000f\u0010\u0006\u001a\u00020\u0002H\u0017\u00a2\u0006\u0004\b\u0006\u0010\u0004J\u000f\u0010\u0007\u001a\u00020\u0002H\u0017\u00a2\u0006\u0004\b\u0007\u0010\u0004J\u000f\u0010\b\u001a\u00020\u0002H\u0017\u00a2\u0006\u0004\b\b\u0010\u0004J\u000f\u0010\n\u001a\u00020\tH\u0016\u00a2\u0006\u0004\b\n\u0010\u000bR\u0019\u0010\u0011\u001a\u00020\f8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\r\u0010\u000e\u001a\u0004\b\u000f\u0010\u0010\u00a8\u0006\u0014"}, d2 = {"Lcom/elrovio/mypage/album/BaseAlbumComponent;", "Landroidx/lifecycle/LifecycleObserver;", "Lcotlin/t1;", "onCreate", "()V", "onResume", "onPause", "onStop", "onDestroy", "", "e", "()Z", "Lcom/elrovio/mypage/album/BpAlbumActivity;", "a", "Lcom/elrovio/mypage/album/BpAlbumActivity;", "c", "()Lcom/elrovio/mypage/album/BpAlbumActivity;", "owner", "<init>", "(Lcom/elrovio/mypage/album/BpAlbumActivity;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public class BaseAlbumComponent implements LifecycleObserver {
    @NotNull
    private final BpAlbumActivity owner;

    public BaseAlbumComponent(@NotNull BpAlbumActivity owner) {
        Intrinsics.checkParameterIsNotNull(owner, "owner");
        this.owner = owner;
    }

    @NotNull
    public final BpAlbumActivity getOwner() {
        AnrTracer.begin(11937);
        BpAlbumActivity bpAlbumActivity = this.owner;
        AnrTracer.end(11937);
        return bpAlbumActivity;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        AnrTracer.begin(11931);
        AnrTracer.end(11931);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        AnrTracer.begin(11932);
        AnrTracer.end(11932);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        AnrTracer.begin(11933);
        AnrTracer.end(11933);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        AnrTracer.begin(11934);
        AnrTracer.end(11934);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        AnrTracer.begin(11935);
        AnrTracer.end(11935);
    }

    public boolean onBackPressed() {
        AnrTracer.begin(11936);
        AnrTracer.end(11936);
        return false;
    }
}
