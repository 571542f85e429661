package com.elrovio.studio.function.makeup;

import com.elrovio.repository.child.makeup.MakeupCategory;
import com.elrovio.repository.child.makeup.MakeupMaterial2;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

final class ScrollToCurrentItem implements Runnable {
    final Ref.ObjectRef elementRef;
    final int index;
    final StudioMakeupChildFragment fragment;

    ScrollToCurrentItem(Ref.ObjectRef objectRef, int i, StudioMakeupChildFragment studioMakeupChildFragment) {
        this.elementRef = objectRef;
        this.index = i;
        this.fragment = studioMakeupChildFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AnrTracer.enter(34758);
        MakeupCategory category = this.fragment.getCategory();
        if (category == null) {
            Intrinsics.throwNpe();
        }
        Number s2 = CollectionsKt.indexOf(category.getMaterials(), (MakeupMaterial2) this.elementRef.element);
        // Only scroll when the material is actually in the list
        if (!(s2.intValue() >= 0)) {
            s2 = null;
        }
        if (s2 != null) {
            this.fragment.getBinding().recyclerView.smoothScrollToPosition(s2.intValue());
        }
        AnrTracer.exit(34758);
    }
}
