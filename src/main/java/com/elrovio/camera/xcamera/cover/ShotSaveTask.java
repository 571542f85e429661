package com.elrovio.camera.xcamera.cover;

import android.graphics.Bitmap;

import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.camera.beauty.WaterMarkUtils;
import com.elrovio.camera.xcamera.bean.CaptureResultBean;
import com.elrovio.camera.xcamera.cover.confirmbottomfunction.WaterEntity;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.AppTools;
import com.elrovio.util.common.BitmapUtils;
import com.elrovio.widget.dialog.delegate.DelegateDialogFragment;
import com.elrovio.widget.dialog.delegate.XDialogKt;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.template.bean.ArMaterial;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.BaseDialog;

import java.util.HashMap;
import java.util.Map;

final class ShotSaveTask implements Runnable {
        final BeforeCaptureCallback this$0;
        final CaptureResultBean $captureResult;

        ShotSaveTask(BeforeCaptureCallback callback, CaptureResultBean captureResultBean) {
            this.this$0 = callback;
            this.$captureResult = captureResultBean;
        }

        @Override
        public final void run() {
            AnrTracer.recordExit(10546);
            if (AppTools.isActivityDead(((AbsBaseCover)this.this$0.cover).getCoverGroup()
                .getMActivity())) {
                AnrTracer.recordEnter(10546);
                return;
            }
            Bitmap bitmap = $captureResult.getScreenShot();
            WaterEntity water = WaterMarkUtils.findEntityById(1001);
            ArMaterial arMaterial = this.this$0.material;
            Bitmap watermarkedBitmap = WaterMarkUtils.applyWatermarkDefault(bitmap, water, true,
                arMaterial != null && arMaterial.getIsNeedWaterMark() == 1);
            String str = AppStoragePaths.createArShareImagePath();
            // The share dialog is shown only once the image is written to disk
            if (BitmapUtils.saveToFile(watermarkedBitmap, str, 100, Bitmap.CompressFormat.JPEG) && FileUtils.isFileExist(str)) {
                DelegateDialogFragment shareDialog = new DelegateDialogFragment();
                XDialogKt.addVideoPictureTips(shareDialog, new ShareDialogInit(this, str, watermarkedBitmap));
                ((BaseDialog) shareDialog).showFromActivity();
                Map<String, String> map = new HashMap<>(4);
                ArMaterial arMaterial2 = this.this$0.material;
                if (arMaterial2 == null) {
                    Intrinsics.throwNpe();
                }
                map.put("AR素材ID", String.valueOf(arMaterial2.getId().longValue()));
                StatisticsAgent.sendEvent("ARshare_imp", map);
            }
            AnrTracer.recordEnter(10546);
        }
    }
