package com.elrovio.studio.formula;

import androidx.lifecycle.MutableLiveData;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0005\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\u00010\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004", d2 = {"Landroidx/lifecycle/MutableLiveData;", "", "Lcom/elrovio/studio/formula/FormulaCategory;", "invoke", "()Landroidx/lifecycle/MutableLiveData;", "<anonymous>"}, k = 3, mv = {1, 1, 15})
final class FormulaStoreViewModel$tagDataEvent$2 extends Lambda implements Function0 {
    public static final FormulaStoreViewModel$tagDataEvent$2 INSTANCE;

    static {
        AnrTracer.methodEnter(24789);
        INSTANCE = new FormulaStoreViewModel$tagDataEvent$2();
        AnrTracer.methodExit(24789);
    }

    FormulaStoreViewModel$tagDataEvent$2() {
        super(0);
    }

    @org.jetbrains.annotations.NotNull
    public final MutableLiveData<List<FormulaCategory>> create() {
        AnrTracer.methodEnter(24788);
        MutableLiveData<List<FormulaCategory>> mutableLiveData = new MutableLiveData<>();
        AnrTracer.methodExit(24788);
        return mutableLiveData;
    }

    @Override
    public Object invoke() {
        AnrTracer.methodEnter(24787);
        MutableLiveData<List<FormulaCategory>> mutableLiveData = create();
        AnrTracer.methodExit(24787);
        return mutableLiveData;
    }
}
