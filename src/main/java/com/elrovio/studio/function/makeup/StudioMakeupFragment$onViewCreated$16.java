package com.elrovio.studio.function.makeup;

import android.util.SparseArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.elrovio.camera.makeup.MakeupSuitUtils;
import com.elrovio.camera.newrender.renderproxy.MakeupRenderProxy;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup.MakeupHelper;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup.MakeupViewModel;
import com.elrovio.repository.child.makeup.MakeupCategory;
import com.elrovio.repository.child.makeup.MakeupMaterial2;
import com.elrovio.studio.effect.MakeupEffect;
import com.elrovio.studio.function.BaseSubFragment;
import com.elrovio.studio.processor.BaseEffectProcessor;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class StudioMakeupFragment$onViewCreated$16<T> implements Observer<SparseArray<MakeupMaterial2>> {
    final StudioMakeupFragment this$0;

    StudioMakeupFragment$onViewCreated$16(StudioMakeupFragment studioMakeupFragment) {
        this.this$0 = studioMakeupFragment;
    }

    public final void onFaceMakeupsChanged(final SparseArray<MakeupMaterial2> sparseArray) {
        AnrTracer.enter(10778);
        if (this.this$0.getMakeupViewModel().getMaterialEnabled().isEnabled()) {
            LiveData<MakeupCategory> selectedCategory = this.this$0.getMakeupViewModel().getSelectedCategoryLiveData();
            final MakeupCategory value = selectedCategory.getValue();
            if (value != null) {
                MakeupMaterial2 materialFromSpecialCategory = sparseArray.get(value.getType());
                if (MakeupHelper.Companion.isSpecialType(value.getType())) {
                    if (!this.this$0.getMakeupViewModel().hasCachedMaterial(value.getType())) {
                        MakeupViewModel.updateMaterial$default(this.this$0.getMakeupViewModel(), null, false, 2, null);
                    } else {
                        MakeupViewModel.updateMaterial$default(this.this$0.getMakeupViewModel(), this.this$0.getMakeupViewModel().getMaterials().get(value.getType()), false, 2, null);
                    }
                } else if (materialFromSpecialCategory == null) {
                    MakeupViewModel.updateMaterial$default(this.this$0.getMakeupViewModel(), null, false, 2, null);
                } else {
                    MakeupViewModel.updateMaterial$default(this.this$0.getMakeupViewModel(), materialFromSpecialCategory, false, 2, null);
                }
            }
            MakeupEffect makeupEffect = this.this$0.getMakeupViewModel().getMakeupEffect();
            int selectFaceIndex = this.this$0.getEffectProcessor().getSelectFaceIndex();
            makeupEffect.putFaceMakeup(selectFaceIndex, sparseArray);
            this.this$0.runAfterStudioReady(new Function0<Unit>() {

                @Override
                public Unit invoke() {
                    AnrTracer.enter(26863);
                    applyMakeups();
                    Unit unit = Unit.INSTANCE;
                    AnrTracer.exit(26863);
                    return unit;
                }

                public final void applyMakeups() {
                    AnrTracer.enter(26864);
                    StudioMakeupFragment$onViewCreated$16.this.this$0.getEffectProcessor().getRenderProxy().createTask().setParams(MakeupSuitUtils.buildParamMapWithType(StudioMakeupFragment$onViewCreated$16.this.this$0.getEffectProcessor().getSelectFaceIndex(), sparseArray, StudioMakeupFragment$onViewCreated$16.this.this$0.getMakeupViewModel().getMaterials())).commitWith(true);
                    StudioMakeupFragment.refreshPanel(StudioMakeupFragment$onViewCreated$16.this.this$0);
                    AnrTracer.exit(26864);
                }
            });
            BaseEffectProcessor.requestRenderDefault(this.this$0.getEffectProcessor(), false, null, 3, null);
            if (this.this$0.getStudioViewModel().isAdjustBarEnabled()) {
                StudioMakeupFragment studioMakeupFragment = this.this$0;
                studioMakeupFragment.updateAdjustBars(studioMakeupFragment.getMakeupViewModel().isMultiFaceMode() ? 3 : 0);
                this.this$0.getStudioViewModel().getAdjustBarLiveData().setValue(new Pair<>(Boolean.valueOf(this.this$0.getMakeupViewModel().isMultiFaceMode()), true));
            }
        }
        AnrTracer.exit(10778);
    }

    @Override
    public void onChanged(SparseArray<MakeupMaterial2> sparseArray) {
        AnrTracer.enter(10777);
        onFaceMakeupsChanged(sparseArray);
        AnrTracer.exit(10777);
    }
}
