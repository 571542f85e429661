package com.elrovio.camera.xcamera.cover.confirm;

import android.graphics.Bitmap;

import androidx.lifecycle.Observer;

import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.camera.beauty.WaterMarkUtils;
import com.elrovio.camera.fastcapture.SelfiePhotoData;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.AppTools;
import com.elrovio.util.common.BitmapUtils;
import com.elrovio.widget.dialog.delegate.DelegateDialogFragment;
import com.elrovio.widget.dialog.delegate.XDialogKt;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.template.bean.ArMaterial;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * The confirm screen's AR share: a save of a photo whose AR material asks to be shared first
 * (SelfieConfirmViewModel's AR share event: the material and the save mode) writes the photo with
 * its watermark as the share picture and shows it in the share dialog; the dialog's Share shares
 * it, and the save goes on once it is shared.
 */
final class ConfirmTransaction$onAttachTransaction$6 implements Observer<Pair<ArMaterial, Integer>> {
    final ConfirmTransaction transaction;

    ConfirmTransaction$onAttachTransaction$6(ConfirmTransaction transaction) {
        this.transaction = transaction;
    }

    @Override
    public void onChanged(Pair<ArMaterial, Integer> pair) {
        SelfiePhotoData data = ConfirmTransaction.getConfirmViewModel(transaction).getSelfiePhotoData();
        if (pair == null || data == null || AppTools.isActivityDead(transaction.getCoverGroup().getMActivity())) {
            return;
        }
        ArMaterial material = pair.getFirst();
        Bitmap shareBitmap = WaterMarkUtils.applyWatermarkDefault(data.getGlEffectBitmap(), WaterMarkUtils.findEntityById(1001), true,
                material != null && material.getIsNeedWaterMark() == 1);
        String shareImagePath = AppStoragePaths.createArShareImagePath();
        if (BitmapUtils.saveToFile(shareBitmap, shareImagePath, 100, Bitmap.CompressFormat.JPEG) && FileUtils.isFileExist(shareImagePath)) {
            DelegateDialogFragment dialog = new DelegateDialogFragment();
            XDialogKt.addVideoPictureTips(dialog,
                    new ConfirmTransaction$onAttachTransaction$6$$special$$inlined$let$lambda$2(shareImagePath, shareBitmap, pair, this));
            dialog.showFromContext(transaction.getCoverGroup().getMActivity());
            Map<String, String> map = new HashMap<>(4);
            map.put("AR素材ID", String.valueOf(material == null ? null : material.getId()));
            StatisticsAgent.sendEvent("ARshare_imp", map);
        }
    }
}
