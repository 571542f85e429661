package com.elrovio.camera.xcamera.cover.transaction;

import android.app.Activity;
import android.util.SparseArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.elrovio.beautyplus.R;
import com.elrovio.camera.util.FilterUtils;
import com.elrovio.camera.xcamera.XCameraState;
import com.elrovio.camera.xcamera.bean.ArEffectConfig;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.suspend.EffectSuspendFunction;
import com.elrovio.camera.xcamera.cover.tips.TipsViewModel;
import com.elrovio.repository.child.makeup.MakeupMaterial2;
import com.elrovio.util.ResourcesUtils;
import com.elrovio.util.TaskExecutor;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.ArMaterial;
import com.renvozo.template.bean.Filter;
import com.renvozo.template.bean.LookEffectBean;

import kotlin.jvm.internal.Intrinsics;

final class FilterObserver<T> implements Observer<Filter> {

    final FilterTransaction this$0;

    FilterObserver(FilterTransaction receiver$0) {
        this.this$0 = receiver$0;
    }

    public final void onFilterChanged(Filter filter) {
        AnrTracer.recordEnter(18570);
        MakeupMaterial2 it;
        if (FilterTransaction.getEffectSuspendViewModel(this.this$0).isSuspendEnabled()) {
            if (filter == null || filter.getFilterId() == 0 || FilterUtils.isOilPaintFilter(filter)) {
                FilterTransaction.getEffectSuspendViewModel(this.this$0).setSuspendFunction(null);
            } else {
                FilterTransaction.getEffectSuspendViewModel(this.this$0).setSuspendFunction(EffectSuspendFunction.Filter);
            }
        }
        if (filter != null && FilterUtils.isSpecialTemplateFilter(filter) && FilterTransaction.getCameraViewModel(this.this$0).hasHairEffect()) {
            FilterTransaction.getCameraViewModel(this.this$0).cancelHairEffect();
            TipsViewModel tipsViewModel = FilterTransaction.getTipsViewModel(this.this$0);
            String string = ((Activity) this.this$0.getCoverGroup().getMActivity()).getString(R.string.hair_cancel);
            Intrinsics.checkExpressionValueIsNotNull(string, "coverGroup.mActivity.get…ing(R.string.hair_cancel)");
            tipsViewModel.showTips(string, 2000L);
        }
        LiveData<SparseArray<MakeupMaterial2>> makeupLiveData = FilterTransaction.getMakeupViewModel(this.this$0).getMakeupMaterials();
        SparseArray<MakeupMaterial2> makup = makeupLiveData != null ? makeupLiveData.getValue() : null;
        MakeupMaterial2 material = makup != null ? makup.get(14) : null;
        if (material != null) {
            if (FilterUtils.isSpecialTemplateFilter(filter)) {
                it = material;
            } else {
                it = null;
            }
            if (it != null) {
                TipsViewModel tipsViewModel = FilterTransaction.getTipsViewModel(this.this$0);
                String noSupportTips = ResourcesUtils.getString(R.string.cur_filter_no_support_makeup);
                Intrinsics.checkExpressionValueIsNotNull(noSupportTips, "ResourcesUtils.getString…filter_no_support_makeup)");
                // shows the tip with the default duration
                TipsViewModel.showTips$default(tipsViewModel, noSupportTips, 0L, 2, null);
            }
        }
        XCameraState cameraState = FilterTransaction.getCameraViewModel(this.this$0).getCameraState();
        if (cameraState.getArMaterial() != null) {
            cameraState.setArFilter(filter);
        } else {
            LookEffectBean lookEffectBean = cameraState.getPreviewLookEffectBean();
            if (lookEffectBean != null) {
                lookEffectBean.setFilter(filter);
            }
        }
        Filter filterReal = filter;
        if (filterReal == null) {
            ArMaterial arMaterial = FilterTransaction.getCameraViewModel(this.this$0).getCameraState().getArMaterial();
            if (arMaterial != null) {
                ArEffectConfig arMaterialInfo = arMaterial.getArMaterialInfo();
                if (arMaterialInfo == null || (filterReal = arMaterialInfo.getFilter()) == null) {
                    filterReal = FilterTransaction.getFilterViewModel(this.this$0).getDefaultFilter();
                }
            } else {
                filterReal = FilterTransaction.getFilterViewModel(this.this$0).getDefaultFilter();
            }
        }
        if (filterReal.getFilterInfo() == null) {
            TaskExecutor.executeFixed(new FilterInfoLoadTask(this, filterReal, "loadFilterPlist"));
        } else {
            FilterTransaction.getCameraViewModel(this.this$0).applyFilter(filterReal);
        }
        AnrTracer.recordExit(18570);
    }

    @Override
    public void onChanged(Filter t) {
        AnrTracer.recordEnter(18569);
        onFilterChanged(t);
        AnrTracer.recordExit(18569);
    }
}
