package com.elrovio.studio.formula;

import androidx.lifecycle.MediatorLiveData;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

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
