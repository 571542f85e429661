package com.elrovio.studio.function.ar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArGroupViewModel;
import com.elrovio.util.MainThreadUtils;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.ArMaterialGroup;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

final class StudioArFragment$onViewCreated$3<T> implements Observer<Integer> {
    final StudioArFragment fragment;

    StudioArFragment$onViewCreated$3(StudioArFragment fragment) {
        this.fragment = fragment;
    }

    public final void scrollToGroup(Integer groupNumber) {
        AnrTracer.recordEnter(28437);
        if (groupNumber != null) {
            int intValue = groupNumber.intValue();
            ArGroupViewModel arViewModel = fragment.getArViewModel();
            Intrinsics.checkExpressionValueIsNotNull(arViewModel, "arViewModel");
            LiveData groupsData = arViewModel.getMergedGroups();
            Intrinsics.checkExpressionValueIsNotNull(groupsData, "arViewModel.groupsEvent");
            List groups = (List) groupsData.getValue();
            if (groups != null) {
                Intrinsics.checkExpressionValueIsNotNull(groups, "groups");
                Iterator iterator = groups.iterator();
                Object item;
                int matched;
                do {
                    if (!iterator.hasNext()) {
                        item = null;
                        break;
                    }
                    item = iterator.next();
                    if (((ArMaterialGroup) item).number == intValue) {
                        matched = 1;
                    } else {
                        matched = 0;
                    }
                } while (matched == 0);
                ArMaterialGroup group = (ArMaterialGroup) item;
                if (group != null) {
                    MainThreadUtils.runOnMainThreadIfNotNull(new StudioArFragment$onViewCreated$3$1(group, groups, intValue, this));
                }
            }
        }
        AnrTracer.recordExit(28437);
    }

    @Override
    public void onChanged(Integer groupNumber) {
        AnrTracer.recordEnter(28436);
        scrollToGroup(groupNumber);
        AnrTracer.recordExit(28436);
    }
}
