package com.elrovio.studio.function.relight;

import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunctionFragment;

/**
 * Bottom page of the relight panel for the manual lights (face, background, ambience tabs of the panel's view model).
 */
public final class RelightManualFragment extends BottomFunctionFragment {
}
