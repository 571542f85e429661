package com.elrovio.studio.function.ar;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.ArMaterialGroup;


import java.util.List;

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
        owner.fragment.getMViewBinding().vp.setCurrentItem(groups.indexOf(group), true);
        AnrTracer.recordExit(7547);
    }
}
