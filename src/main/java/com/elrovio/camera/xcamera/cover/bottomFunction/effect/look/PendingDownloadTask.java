package com.elrovio.camera.xcamera.cover.bottomFunction.effect.look;

import com.renvozo.library.appcia.anr.AnrTracer;
import ad.util.NetworkUtils;
import com.renvozo.template.bean.LookMaterial;


import app.util.AppContextHolder;

import java.util.List;

final class PendingDownloadTask implements Runnable {
    public static final PendingDownloadTask INSTANCE;

    static {
        AnrTracer.enter(36620);
        INSTANCE = new PendingDownloadTask();
        AnrTracer.exit(36620);
    }

    PendingDownloadTask() {
    }

    @Override
    public final void run() {
        AnrTracer.enter(36619);
        if (NetworkUtils.isNetworkAvailable(AppContextHolder.getContext()) && NetworkUtils.isWifiConnected(AppContextHolder.getContext())) {
            List<LookMaterial> list = LookMaterialRepository.access$getLocalData$p(LookMaterialRepository.INSTANCE);
            if (list != null) {
                for (LookMaterial lookMaterial : list) {
                    if (lookMaterial.getDownloadMode() == 2 && !lookMaterial.isDownload() && lookMaterial.isAvailable() == 1) {
                        LookMaterialRepository.download$default(LookMaterialRepository.INSTANCE, false, lookMaterial, 1, null);
                    }
                }
            }
        }
        AnrTracer.exit(36619);
    }
}
