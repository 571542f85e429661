package com.elrovio.studio.function.ar;

import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArGroupViewModel;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.studio.component.PlayComponent;
import com.elrovio.studio.function.BaseSubFragment;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.PressTextView;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.ArMaterial;
import com.res.provider.ResSTRING;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.ToastUtils;

final class StudioArFragment$onViewCreated$12<T> implements Observer<ArMaterial> {
    final StudioArFragment fragment;

    StudioArFragment$onViewCreated$12(StudioArFragment fragment) {
        this.fragment = fragment;
    }

    public final void applyMaterial(ArMaterial material) {
        Boolean trueValue = Boolean.TRUE;
        AnrTracer.recordEnter(8728);
        if (material == null) {
            ToastUtils.cancel();
            fragment.getMViewBinding().seekComponent.setData(null);
            fragment.getArProcessor().clearArMaterial();
            PressTextView view = fragment.getMViewBinding().tvEditText;
            Intrinsics.checkExpressionValueIsNotNull(view, "mViewBinding.tvEditText");
            ViewUtils.setGone(view);
            fragment.getMViewBinding().play.stopPlay();
            PlayComponent playComponent = fragment.getMViewBinding().play;
            Intrinsics.checkExpressionValueIsNotNull(playComponent, "mViewBinding.play");
            ViewUtils.setGone(playComponent);
            BaseSubFragment.updateProState(fragment, 0, false, 2, null);
            ((BaseSubFragment) fragment).getStudioViewModel().getProStateEvent().setValue(new Pair<>(Boolean.FALSE, trueValue));
        } else {
            StatisticsAgent.logEventWithPair("beauty_ar_material_clk", "ar_id", material.getStatisticId());
            fragment.getArProcessor().applyArMaterial(material, fragment.getApplyConfig(material), new StudioArFragment$onViewCreated$12$1(this));
            if (!((BaseSubFragment) fragment).getStudioViewModel().hasFace() && material.isNeedShowNoFaceTips()) {
                ToastUtils.show(ResSTRING.selfie_unface_tips);
            }
            if (material.isDateSelectAr()) {
                PressTextView view = fragment.getMViewBinding().tvEditText;
                Intrinsics.checkExpressionValueIsNotNull(view, "mViewBinding.tvEditText");
                ViewUtils.setVisible(view);
                ((TextView) fragment.getMViewBinding().tvEditText).setText(ResSTRING.date_enter);
            } else if (material.isTextEdit()) {
                PressTextView view = fragment.getMViewBinding().tvEditText;
                Intrinsics.checkExpressionValueIsNotNull(view, "mViewBinding.tvEditText");
                ViewUtils.setVisible(view);
                TextView view1 = fragment.getMViewBinding().tvEditText;
                Intrinsics.checkExpressionValueIsNotNull(view1, "mViewBinding.tvEditText");
                view1.setText("Aa");
            } else {
                PressTextView view = fragment.getMViewBinding().tvEditText;
                Intrinsics.checkExpressionValueIsNotNull(view, "mViewBinding.tvEditText");
                ViewUtils.setGone(view);
            }
            ArGroupViewModel arViewModel = fragment.getArViewModel();
            Intrinsics.checkExpressionValueIsNotNull(arViewModel, "arViewModel");
            if (arViewModel.isCurrentNeedSubscribe()) {
                BaseSubFragment.updateProState(fragment, 3, false, 2, null);
            } else {
                BaseSubFragment.updateProState(fragment, 0, false, 2, null);
            }
            MutableLiveData data = ((BaseSubFragment) fragment).getStudioViewModel().getProStateEvent();
            ArGroupViewModel arViewModel2 = fragment.getArViewModel();
            Intrinsics.checkExpressionValueIsNotNull(arViewModel2, "arViewModel");
            data.setValue(new Pair<>(arViewModel2.isCurrentNeedSubscribe(), trueValue));
        }
        AnrTracer.recordExit(8728);
    }

    @Override
    public void onChanged(ArMaterial material) {
        AnrTracer.recordEnter(8727);
        applyMaterial(material);
        AnrTracer.recordExit(8727);
    }
}
