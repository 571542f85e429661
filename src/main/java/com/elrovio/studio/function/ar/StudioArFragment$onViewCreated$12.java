package com.elrovio.studio.function.ar;

import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.elrovio.beautyplus.R;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArGroupViewModel;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.studio.component.PlayComponent;
import com.elrovio.studio.function.BaseSubFragment;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.PressTextView;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.ArMaterial;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.ToastUtils;

final class StudioArFragment$onViewCreated$12<T> implements Observer<ArMaterial> {
    final StudioArFragment fragment;

    StudioArFragment$onViewCreated$12(StudioArFragment fragment) {
        this.fragment = fragment;
    }

    public final void applyMaterial(ArMaterial material) {
        AnrTracer.recordEnter(8728);
        if (material == null) {
            ToastUtils.cancel();
            fragment.getMViewBinding().seekComponent.setData(null);
            fragment.getArProcessor().cancelArMaterial();
            PressTextView view = fragment.getMViewBinding().tvEditText;
            Intrinsics.checkExpressionValueIsNotNull(view, "mViewBinding.tvEditText");
            ViewUtils.setGone(view);
            fragment.getMViewBinding().frameBar.stopPlay();
            PlayComponent playComponent = fragment.getMViewBinding().frameBar;
            Intrinsics.checkExpressionValueIsNotNull(playComponent, "mViewBinding.play");
            ViewUtils.setGone(playComponent);
            fragment.showPanel(0);
        } else {
            StatisticsAgent.logEventWithPair("beauty_ar_material_clk", "ar_id", material.getStatisticId());
            fragment.getArProcessor().applyArMaterial(material, fragment.getApplyConfig(material), new StudioArFragment$onViewCreated$12$1(this));
            if (!((BaseSubFragment) fragment).getStudioViewModel().hasFace() && material.isNeedShowNoFaceTips()) {
                ToastUtils.show(R.string.selfie_unface_tips);
            }
            if (material.isDateSelectAr()) {
                PressTextView view = fragment.getMViewBinding().tvEditText;
                Intrinsics.checkExpressionValueIsNotNull(view, "mViewBinding.tvEditText");
                ViewUtils.setVisible(view);
                ((TextView) fragment.getMViewBinding().tvEditText).setText(R.string.date_enter);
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
            if (material.isNeedSubscribe()) {
                fragment.showPanel(3);
            } else {
                fragment.showPanel(0);
            }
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
