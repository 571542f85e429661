package com.elrovio.studio.function.makeup;

import android.util.SparseArray;

import com.elrovio.beautyfilter.NoStickLiveData;
import com.elrovio.camera.makeup.MakeupSuitUtils;
import com.elrovio.camera.newrender.renderproxy.MakeupRenderProxy;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup.MakeupHelper;
import com.elrovio.repository.child.makeup.MakeupMaterial2;
import com.elrovio.studio.processor.BaseEffectProcessor;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u0017\n\u0000\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003*\u0001\u0000\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0019\u0010\u0005\u001a\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0016¢\u0006\u0004\b\u0005\u0010\u0006¨\u0006\u0007"}, d2 = {"com/elrovio/studio/function/makeup/StudioMakeupFragment$onViewCreated$10", "Lcom/elrovio/beautyfilter/NoStickLiveData$a;", "", "faceIndex", "Lcotlin/t1;", "e", "(Ljava/lang/Integer;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class StudioMakeupFragment$onViewCreated$10 extends NoStickLiveData.NoStickObserver {
    final StudioMakeupFragment this$0;

    StudioMakeupFragment$onViewCreated$10(StudioMakeupFragment studioMakeupFragment) {
        this.this$0 = studioMakeupFragment;
    }

    @Override
    public void onAccept(Object obj) {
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
            ((MakeupRenderProxy) this.this$0.getEffectProcessor().getRenderProxy()).clearLayers();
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
                    SparseArray<MakeupMaterial2> makeups = StudioMakeupFragment$onViewCreated$10.this.this$0.getMakeupViewModel().getMakeupEffect().getMakeupColors(Integer.valueOf(faceIndex2));
                    ((MakeupRenderProxy) StudioMakeupFragment$onViewCreated$10.this.this$0.getEffectProcessor().getRenderProxy()).clearLayers();
                    if (makeups != null) {
                        int size = makeups.size();
                        for (int i = 0; i < size; i++) {
                            ((MakeupRenderProxy) StudioMakeupFragment$onViewCreated$10.this.this$0.getEffectProcessor().getRenderProxy()).setMakeupColor(makeups.keyAt(i), MakeupHelper.Companion.parseColor(makeups.valueAt(i).getDisplayColor()));
                        }
                    }
                    HashMap<Integer, MakeupMaterial2> paramMap = MakeupSuitUtils.buildParamMapWithType(StudioMakeupFragment$onViewCreated$10.this.this$0.getEffectProcessor().getSelectFaceIndex(), StudioMakeupFragment$onViewCreated$10.this.this$0.getMakeupViewModel().getFaceMaterials(), StudioMakeupFragment$onViewCreated$10.this.this$0.getMakeupViewModel().getMaterials());
                    if (paramMap.isEmpty()) {
                        ((MakeupRenderProxy) StudioMakeupFragment$onViewCreated$10.this.this$0.getEffectProcessor().getRenderProxy()).createTask().clear();
                    } else {
                        ((MakeupRenderProxy) StudioMakeupFragment$onViewCreated$10.this.this$0.getEffectProcessor().getRenderProxy()).createTask().setParams(paramMap).execute(true);
                    }
                    BaseEffectProcessor.requestRender$default(StudioMakeupFragment$onViewCreated$10.this.this$0.getEffectProcessor(), false, null, 3, null);
                    AnrTracer.exit(36832);
                }
            });
        }
        AnrTracer.exit(30606);
    }
}
