package com.elrovio.studio.function.relight;

import androidx.lifecycle.Observer;

import com.elrovio.studio.StudioCanvasContainer;
import com.elrovio.studio.StudioLayoutSizes;
import com.elrovio.studio.layer.MultiFaceSelectLayer;
import com.elrovio.studio.processor.BaseEffectProcessor;
import com.elrovio.util.FragmentItem;
import com.elrovio.util.MainThreadUtils;
import com.elrovio.util.XFunctionFragmentHelper;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class RelightModeObserver<T> implements Observer<Boolean> {
    final NewRelightFragment fragment;

    RelightModeObserver(NewRelightFragment newRelightFragment) {
        this.fragment = newRelightFragment;
    }

    @Override
    public void onChanged(Boolean bool) {
        AnrTracer.begin(26085);
        onModeChanged(bool);
        AnrTracer.end(26085);
    }

    // true switches to the manual relight panel, false to the auto panel
    public final void onModeChanged(Boolean bool) {
        AnrTracer.begin(26086);
        if (bool != null) {
            if (bool.booleanValue()) {
                XFunctionFragmentHelper functionHelperOf = NewRelightFragment.functionHelperOf(this.fragment);
                FragmentItem fragmentItem = new FragmentItem("RelightManual", RelightManualFragment.class);
                XFunctionFragmentHelper.show(functionHelperOf, fragmentItem, null, 2, null);
                NewRelightFragment.setAutoOf(this.fragment, false);
                if (NewRelightFragment.relightViewModelOf(this.fragment).shouldShowFaceSelect()) {
                    MultiFaceSelectLayer faceSelectLayerOf = NewRelightFragment.faceSelectLayerOf(this.fragment);
                    if (faceSelectLayerOf != null) {
                        faceSelectLayerOf.setActive(true);
                    }
                    NewRelightFragment.relightLayerOf(this.fragment).setActive(true);
                }
                if (NewRelightFragment.relightViewModelOf(this.fragment).shouldShowRelightLayer()) {
                    NewRelightFragment.relightLayerOf(this.fragment).setActive(true);
                }
                BaseEffectProcessor.requestRender(NewRelightFragment.manualProcessorOf(this.fragment), false, null, 3, null);
                NewRelightFragment.changeAnimatorOf(this.fragment).cancel();
                NewRelightFragment.changeAnimatorOf(this.fragment).start();
                this.fragment.setPanelHeight(StudioLayoutSizes.INSTANCE.getTopPanelHeight() + NewRelightFragment.Companion.getExtraPanelHeight());
                final NewRelightFragment newRelightFragment = this.fragment;
                newRelightFragment.runAfterStudioReady(new Function0<Unit>() {
                    public final void invokeVoid() {
                        AnrTracer.begin(1627);
                        MainThreadUtils.runOnMainThread(new Runnable() {
                            @Override // java.lang.Runnable
                            public final void run() {
                                AnrTracer.begin(30694);
                                StudioCanvasContainer.adjustCanvas(fragment.getStudioHost().getCanvasContainer(), 0.0f, fragment.getPanelHeight() - StudioLayoutSizes.INSTANCE.getBottomTabHeight(), false, null, 13, null);
                                AnrTracer.end(30694);
                            }
                        });
                        AnrTracer.end(1627);
                    }

                    @Override
                    public Unit invoke() {
                        AnrTracer.begin(1626);
                        invokeVoid();
                        Unit unit = Unit.INSTANCE;
                        AnrTracer.end(1626);
                        return unit;
                    }
                });
            } else {
                XFunctionFragmentHelper functionHelperOf2 = NewRelightFragment.functionHelperOf(this.fragment);
                FragmentItem fragmentItem2 = new FragmentItem("RelightAuto", RelightAutoFragment.class);
                XFunctionFragmentHelper.show(functionHelperOf2, fragmentItem2, null, 2, null);
                MultiFaceSelectLayer faceSelectLayerOf2 = NewRelightFragment.faceSelectLayerOf(this.fragment);
                if (faceSelectLayerOf2 != null) {
                    faceSelectLayerOf2.setActive(false);
                }
                NewRelightFragment.relightLayerOf(this.fragment).setActive(false);
                BaseEffectProcessor.requestRender(NewRelightFragment.autoProcessorOf(this.fragment), false, null, 3, null);
                NewRelightFragment.setAutoOf(this.fragment, true);
                NewRelightFragment.changeAnimatorOf(this.fragment).cancel();
                NewRelightFragment.changeAnimatorOf(this.fragment).start();
                this.fragment.setPanelHeight(StudioLayoutSizes.INSTANCE.getTopPanelHeight());
                final NewRelightFragment newRelightFragment2 = this.fragment;
                newRelightFragment2.runAfterStudioReady(new Function0<Unit>() {
                    public final void invokeVoid() {
                        AnrTracer.begin(4424);
                        MainThreadUtils.runOnMainThread(new Runnable() {
                            @Override // java.lang.Runnable
                            public final void run() {
                                AnrTracer.begin(4405);
                                StudioCanvasContainer.adjustCanvas(fragment.getStudioHost().getCanvasContainer(), 0.0f, fragment.getPanelHeight() - StudioLayoutSizes.INSTANCE.getBottomTabHeight(), false, null, 13, null);
                                AnrTracer.end(4405);
                            }
                        });
                        AnrTracer.end(4424);
                    }

                    @Override
                    public Unit invoke() {
                        AnrTracer.begin(4423);
                        invokeVoid();
                        Unit unit = Unit.INSTANCE;
                        AnrTracer.end(4423);
                        return unit;
                    }
                });
            }
        }
        AnrTracer.end(26086);
    }
}
