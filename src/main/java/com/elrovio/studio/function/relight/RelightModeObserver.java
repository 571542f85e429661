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
                XFunctionFragmentHelper functionHelperOf = NewRelightFragment.access$getFunctionHelper$p(this.fragment);
                FragmentItem fragmentItem = new FragmentItem("RelightManual", RelightManualFragment.class);
                XFunctionFragmentHelper.showFunctionDefault(functionHelperOf, fragmentItem, null, 2, null);
                NewRelightFragment.access$setAuto$p(this.fragment, false);
                if (NewRelightFragment.access$getRelightViewModel$p(this.fragment).shouldShowFaceSelect()) {
                    MultiFaceSelectLayer faceSelectLayerOf = NewRelightFragment.access$getFaceSelectLayer$p(this.fragment);
                    if (faceSelectLayerOf != null) {
                        faceSelectLayerOf.setActive(true);
                    }
                    NewRelightFragment.access$getRelightLayer$p(this.fragment).setActive(true);
                }
                if (NewRelightFragment.access$getRelightViewModel$p(this.fragment).shouldShowRelightLayer()) {
                    NewRelightFragment.access$getRelightLayer$p(this.fragment).setActive(true);
                }
                BaseEffectProcessor.requestRenderDefault(NewRelightFragment.access$getManualProcessor$p(this.fragment), false, null, 3, null);
                NewRelightFragment.access$getChangeAnimator$p(this.fragment).cancel();
                NewRelightFragment.access$getChangeAnimator$p(this.fragment).start();
                this.fragment.setPanelHeight(StudioLayoutSizes.INSTANCE.getTopPanelHeight() + NewRelightFragment.Companion.getAutoManualPanelOffset());
                final NewRelightFragment newRelightFragment = this.fragment;
                newRelightFragment.runAfterStudioReady(new Function0<Unit>() {
                    public final void invokeVoid() {
                        AnrTracer.begin(1627);
                        MainThreadUtils.runOnMainThread(new Runnable() {
                            @Override // java.lang.Runnable
                            public final void run() {
                                AnrTracer.begin(30694);
                                StudioCanvasContainer container = fragment.getStudioBinding().canvasContainer;
                                container.setContainerPadding(container.getCurrentPaddingRight(), fragment.getPanelHeight() - StudioLayoutSizes.INSTANCE.getBottomTabHeight(), true, null);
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
                XFunctionFragmentHelper functionHelperOf2 = NewRelightFragment.access$getFunctionHelper$p(this.fragment);
                FragmentItem fragmentItem2 = new FragmentItem("RelightAuto", RelightAutoFragment.class);
                XFunctionFragmentHelper.showFunctionDefault(functionHelperOf2, fragmentItem2, null, 2, null);
                MultiFaceSelectLayer faceSelectLayerOf2 = NewRelightFragment.access$getFaceSelectLayer$p(this.fragment);
                if (faceSelectLayerOf2 != null) {
                    faceSelectLayerOf2.setActive(false);
                }
                NewRelightFragment.access$getRelightLayer$p(this.fragment).setActive(false);
                BaseEffectProcessor.requestRenderDefault(NewRelightFragment.access$getAutoProcessor$p(this.fragment), false, null, 3, null);
                NewRelightFragment.access$setAuto$p(this.fragment, true);
                NewRelightFragment.access$getChangeAnimator$p(this.fragment).cancel();
                NewRelightFragment.access$getChangeAnimator$p(this.fragment).start();
                this.fragment.setPanelHeight(StudioLayoutSizes.INSTANCE.getTopPanelHeight());
                final NewRelightFragment newRelightFragment2 = this.fragment;
                newRelightFragment2.runAfterStudioReady(new Function0<Unit>() {
                    public final void invokeVoid() {
                        AnrTracer.begin(4424);
                        MainThreadUtils.runOnMainThread(new Runnable() {
                            @Override // java.lang.Runnable
                            public final void run() {
                                AnrTracer.begin(4405);
                                StudioCanvasContainer container = fragment.getStudioBinding().canvasContainer;
                                container.setContainerPadding(container.getCurrentPaddingRight(), fragment.getPanelHeight() - StudioLayoutSizes.INSTANCE.getBottomTabHeight(), true, null);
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
