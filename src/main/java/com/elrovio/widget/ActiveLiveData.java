/*
 * Adds hooks for when a LiveData gains its first observer and when it loses its last; both do
 * nothing here and are meant to be overridden. The add methods sample hasObservers before
 * registering and removeObserver checks it after removing, so each hook fires only on a
 * zero-to-one or one-to-zero change.
 */
package com.elrovio.widget;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.renvozo.library.appcia.anr.AnrTracer;

public class ActiveLiveData<T> extends LiveData<T> {
    protected void onFirstObserver() {
        AnrTracer.enter(11450);
        AnrTracer.exit(11450);
    }

    protected void onLastObserverRemoved() {
        AnrTracer.enter(11449);
        AnrTracer.exit(11449);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        AnrTracer.enter(11446);
        // Must be read before super.observe, after which hasObservers is always true.
        boolean needActive = !hasObservers();
        super.observe(owner, observer);
        if (needActive) {
            onFirstObserver();
        }
        AnrTracer.exit(11446);
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        AnrTracer.enter(11447);
        boolean needActive = !hasObservers();
        super.observeForever(observer);
        if (needActive) {
            onFirstObserver();
        }
        AnrTracer.exit(11447);
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        AnrTracer.enter(11448);
        super.removeObserver(observer);
        if (!hasObservers()) {
            onLastObserverRemoved();
        }
        AnrTracer.exit(11448);
    }
}
