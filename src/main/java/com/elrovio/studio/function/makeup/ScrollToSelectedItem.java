package com.elrovio.studio.function.makeup;

import com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup.MakeupHelper;
import com.elrovio.repository.child.makeup.MakeupCategory;
import com.elrovio.repository.child.makeup.MakeupMaterial2;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.collections.CollectionsKt;

final class ScrollToSelectedItem implements Runnable {
    final StudioMakeupChildFragment fragment;
    final MakeupCategory item;

    ScrollToSelectedItem(MakeupCategory makeupCategory, StudioMakeupChildFragment studioMakeupChildFragment) {
        this.item = makeupCategory;
        this.fragment = studioMakeupChildFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Number s2;
        AnrTracer.enter(5995);
        if (MakeupHelper.idCollector.contains(this.item.getType())) {
            MakeupMaterial2 selectedMaterial = this.fragment.getViewModel().findMaterialById(this.item.getType());
            MakeupCategory makeupCategory = this.item;
            s2 = CollectionsKt.indexOf(makeupCategory.getColorMaterials(), selectedMaterial);
            // Only scroll when the material is actually in the list
            if (!(s2.intValue() >= 0)) {
                s2 = null;
            }
            if (s2 != null) {
                this.fragment.getBinding().recyclerView.smoothScrollToPosition(s2.intValue());
            }
        } else {
            MakeupMaterial2 defaultMaterial = this.fragment.getViewModel().findMaterialById(this.item.getType());
            MakeupCategory makeupCategory2 = this.item;
            s2 = CollectionsKt.indexOf(makeupCategory2.getMaterials(), defaultMaterial);
            if (!(s2.intValue() >= 0)) {
                s2 = null;
            }
            if (s2 != null) {
                this.fragment.getBinding().recyclerView.smoothScrollToPosition(s2.intValue());
            }
        }
        AnrTracer.exit(5995);
    }
}
