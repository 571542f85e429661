/*
 * Face-label layer for the segment screen. Tapping a face oval records that oval on the fragment
 * and, when local segmentation is available, sends the user toward cloud segmentation. With no
 * network it shows a network-error dialog. If the AI option is already on, it starts online
 * segmentation at once. Otherwise it logs a popup event and shows a guide dialog: its confirm
 * button turns the option on and starts segmentation, and its later button only closes the dialog.
 */
package com.elrovio.studio.function;

import android.content.Context;

import com.elrovio.beautyplus.R;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.studio.StudioConfig;
import com.elrovio.studio.layer.FaceLabelLayer;
import com.elrovio.studio.layer.FaceOval;
import com.elrovio.util.ResourcesUtils;
import com.elrovio.widget.dialog.alert.CommonDialog;
import com.elrovio.widget.dialog.delegate.DelegateDialogFragment;
import com.elrovio.widget.dialog.delegate.XDialogKt;
import com.elrovio.widget.dialog.delegate.loading.DialogBuilder;
import com.elrovio.widget.dialog.delegate.loading.GuideItem;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.optimus.apm.network.NetworkUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppContextHolder;

/**
 * 创建人像标签监听回调
 */
public final class SegmentFragment$createFaceLabel$1 extends FaceLabelLayer {

    /**
     * Owning fragment; each branch of the click handler reads from it or acts on it.
     */
    final SegmentFragment fragment;

    SegmentFragment$createFaceLabel$1(SegmentFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onFaceLabelClick(FaceOval label) {
        AnrTracer.methodEnter(377);
        Intrinsics.checkParameterIsNotNull(label, "label");
        // The tapped oval is stored before any check, so it is recorded even when no dialog or
        // segmentation follows.
        SegmentFragment.setFaceOvalOf(fragment, label);
        // When local segmentation is unavailable, the tap only records the oval and nothing else
        // happens.
        if (fragment.isLocalSegmentAvailable()) {
            if (!NetworkUtils.isNetworkEnable(AppContextHolder.getContext())) {
                //无网络
                CommonDialog.showNetworkError(fragment.getFragmentActivity());
            } else {
                //确认有网后根据用户选择进行切换
                if (StudioConfig.isAiSegment()) {
                    //使用AI功能
                    fragment.startOnlineSegment();
                } else {
                    //未云端开启
                    StatisticsAgent.logEventWithPair("portrait_cutout_popup", "action", "show");
                    DelegateDialogFragment dialog = new DelegateDialogFragment();
                    // The builder block sets up a centered dialog with body text, a guide image
                    // and two buttons, and hides the title, close and pro markers.
                    XDialogKt.addVideoPictureTips(dialog, (DialogBuilder it) -> {
                        AnrTracer.methodEnter(386);
                        Intrinsics.checkParameterIsNotNull(it, "$receiver");
                        it.setTitleVisible(false);
                        it.setCloseVisible(false);
                        it.setProVisible(false);
                        it.getContents().add(ResourcesUtils.getString(R.string.t_cutout_lead_content));
                        it.setGuideItem(new GuideItem(null, ResourcesUtils.getDrawable(R.drawable.edit_cutout_img_guide), null, 0.0F, null, 28, null));
                        String string = ResourcesUtils.getString(R.string.t_portrait_turn_on);
                        Intrinsics.checkExpressionValueIsNotNull(string, "ResourcesUtils.getString\u2026tring.t_portrait_turn_on)");
                        XDialogKt.addPositiveButton(it, string, (DelegateDialogFragment popup) -> {
                            AnrTracer.methodEnter(292);
                            Intrinsics.checkParameterIsNotNull(popup, "it");
                            StatisticsAgent.logEventWithPair("portrait_cutout_popup", "action", "click_start");
                            // The flag is saved before segmentation starts, so later taps skip
                            // this dialog and go straight to online segmentation.
                            StudioConfig.setAiSegment(true);
                            // 开始云端分割
                            fragment.startOnlineSegment();
                            // Allowing state loss keeps the dismiss from failing if the fragment
                            // state has already been saved.
                            popup.dismissAllowingStateLoss();
                            AnrTracer.methodExit(292);
                            return Unit.INSTANCE;
                        });
                        String string4 = ResourcesUtils.getString(R.string.t_later);
                        Intrinsics.checkExpressionValueIsNotNull(string4, "ResourcesUtils.getString(R.string.t_later)");
                        // The later button only closes the dialog and leaves the AI flag off, so
                        // the next tap shows the guide again.
                        XDialogKt.addNegativeButton(it, string4, (final DelegateDialogFragment popup) -> {
                            AnrTracer.methodEnter(283);
                            Intrinsics.checkParameterIsNotNull(popup, "it");
                            popup.dismissAllowingStateLoss();
                            AnrTracer.methodExit(283);
                            return Unit.INSTANCE;
                        });
                        XDialogKt.popupCenter(it);
                        AnrTracer.methodExit(386);
                        return Unit.INSTANCE;
                    });
                    // Shown through the fragment's child fragment manager under the tag guide.
                    dialog.show(fragment.getChildFragmentManager(), "guide");
                }
            }
        }
        AnrTracer.methodExit(377);
    }
}
