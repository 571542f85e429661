package com.elrovio.camera.xcamera.cover.confirmbottomfunction;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elrovio.util.AsyncUtil;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\u0011\u001a\u00020\u0010\u00a2\u0006\u0004\b\u0012\u0010\u0013J\u0017\u0010\u0005\u001a\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\r\u0010\b\u001a\u00020\u0007\u00a2\u0006\u0004\b\b\u0010\tR#\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00020\n8F@\u0006X\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000b\u0010\f\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u0014"}, d2 = {"Lcom/elrovio/camera/xcamera/cover/confirmbottomfunction/ConfirmBottomFunctionViewModel;", "Landroidx/lifecycle/AndroidViewModel;", "Lcom/elrovio/camera/xcamera/cover/confirmbottomfunction/ConfirmBottomFunction;", "function", "Lcotlin/t1;", "A", "(Lcom/elrovio/camera/xcamera/cover/confirmbottomfunction/ConfirmBottomFunction;)V", "", "z", "()Z", "Landroidx/lifecycle/MutableLiveData;", "a", "Lcotlin/w;", "y", "()Landroidx/lifecycle/MutableLiveData;", "confirmBottomChangeEvent", "Landroid/app/Application;", "application", "<init>", "(Landroid/app/Application;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
        if (getConfirmBottomChangeEvent().getValue() == confirmBottomFunction) {
            AnrTracer.end(32294);
        } else if (AsyncUtil.isMainThread()) {
            getConfirmBottomChangeEvent().setValue(confirmBottomFunction);
            AnrTracer.end(32294);
        } else {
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
