package com.elrovio.studio.function.makeup;

import android.util.SparseArray;

import com.elrovio.beautyfilter.NoStickLiveData;
import com.elrovio.camera.makeup.MakeupSuitUtils;
import com.elrovio.camera.newrender.renderproxy.MakeupRenderProxy;
import com.elrovio.camera.param.MakeupParam;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup.MakeupHelper;
import com.elrovio.repository.child.makeup.MakeupMaterial2;
import com.elrovio.studio.processor.BaseEffectProcessor;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

public final class StudioMakeupFragment$onViewCreated$10 extends NoStickLiveData.VersionedObserver {
    final StudioMakeupFragment this$0;

    StudioMakeupFragment$onViewCreated$10(StudioMakeupFragment studioMakeupFragment) {
        this.this$0 = studioMakeupFragment;
    }

    @Override
    public void onNewValue(Object obj) {
        AnrTracer.enter(30607);
        onAccept((Integer) obj);
        AnrTracer.exit(30607);
    }

    public void onAccept(@Nullable Integer faceIndex) {
        AnrTracer.enter(30606);
        if (faceIndex != null) {
            final int faceIndex2 = faceIndex.intValue();
            this.this$0.getMakeupViewModel().getMakeupEffect().setSelectFaceIndex(faceIndex);
            this.this$0.getEffectProcessor().setSelectFaceIndex(faceIndex);
            this.this$0.getEffectProcessor().getRenderProxy().clearLayers();
            this.this$0.getMakeupViewModel().setFaceEffect(faceIndex, this.this$0.getMakeupViewModel().getMakeupEffect());
            this.this$0.runAfterStudioReady(new Function0<Unit>() {

                @Override
                public Unit invoke() {
                    AnrTracer.enter(36831);
                    applyFaceMakeups();
                    Unit unit = Unit.INSTANCE;
                    AnrTracer.exit(36831);
                    return unit;
                }

                public final void applyFaceMakeups() {
                    AnrTracer.enter(36832);
                    SparseArray<MakeupMaterial2> makeups = StudioMakeupFragment$onViewCreated$10.this.this$0.getMakeupViewModel().getMakeupEffect().getFaceMakeupColor(faceIndex2);
                    StudioMakeupFragment$onViewCreated$10.this.this$0.getEffectProcessor().getRenderProxy().clearLayers();
                    if (makeups != null) {
                        int size = makeups.size();
                        for (int i = 0; i < size; i++) {
                            StudioMakeupFragment$onViewCreated$10.this.this$0.getEffectProcessor().getRenderProxy().setMakeupColor(makeups.keyAt(i), MakeupHelper.Companion.parseColor(makeups.valueAt(i).getDisplayColor()));
                        }
                    }
                    HashMap<Integer, MakeupParam> paramMap = MakeupSuitUtils.buildParamMapWithType(StudioMakeupFragment$onViewCreated$10.this.this$0.getEffectProcessor().getSelectFaceIndex(), StudioMakeupFragment$onViewCreated$10.this.this$0.getMakeupViewModel().getFaceMaterials(), StudioMakeupFragment$onViewCreated$10.this.this$0.getMakeupViewModel().getMaterials());
                    if (paramMap.isEmpty()) {
                        StudioMakeupFragment$onViewCreated$10.this.this$0.getEffectProcessor().getRenderProxy().createTask().cancel();
                    } else {
                        StudioMakeupFragment$onViewCreated$10.this.this$0.getEffectProcessor().getRenderProxy().createTask().setParams(paramMap).commitWith(true);
                    }
                    BaseEffectProcessor.requestRenderDefault(StudioMakeupFragment$onViewCreated$10.this.this$0.getEffectProcessor(), false, null, 3, null);
                    AnrTracer.exit(36832);
                }
            });
        }
        AnrTracer.exit(30606);
    }
}
