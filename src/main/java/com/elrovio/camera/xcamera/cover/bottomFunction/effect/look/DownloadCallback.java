/*
 * Turns the download events for one look into changes on that look and into notifications through
 * LookMaterialRepository's download observer and completion listeners. onStart sets the
 * downloading flag, onProgress only forwards, and onError or onSuccess clear the flag again. Only
 * onSuccess sets the downloaded mark and writes the look back through updateLookMaterial before
 * anyone is told.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.look;

import com.elrovio.camera.util.ArDataNotifier;
import com.elrovio.material.download.event.DownloadListener2;
import com.renvozo.template.bean.LookMaterial;

/**
 * Follows one look's download: marks it downloading, then downloaded (and stores it) or not, and
 * tells the download observer and the completion listeners.
 */
final class DownloadCallback implements DownloadListener2 {
    private final LookMaterial lookMaterial;

    DownloadCallback(LookMaterial lookMaterial) {
        this.lookMaterial = lookMaterial;
    }

    @Override
    public void onStart() {
        lookMaterial.setDownloading(true);
        LookMaterialRepository.INSTANCE.getDownloadObserver().onStart(lookMaterial);
    }

    @Override
    public void onProgress(int progress) {
        // The progress number is dropped here, so the observer gets only the look and must read
        // its state from it.
        LookMaterialRepository.INSTANCE.getDownloadObserver().onProgressChange(lookMaterial);
    }

    @Override
    public void onError(Exception e) {
        lookMaterial.setDownloading(false);
        LookMaterialRepository.INSTANCE.getDownloadObserver().onFailed(lookMaterial, e, true);
        // The listeners are not filtered by look, so each registered one hears of every failed
        // look download.
        for (ArDataNotifier.ArListener listener : LookMaterialRepository.INSTANCE.getCompleteCallback()) {
            listener.onArDataFailed();
        }
    }

    @Override
    public void onSuccess() {
        // The flags are changed before updateLookMaterial and the notifications, so the stored row
        // and every observer see the finished state.
        lookMaterial.setDownloading(false);
        lookMaterial.setDownloaded(1);
        LookMaterialRepository.INSTANCE.updateLookMaterial(lookMaterial);
        LookMaterialRepository.INSTANCE.getDownloadObserver().onSuccess(lookMaterial);
        for (ArDataNotifier.ArListener listener : LookMaterialRepository.INSTANCE.getCompleteCallback()) {
            listener.onArDataLoaded();
        }
    }
}
