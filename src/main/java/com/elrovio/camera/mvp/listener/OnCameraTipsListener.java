package com.elrovio.camera.mvp.listener;

/**
 * Tips that the camera's render side asks the camera screen to show.
 */
public interface OnCameraTipsListener {

    void showOrDismissUndoPaint(boolean isShow);

    void onFpsChanged(int fps);

    void showArCoreTips(int tipsType);
}
