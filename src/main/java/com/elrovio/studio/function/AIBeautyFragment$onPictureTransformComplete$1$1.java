package com.elrovio.studio.function;

import androidx.lifecycle.Observer;

import com.elrovio.beautyplus.router.RouterEntity;
import com.elrovio.studio.effect.BeautyEffect;
import com.elrovio.studio.processor.ImageProcessor;
import com.renvozo.library.appcia.anr.AnrTracer;

import app.core.aibeauty.AiBeautyView;
import app.core.aibeauty.AppSettings;
import app.prefs.SubscribePrefs;
import org.jetbrains.annotations.Nullable;


final class AIBeautyFragment$onPictureTransformComplete$1$1<T> implements Observer<AiBeautyView.AiBeautyState> {
    final AIBeautyFragment$onPictureTransformComplete$1 outerLambda;

    AIBeautyFragment$onPictureTransformComplete$1$1(AIBeautyFragment$onPictureTransformComplete$1 lambda) {
        this.outerLambda = lambda;
    }

    public final void onStateChanged(@Nullable AiBeautyView.AiBeautyState aiBeautyState) {
        AnrTracer.recordExit(27151);
        if (aiBeautyState == null) {
            AnrTracer.recordEnter(27151);
            return;
        } else if (aiBeautyState.getType() == 0) {
            AIBeautyFragment fragment = this.outerLambda.this$0;
            RouterEntity deepLinkEntity = fragment.getDeepLinkEntity();
            int strength = deepLinkEntity != null ? deepLinkEntity.getParameterInt("strength", AppSettings.getAiBeautyStrength()) : AppSettings.getAiBeautyStrength();
            BeautyEffect.setStrength$default(fragment.getBeautyEffect(), strength, 0, 2, null);
            AIBeautyFragment.getBinding(this.outerLambda.this$0).seekBar.setProgress(BeautyEffect.getStrength$default(fragment.getBeautyEffect(), 0, 1, null), true);
            ImageProcessor processor = AIBeautyFragment.getProcessor(this.outerLambda.this$0);
            if (processor != null) {
                this.outerLambda.this$0.runAfterStudioReady(new AIBeautyFragment$onPictureTransformComplete$1$1$$special$$inlined$let$lambda$1(processor, this, aiBeautyState));
            }
            AIBeautyFragment.getEffectLayer(this.outerLambda.this$0).setOriginBitmap(aiBeautyState.getOriginBitmap());
            AIBeautyFragment.getEffectLayer(this.outerLambda.this$0).setResultBitmap(aiBeautyState.getResultBitmap());
            AIBeautyFragment.getEffectLayer(this.outerLambda.this$0).setEffectAlpha(((float) AIBeautyFragment.getBinding(this.outerLambda.this$0).seekBar.getProgress()) / 100.0f);
            AIBeautyFragment.getEffectLayer(this.outerLambda.this$0).refresh();
            if (SubscribePrefs.isSubscriptionValid() || fragment.getBeautyEffect().isFree()) {
                ((BaseSubFragment) this.outerLambda.this$0).getStudioViewModel().getSubscribeState().setValue(Integer.valueOf(0));
            } else {
                ((BaseSubFragment) this.outerLambda.this$0).getStudioViewModel().getSubscribeState().setValue(Integer.valueOf(3));
            }
        } else if (aiBeautyState.getType() == 3 || aiBeautyState.getType() == 5 || aiBeautyState.getType() == 2) {
            this.outerLambda.this$0.onCancelRequested();
            AnrTracer.recordEnter(27151);
            return;
        }
        AnrTracer.recordEnter(27151);
    }

    public void onChanged(AiBeautyView.AiBeautyState obj) {
        AnrTracer.recordExit(27150);
        onStateChanged(obj);
        AnrTracer.recordEnter(27150);
    }
}
