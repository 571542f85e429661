package com.elrovio.studio.formula;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0004\u001a\u00020\u00032\u000e\u0010\u0002\u001a\n \u0001*\u0004\u0018\u00010\u00000\0H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005\u00a8\u0006\u0006", d2 = {"", "kotlin.jvm.PlatformType", "it", "Lcotlin/t1;", "a", "(Ljava/lang/Boolean;)V", "com/elrovio/studio/formula/FormulaViewModel$formulaRepoDataEvent$2$1$1"}, k = 3, mv = {1, 1, 15})
final class RepoDataObserver implements Observer<Boolean> {
    final MediatorLiveData mediatorLiveData;
    final FormulaViewModel$formulaRepoDataEvent$2 outer;

    RepoDataObserver(MediatorLiveData mediatorLiveData, FormulaViewModel$formulaRepoDataEvent$2 outer) {
        this.mediatorLiveData = mediatorLiveData;
        this.outer = outer;
    }

    @Override
    public void onChanged(Boolean bool) {
        AnrTracer.methodEnter(26609);
        onDataChanged(bool);
        AnrTracer.methodExit(26609);
    }

    public final void onDataChanged(Boolean bool) {
        AnrTracer.methodEnter(26609);
        this.outer.viewModel.getCategories().clear();
        FormulaViewModel.getAllFormulas(this.outer.viewModel).clear();
        FormulaViewModel.getSpecialFormulas(this.outer.viewModel).clear();
        this.outer.viewModel.getCategories().addAll(FormulaRepo.INSTANCE.getCategories());
        List allFormulas = FormulaViewModel.getAllFormulas(this.outer.viewModel);
        Iterable<FormulaCategory> categories = this.outer.viewModel.getCategories();
        // Category "-9" is kept out of the flat formula list and collected separately below.
        ArrayList<FormulaCategory> arrayList = new ArrayList<>();
        for (FormulaCategory formulaCategory : categories) {
            if (!Intrinsics.areEqual(formulaCategory.getCategoryId(), "-9")) {
                arrayList.add(formulaCategory);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (FormulaCategory formulaCategory2 : arrayList) {
            List<JsFormula> displayFormulaList = formulaCategory2.getDisplayFormulaList();
            if (displayFormulaList == null) {
                Intrinsics.throwNpe();
            }
            CollectionsKt.addAll(arrayList2, displayFormulaList);
        }
        allFormulas.addAll(arrayList2);
        Iterator iterator = this.outer.viewModel.getCategories().iterator();
        Object obj = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (Intrinsics.areEqual(((FormulaCategory) next).getCategoryId(), "-9")) {
                obj = next;
                break;
            }
        }
        FormulaCategory formulaCategory3 = (FormulaCategory) obj;
        if (formulaCategory3 != null) {
            List<JsFormula> displayFormulaList2 = formulaCategory3.getDisplayFormulaList();
            if (displayFormulaList2 != null) {
                List<JsFormula> specialFormulas = null;
                if (!displayFormulaList2.isEmpty()) {
                    specialFormulas = displayFormulaList2;
                }
                if (specialFormulas != null) {
                    FormulaViewModel.getSpecialFormulas(this.outer.viewModel).addAll(specialFormulas);
                }
            }
        }
        this.mediatorLiveData.setValue(new Pair(this.outer.viewModel.getCategories(), FormulaViewModel.getAllFormulas(this.outer.viewModel)));
        this.outer.viewModel.getSpecialFormulasEvent().setValue(FormulaViewModel.getSpecialFormulas(this.outer.viewModel));
        String defaultSelectFormulaId = FormulaViewModel.getDefaultSelectFormulaId(this.outer.viewModel);
        if (defaultSelectFormulaId != null) {
            this.outer.viewModel.getSelectedFormulaEvent().setValue(FormulaRepo.INSTANCE.findFormula(defaultSelectFormulaId));
        }
        AnrTracer.methodExit(26609);
    }
}
