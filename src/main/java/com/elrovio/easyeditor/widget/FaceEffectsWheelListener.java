/*
 * Passes each scroll-state change from WheelLayoutManager straight to
 * FaceEffectsRecyclerView.setMode, so the view's mode follows the wheel.
 */
package com.elrovio.easyeditor.widget;

public final class FaceEffectsWheelListener implements WheelLayoutManager.ScrollStateListener {
    public final FaceEffectsRecyclerView recyclerView;

    public FaceEffectsWheelListener(FaceEffectsRecyclerView faceEffectsRecyclerView) {
        this.recyclerView = faceEffectsRecyclerView;
    }

    @Override
    public final void onStateChanged(int i) {
        this.recyclerView.setMode(i);
    }
}
