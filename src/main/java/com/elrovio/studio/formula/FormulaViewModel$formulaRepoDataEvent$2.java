package com.elrovio.studio.formula;

import androidx.lifecycle.MediatorLiveData;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0007\u001a \u0012\u001c\u0012\u001a\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00030\u0002\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00040\u00020\u00010\0H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006", d2 = {"Landroidx/lifecycle/MediatorLiveData;", "Lcotlin/Pair;", "", "Lcom/elrovio/studio/formula/FormulaCategory;", "Lcom/elrovio/studio/formula/JsFormula;", "invoke", "()Landroidx/lifecycle/MediatorLiveData;", "<anonymous>"}, k = 3, mv = {1, 1, 15})
final class FormulaViewModel$formulaRepoDataEvent$2 extends Lambda implements Function0 {
    final FormulaViewModel viewModel;

    FormulaViewModel$formulaRepoDataEvent$2(FormulaViewModel formulaViewModel) {
        super(0);
        this.viewModel = formulaViewModel;
    }

    @org.jetbrains.annotations.NotNull
    public final MediatorLiveData<Pair<List<FormulaCategory>, List<JsFormula>>> create() {
        AnrTracer.methodEnter(7551);
        MediatorLiveData<Pair<List<FormulaCategory>, List<JsFormula>>> mediatorLiveData = new MediatorLiveData<>();
        mediatorLiveData.addSource(FormulaRepo.INSTANCE.getDataChangeEvent(), new RepoDataObserver(mediatorLiveData, this));
        AnrTracer.methodExit(7551);
        return mediatorLiveData;
    }

    @Override
    public Object invoke() {
        AnrTracer.methodEnter(7550);
        MediatorLiveData<Pair<List<FormulaCategory>, List<JsFormula>>> mediatorLiveData = create();
        AnrTracer.methodExit(7550);
        return mediatorLiveData;
    }
}
