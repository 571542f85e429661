package com.elrovio.camera.xcamera.cover.transaction;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.elrovio.beautyplus.face.FaceDataUtil;
import com.elrovio.beautyplus.util.ArMaterialUtils;
import com.elrovio.beautyplus.util.HttpRequestFactory;
import com.elrovio.camera.beauty.ArAnalyAgent;
import com.elrovio.camera.beauty.WaterMarkUtils;
import com.elrovio.camera.util.FilterUtils;
import com.elrovio.camera.fastcapture.SelfiePhotoData;
import com.elrovio.camera.xcamera.bean.CaptureResultBean;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArMaterialManager;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup.MakeupHelper;
import com.elrovio.camera.xcamera.util.CameraUtils;
import com.elrovio.statistics.SelfieSaveStatistics;
import com.elrovio.statistics.SpmFeatureReporter;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.PushConfig;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.util.common.BitmapUtils;
import com.elrovio.util.delegate.process.ProcessCallback;
import com.elrovio.util.delegate.process.ShareCallback;
import com.elrovio.util.fragmentdelegate.ProcessRunner;
import com.elrovio.widget.ARCoreUtils;
import com.elrovio.widget.dialog.CommonDialog;
import com.elrovio.widget.dialog.delegate.DelegateDialogFragment;
import com.elrovio.widget.dialog.delegate.XDialogKt;
import com.elrovio.widget.dialog.delegate.loading.DialogBuilder;
import com.elrovio.widget.dialog.delegate.loading.GuideItem;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.hwanalytics.spm.SpmParamMap;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFace;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;
import com.renvozo.template.bean.ArMaterial;
import com.renvozo.template.bean.Filter;
import com.renvozo.template.bean.LookMaterial;
import com.elrovio.beautyplus.R;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.HashSet;

final class AttachTransactionObserver<T> implements Observer<CaptureResultBean> {
    final CameraTransaction transaction;

    AttachTransactionObserver(CameraTransaction cameraTransaction) {
        this.transaction = cameraTransaction;
    }

