/*
 * Base class for album screen parts that keep a reference to their owning BpAlbumActivity and
 * listen to its lifecycle. Each hook is bound to one androidx Lifecycle event and does nothing but
 * record timing markers, so subclasses override only the ones they need.
 */
package com.elrovio.mypage.album;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvozo.library.appcia.anr.AnrTracer;
import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public class BaseAlbumComponent implements LifecycleObserver {
    /**
     * Set once in the constructor after a null check, so getOwner never returns null.
     */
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

    /**
     * These hooks run only after the component has been added as an observer to a Lifecycle.
     */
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

    /**
     * Returns false unless a subclass overrides it.
     */
    public boolean isBlocking() {
        AnrTracer.begin(11936);
        AnrTracer.end(11936);
        return false;
    }
}
