package com.elrovio.studio.formula;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class FormulaStoreViewModel extends AndroidViewModel {
    private int selectTag = -6;
    @org.jetbrains.annotations.NotNull
    private final Lazy<MutableLiveData<List<FormulaCategory>>> tagDataEvent = LazyKt.lazy(FormulaStoreViewModel$tagDataEvent$2.INSTANCE);
    @org.jetbrains.annotations.NotNull
    private final Lazy<MutableLiveData<Integer>> subscribeEvent = LazyKt.lazy(FormulaStoreViewModel$subscribeEvent$2.INSTANCE);
    @org.jetbrains.annotations.NotNull
    private final Lazy<MutableLiveData<Boolean>> subscribeResultEvent = LazyKt.lazy(FormulaStoreViewModel$subscribeResultEvent$2.INSTANCE);
    @org.jetbrains.annotations.NotNull
    private final Lazy<MutableLiveData<String>> uiReplyEvent = LazyKt.lazy(FormulaStoreViewModel$uiReplyEvent$2.INSTANCE);

    public FormulaStoreViewModel(@org.jetbrains.annotations.NotNull Application application) {
        super(application);
        Intrinsics.checkParameterIsNotNull(application, "application");
    }

    @org.jetbrains.annotations.NotNull
    public final MutableLiveData<Boolean> getSubscribeResultEvent() {
        AnrTracer.methodEnter(17369);
        MutableLiveData<Boolean> value = this.subscribeResultEvent.getValue();
        AnrTracer.methodExit(17369);
        return value;
    }

    @org.jetbrains.annotations.NotNull
    public final MutableLiveData<List<FormulaCategory>> getTagDataEvent() {
        AnrTracer.methodEnter(17367);
        MutableLiveData<List<FormulaCategory>> value = this.tagDataEvent.getValue();
        AnrTracer.methodExit(17367);
        return value;
    }

    @org.jetbrains.annotations.NotNull
    public final MutableLiveData<String> getUiReplyEvent() {
        AnrTracer.methodEnter(17370);
        MutableLiveData<String> value = this.uiReplyEvent.getValue();
        AnrTracer.methodExit(17370);
        return value;
    }

    public final void loadTagData() {
        AnrTracer.methodEnter(17371);
        getTagDataEvent().setValue(new ArrayList<>(FormulaRepo.INSTANCE.getTagCategories()));
        AnrTracer.methodExit(17371);
    }

    public final void setSelectTag(int selectTag) {
        AnrTracer.methodEnter(17366);
        this.selectTag = selectTag;
        AnrTracer.methodExit(17366);
    }

    public final int getSelectTag() {
        AnrTracer.methodEnter(17365);
        int tag = this.selectTag;
        AnrTracer.methodExit(17365);
        return tag;
    }

    @org.jetbrains.annotations.NotNull
    public final MutableLiveData<Integer> getSubscribeEvent() {
        AnrTracer.methodEnter(17368);
        MutableLiveData<Integer> value = this.subscribeEvent.getValue();
        AnrTracer.methodExit(17368);
        return value;
    }
}
