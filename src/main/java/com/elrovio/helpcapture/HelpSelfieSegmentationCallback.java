/*
 * Anchor-detection callback that remembers the FrameResult a detection was started for. When the
 * anchors arrive, it hands that frame and the anchor list to HelpSelfieViewModel.handleResult,
 * which posts a PreviewResult, or null when the list is null or empty.
 */
package com.elrovio.helpcapture;

import com.elrovio.autocamera.SimpleCameraViewModel;

import java.util.List;

public final class HelpSelfieSegmentationCallback implements HelpSelfieAnchorManager.AnchorPointsCallback {
    public final SimpleCameraViewModel.FrameResult frameResult;
    public final HelpSelfieViewModel viewModel;

    public HelpSelfieSegmentationCallback(HelpSelfieViewModel helpSelfieViewModel, SimpleCameraViewModel.FrameResult frameResult) {
        this.viewModel = helpSelfieViewModel;
        this.frameResult = frameResult;
    }

    @Override
    public final void onAnchorsDetected(List list) {
        this.viewModel.handleResult(this.frameResult, list);
    }
}
