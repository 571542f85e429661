package com.elrovio.studio.function.ar;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.ArMaterialGroup;

import kotlin.Metadata;

import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002\u00a8\u0006\u0003", d2 = {"Lcotlin/t1;", "run", "()V", "com/elrovio/studio/function/ar/StudioArFragment$onViewCreated$3$$special$$inlined$let$lambda$2", "<anonymous>"}, k = 3, mv = {1, 1, 15})
final class StudioArFragment$onViewCreated$3$1 implements Runnable {
    final ArMaterialGroup group;
    final List groups;
    final int groupNumber;
    final StudioArFragment$onViewCreated$3 owner;

    StudioArFragment$onViewCreated$3$1(ArMaterialGroup group, List groups, int groupNumber, StudioArFragment$onViewCreated$3 owner) {
        this.group = group;
        this.groups = groups;
        this.groupNumber = groupNumber;
        this.owner = owner;
    }

    @Override
    public final void run() {
        AnrTracer.recordEnter(7547);
        owner.fragment.getMViewBinding().viewPager.setCurrentItem(groups.indexOf(group), true);
        AnrTracer.recordExit(7547);
    }
}
