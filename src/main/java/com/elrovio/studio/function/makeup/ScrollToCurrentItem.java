package com.elrovio.studio.function.makeup;

import com.elrovio.repository.child.makeup.MakeupCategory;
import com.elrovio.repository.child.makeup.MakeupMaterial;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002\u00a8\u0006\u0003", d2 = {"Lcotlin/t1;", "run", "()V", "com/elrovio/studio/function/makeup/StudioMakeupChildFragment$$special$$inlined$let$lambda$1", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
        Number s2 = CollectionsKt.indexOf(category.getMaterials(), (MakeupMaterial) this.elementRef.element);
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
