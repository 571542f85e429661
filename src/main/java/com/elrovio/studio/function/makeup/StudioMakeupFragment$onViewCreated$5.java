package com.elrovio.studio.function.makeup;

import android.util.SparseArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.elrovio.camera.newrender.renderproxy.ARKernelUtils;
import com.elrovio.camera.newrender.renderproxy.MakeupRenderProxy;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup.ArgbColor;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup.MakeupHelper;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup.MakeupViewModel;
import com.elrovio.repository.child.makeup.MakeupCategory;
import com.elrovio.repository.child.makeup.MakeupMaterial2;
import com.elrovio.studio.function.BaseSubFragment;
import com.elrovio.studio.processor.BaseEffectProcessor;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelInterfaceJNI;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelPlistDataInterfaceJNI;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

final class StudioMakeupFragment$onViewCreated$5<T> implements Observer<SparseArray<MakeupMaterial2>> {
    final StudioMakeupFragment this$0;

    StudioMakeupFragment$onViewCreated$5(StudioMakeupFragment studioMakeupFragment) {
        this.this$0 = studioMakeupFragment;
    }

    public final void onFaceMakeupColorsChanged(SparseArray<MakeupMaterial2> sparseArray) {
        AnrTracer.enter(38757);
        if (sparseArray != null && this.this$0.getMakeupViewModel().getCategoryEnabled().isEnabled()) {
            LiveData<MakeupCategory> selectedCategory = this.this$0.getMakeupViewModel().getSelectedCategoryLiveData();
            MakeupCategory value = selectedCategory.getValue();
            if (value != null && MakeupHelper.Companion.isSpecialType(value.getType())) {
                MakeupViewModel.updateMaterial$default(this.this$0.getMakeupViewModel(), sparseArray.get(value.getType()), false, 2, null);
            }
            this.this$0.getMakeupViewModel().getMakeupEffect().putFaceMakeupColor(this.this$0.getEffectProcessor().getSelectFaceIndex(), sparseArray);
            int size = sparseArray.size();
            for (int i = 0; i < size; i++) {
                final int keyAt = sparseArray.keyAt(i);
                final MakeupMaterial2 valueAt = sparseArray.valueAt(i);
                final ArgbColor parseColor = MakeupHelper.Companion.parseColor(valueAt.getDisplayColor());
                this.this$0.getEffectProcessor().getRenderProxy().setMakeupColor(keyAt, parseColor);
                final ARKernelPlistDataInterfaceJNI plistData = this.this$0.getEffectProcessor().getRenderProxy().getPlistData(keyAt);
                if (plistData != null) {
                    final Ref.ObjectRef objectRef = new Ref.ObjectRef();
                    Integer alpha;
                    if (MakeupHelper.Companion.isSpecialType(keyAt)) {
                        alpha = valueAt.getFaceAlpha(this.this$0.getEffectProcessor().getSelectFaceIndex());
                    } else {
                        MakeupMaterial2 material = this.this$0.getMakeupViewModel().findMaterialById(keyAt);
                        alpha = material != null ? material.getFaceAlpha(this.this$0.getEffectProcessor().getSelectFaceIndex()) : null;
                    }
                    objectRef.element = alpha;
                    ArgbColor layer = this.this$0.getEffectProcessor().getRenderProxy().getLayer(keyAt);
                    boolean hasAlpha = true;
                    if (((Integer) objectRef.element) == null) {
                        hasAlpha = false;
                    }
                    final ArgbColor argbColor = hasAlpha ? layer : null;
                    if (argbColor != null) {
                        this.this$0.runAfterStudioReady(new Function0<Unit>() {

                            @Override
                            public Unit invoke() {
                                AnrTracer.enter(30395);
                                applyColor();
                                Unit unit = Unit.INSTANCE;
                                AnrTracer.exit(30395);
                                return unit;
                            }

                            public final void applyColor() {
                                AnrTracer.enter(30396);
                                ARKernelInterfaceJNI kernel = StudioMakeupFragment$onViewCreated$5.this.this$0.getEffectProcessor().getRenderProxy().getKernel();
                                int i = keyAt;
                                float redFraction = argbColor.getRedFraction();
                                float greenFraction = argbColor.getGreenFraction();
                                float blueFraction = argbColor.getBlueFraction();
                                Integer num = (Integer) objectRef.element;
                                ARKernelUtils.applyMakeupColor(kernel, plistData, i, redFraction, greenFraction, blueFraction, ((float) num.intValue()) / 100.0f);
                                AnrTracer.exit(30396);
                            }
                        });
                    }
                }
                BaseEffectProcessor.requestRenderDefault(this.this$0.getEffectProcessor(), false, null, 3, null);
            }
            if (this.this$0.getStudioViewModel().isAdjustBarEnabled()) {
                StudioMakeupFragment studioMakeupFragment = this.this$0;
                studioMakeupFragment.updateAdjustBars(studioMakeupFragment.getMakeupViewModel().isMultiFaceMode() ? 3 : 0);
                this.this$0.getStudioViewModel().getAdjustBarLiveData().setValue(new Pair<>(Boolean.valueOf(this.this$0.getMakeupViewModel().isMultiFaceMode()), true));
            }
        }
        AnrTracer.exit(38757);
    }

    @Override
    public void onChanged(SparseArray<MakeupMaterial2> sparseArray) {
        AnrTracer.enter(38756);
        onFaceMakeupColorsChanged(sparseArray);
        AnrTracer.exit(38756);
    }
}
