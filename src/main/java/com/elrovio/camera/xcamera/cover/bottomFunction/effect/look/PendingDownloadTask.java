package com.elrovio.camera.xcamera.cover.bottomFunction.effect.look;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.network.NetworkUtil;
import com.renvozo.template.bean.LookMaterial;

import kotlin.Metadata;

import app.util.AppContextHolder;

import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"Lcotlin/t1;",
        "run", "()V", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
        if (NetworkUtil.isNetworkAvailable(AppContextHolder.getContext()) && NetworkUtil.isWifiConnected(AppContextHolder.getContext())) {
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