    public final void onCaptureResult(CaptureResultBean it) {
        AnrTracer.enter(18954);
        if (it != null) {
            SelfiePhotoData data = CameraTransaction.getCaptureViewModel(this.transaction).getPendingPhotoData();
            if (data != null) {
                data.setGlOriBitmap(it.getOriginalBitmap());
                data.setGlEffectBitmap(it.getEffectBitmap());
                data.setScreenOrientation(it.getScreenOrientation());
                data.setScreenShotBitmap(it.getEffectBitmap());
                data.setFaceData(it.getFaceData());
                data.setAiFaceData(it.getAiFaceData());
                MTFaceResult result = data.getAiFaceData();
                if (result != null) {
                    MTFace[] faces = result.faces;
                    // Genders are only counted when at least one face was detected
                    Object facesResult = (faces != null && faces.length != 0) ? result : null;
                    if (facesResult != null) {
                        for (MTFace face : result.faces) {
                            switch (FaceDataUtil.getGenderCode(face)) {
                                case 0:
                                    data.setFemaleCount(data.getFemaleCount() + 1);
                                    break;
                                case 1:
                                    data.setMaleCount(data.getMaleCount() + 1);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
                if (CameraTransaction.getCaptureViewModel(this.transaction).isCaptureRequested()) {
                    if (this.transaction.getCameraViewModel().isVideoMode() || this.transaction.getCameraViewModel().isMovieMode()) {
                        CameraTransaction cameraTransaction = this.transaction;
                        LiveData applyArEvent = CameraTransaction.getArViewModel(cameraTransaction).getApplyArEvent();
                        Intrinsics.checkExpressionValueIsNotNull(applyArEvent, "arViewModel.applyArEvent");
                        ArMaterial material = (ArMaterial) applyArEvent.getValue();
                        if (material != null) {
                            Intrinsics.checkExpressionValueIsNotNull(material, "it");
                            CameraTransaction.applyArMaterial(cameraTransaction, material);
                        }
                        AnrTracer.exit(18954);
                        return;
                    }
                    Function0 fastCaptureAction = new Function0() {
                        public final void invokeCapture() {
                            AnrTracer.enter(16604);
                            CameraUtils.Companion.getInstance().record(data);
                            SelfieSaveStatistics.reportSelfieSave(3, data);
                            if (data.isAr() || data.isArGiphy()) {
                                ArAnalyAgent.reportSelfiePhoto(data);
                                ArAnalyAgent.reportPictureSave(data.getArFaceCount(), data.getFilter(), data.getArMaterialId(), data.getArMaterialGroup(), data.isUseArFilter(), data.isArVideoReward(), data.getArMaterialLongId(), data.getArMaterialGroup(), data.isArGiphy(), data.isArCore() && ARCoreUtils.isArCoreSupported());
                            }
                            CameraTransaction.getCaptureViewModel(transaction).postCapturedPhoto(data);
                            CameraTransaction.getCaptureViewModel(transaction).setPendingPhotoData(null);
                            AnrTracer.exit(16604);
                        }

                        @Override
                        public Object invoke() {
                            AnrTracer.enter(16604);
                            invokeCapture();
                            Unit unit = Unit.INSTANCE;
                            AnrTracer.exit(16604);
                            return unit;
                        }
                    };
                    if (ProcessCallback.Companion.needSubscribe(data)) {
                        SpmParamMap.Companion.put("source_click_position", "保存");
                        HashSet faceList = new HashSet(4);
                        ArMaterial arMaterial = data.getArMaterial();
                        if (arMaterial != null && arMaterial.isNeedSubscribe()) {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("1ARR");
                            ArMaterial arMaterial2 = data.getArMaterial();
                            if (arMaterial2 == null) {
                                Intrinsics.throwNpe();
                            }
                            stringBuilder.append(arMaterial2.getNumber());
                            faceList.add(stringBuilder.toString());
                        }
                        if (FilterUtils.isGroupLockedForUser(data.getFilter())) {
                            StringBuilder stringBuilder2 = new StringBuilder();
                            stringBuilder2.append("1FIL");
                            Filter filter = data.getFilter();
                            if (filter == null) {
                                Intrinsics.throwNpe();
                            }
                            stringBuilder2.append(filter.getFilterId());
                            faceList.add(stringBuilder2.toString());
                        }
                        LookMaterial lookMaterial = (LookMaterial) CameraTransaction.getLookViewModel(this.transaction).getApplyLookEvent().getValue();
                        if (lookMaterial != null && lookMaterial.isPayLook()) {
                            StringBuilder builder = new StringBuilder();
                            builder.append("2LOK");
                            builder.append(lookMaterial.getOnlineId());
                            faceList.add(builder.toString());
                        }
                        faceList.addAll(MakeupHelper.MakeupIdCollectorHolder.collectIds(data.getMakeupWrappers(), data.getMakeupStyleMaterials()));
                        SpmFeatureReporter.reportFeatureContent(faceList);
                        new ProcessRunner(this.transaction.getCoverContainer().getMActivity()).execute(new SubscribeCallback(fastCaptureAction, data, data));
                        AnrTracer.exit(18954);
                        return;
                    }
                    if (ArMaterialUtils.needsShare(data.getArMaterial())) {
                        if (PushConfig.isActivityDead(this.transaction.getCoverContainer().getMActivity())) {
                            AnrTracer.exit(18954);
                            return;
                        }
                        boolean needWatermark;
                        ArMaterial arMaterial3 = data.getArMaterial();
                        if (arMaterial3 == null || !(1 == arMaterial3.getIsNeedWaterMark())) {
                            needWatermark = false;
                        } else {
                            needWatermark = true;
                        }
                        Bitmap watermarkBitmap = WaterMarkUtils.applyWatermarkDefault(it.getEffectBitmap(), WaterMarkUtils.findEntityById(1001), true, needWatermark);
                        String shareImagePath = HttpRequestFactory.createArShareImagePath();
                        if (BitmapUtils.saveBitmap(watermarkBitmap, shareImagePath, 100, Bitmap.CompressFormat.JPEG) && FileUtils.isFileExists(shareImagePath)) {
                            DelegateDialogFragment dialog = new DelegateDialogFragment();
                            XDialogKt.addVideoPictureTips(dialog, new Function1() {
                                public final void configure(@NotNull DialogBuilder builder) {
                                    AnrTracer.enter(5431);
                                    Intrinsics.checkParameterIsNotNull(builder, "$receiver");
                                    builder.setCancelable(true);
                                    builder.setCanceledOnTouchOutside(true);
                                    String shareText = ResourceUtils.getString(R.string.share);
                                    Intrinsics.checkExpressionValueIsNotNull(shareText, "ResourcesUtils.getString(R.string.share)");
                                    XDialogKt.addPositiveButton(builder, shareText, new Function1() {
                                        public final void onClick(@NotNull DelegateDialogFragment _dialog) {
                                            AnrTracer.enter(2208);
                                            Intrinsics.checkParameterIsNotNull(_dialog, "_dialog");
                                            new ProcessRunner(transaction.getCoverContainer().getMActivity()).execute(new ShareCallback(shareImagePath) {
                                                @Override
                                                public void onShared() {
                                                    AnrTracer.enter(35384);
                                                    ArMaterialManager.getInstance().markShared(data.getArMaterial());
                                                    fastCaptureAction.invoke();
                                                    AnrTracer.exit(35384);
                                                }
                                            });
                                            ((CommonDialog) _dialog).dismiss();
                                            AnrTracer.exit(2208);
                                        }

                                        @Override
                                        public Object invoke(Object obj) {
                                            AnrTracer.enter(2208);
                                            onClick((DelegateDialogFragment) obj);
                                            Unit unit = Unit.INSTANCE;
                                            AnrTracer.exit(2208);
                                            return unit;
                                        }
                                    });
                                    builder.setContentItem(new GuideItem(null, null, watermarkBitmap, 0.0F, null, 24, null));
                                    XDialogKt.applyDefaultStyle(builder);
                                    AnrTracer.exit(5431);
                                }

                                @Override
                                public Object invoke(Object obj) {
                                    AnrTracer.enter(5431);
                                    configure((DialogBuilder) obj);
                                    Unit unit = Unit.INSTANCE;
                                    AnrTracer.exit(5431);
                                    return unit;
                                }
                            });
                            dialog.showDialog();
                            HashMap map = new HashMap(4);
                            ArMaterial arMaterial4 = data.getArMaterial();
                            if (arMaterial4 == null) {
                                Intrinsics.throwNpe();
                            }
                            map.put("AR素材ID", String.valueOf(arMaterial4.getId().longValue()));
                            StatisticsAgent.sendEvent("ARshare_imp", map);
                            AnrTracer.exit(18954);
                            return;
                        }
                        AnrTracer.exit(18954);
                        return;
                    }
                    fastCaptureAction.invoke();
                    AnrTracer.exit(18954);
                    return;
                }
            }
        }
        CameraTransaction cameraTransaction = this.transaction;
        LiveData applyArEvent2 = CameraTransaction.getArViewModel(cameraTransaction).getApplyArEvent();
        Intrinsics.checkExpressionValueIsNotNull(applyArEvent2, "arViewModel.applyArEvent");
        ArMaterial material2 = (ArMaterial) applyArEvent2.getValue();
        if (material2 != null) {
            Intrinsics.checkExpressionValueIsNotNull(material2, "it");
            CameraTransaction.applyArMaterial(cameraTransaction, material2);
        }
        AnrTracer.exit(18954);
    }

    @Override
    public void onChanged(CaptureResultBean obj) {
        AnrTracer.enter(18953);
        onCaptureResult(obj);
        AnrTracer.exit(18953);
    }
}
