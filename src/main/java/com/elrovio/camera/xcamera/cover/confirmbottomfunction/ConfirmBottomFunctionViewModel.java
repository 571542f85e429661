/*
 * Holds the currently selected ConfirmBottomFunction in a lazily created MutableLiveData that
 * observers can watch. setConfirmBottomFunction updates it from any thread, and
 * hasConfirmBottomFunction reports whether a non-null function is held.
 */
package com.elrovio.camera.xcamera.cover.confirmbottomfunction;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elrovio.util.MainThreadUtils;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmBottomFunctionViewModel extends AndroidViewModel {
    @NotNull
    private final Lazy confirmBottomChangeEvent = LazyKt.lazy(ConfirmBottomFunctionViewModel$confirmBottomChangeEvent$2.INSTANCE);

    public ConfirmBottomFunctionViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkParameterIsNotNull(application, "application");
    }

    @NotNull
    public final MutableLiveData<ConfirmBottomFunction> getConfirmBottomChangeEvent() {
        AnrTracer.begin(32293);
        MutableLiveData<ConfirmBottomFunction> mutableLiveData = (MutableLiveData) this.confirmBottomChangeEvent.getValue();
        AnrTracer.end(32293);
        return mutableLiveData;
    }

    public final void setConfirmBottomFunction(@Nullable ConfirmBottomFunction confirmBottomFunction) {
        AnrTracer.begin(32294);
        // This is an identity compare: setting the same reference again does nothing, so observers
        // are not notified twice, and null over null is skipped too.
        if (getConfirmBottomChangeEvent().getValue() == confirmBottomFunction) {
            AnrTracer.end(32294);
        } else if (MainThreadUtils.isOnMainThread()) {
            getConfirmBottomChangeEvent().setValue(confirmBottomFunction);
            AnrTracer.end(32294);
        } else {
            // postValue hands the change to the main thread later, so getValue and
            // hasConfirmBottomFunction may still see the old value right after this returns. A
            // quick second call also runs its identity check against that old value.
            getConfirmBottomChangeEvent().postValue(confirmBottomFunction);
            AnrTracer.end(32294);
        }
    }

    public final boolean hasConfirmBottomFunction() {
        AnrTracer.begin(32295);
        boolean result = getConfirmBottomChangeEvent().getValue() != null;
        AnrTracer.end(32295);
        return result;
    }
}
