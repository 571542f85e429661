package com.elrovio.studio.formula;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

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
        this.outer.viewModel.getFormulaCategoryData().clear();
        FormulaViewModel.getAllFormulas(this.outer.viewModel).clear();
        FormulaViewModel.getSpecialFormulas(this.outer.viewModel).clear();
        this.outer.viewModel.getFormulaCategoryData().addAll(FormulaRepo.INSTANCE.getCategories());
        List allFormulas = FormulaViewModel.getAllFormulas(this.outer.viewModel);
        Iterable<FormulaCategory> categories = this.outer.viewModel.getFormulaCategoryData();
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
        Iterator iterator = this.outer.viewModel.getFormulaCategoryData().iterator();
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
        this.mediatorLiveData.setValue(new Pair(this.outer.viewModel.getFormulaCategoryData(), FormulaViewModel.getAllFormulas(this.outer.viewModel)));
        this.outer.viewModel.getRecentlyDataEvent().setValue(FormulaViewModel.getSpecialFormulas(this.outer.viewModel));
        String defaultSelectFormulaId = FormulaViewModel.getDefaultSelectFormulaId(this.outer.viewModel);
        if (defaultSelectFormulaId != null) {
            this.outer.viewModel.getFormulaApplyEvent().setValue(FormulaRepo.INSTANCE.findFormula(defaultSelectFormulaId));
        }
        AnrTracer.methodExit(26609);
    }
}
