package com.elrovio.studio.formula;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010!\u001a\u00020 \u00a2\u0006\u0004\b\"\u0010#J\r\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004R#\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\u00060\u00058F@\u0006X\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\t\u0010\nR)\u0010\u0010\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\r0\f0\u00058F@\u0006X\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000e\u0010\b\u001a\u0004\b\u000f\u0010\nR#\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00110\u00058F@\u0006X\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0012\u0010\b\u001a\u0004\b\u0013\u0010\nR#\u0010\u0018\u001a\b\u0012\u0004\u0012\u00020\u00150\u00058F@\u0006X\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0016\u0010\b\u001a\u0004\b\u0017\u0010\nR\"\u0010\u001f\u001a\u00020\u00158\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0019\u0010\u001a\u001a\u0004\b\u001b\u0010\u001c\"\u0004\b\u001d\u0010\u001e\u00a8\u0006$", d2 = {"Lcom/elrovio/studio/formula/FormulaStoreViewModel;", "Landroidx/lifecycle/AndroidViewModel;", "Lcotlin/t1;", "D", "()V", "Landroidx/lifecycle/MutableLiveData;", "", "d", "Lcotlin/w;", "A", "()Landroidx/lifecycle/MutableLiveData;", "subscribeResultEvent", "", "Lcom/elrovio/studio/formula/FormulaCategory;", "b", "B", "tagDataEvent", "", "e", "C", "uiReplyEvent", "", "c", "z", "subscribeEvent", "a", "I", "y", "()I", "E", "(I)V", "selectTag", "Landroid/app/Application;", "application", "<init>", "(Landroid/app/Application;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
