package com.elrovio.studio.function.relight;

import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunctionFragment;

/**
 * Bottom page of the relight panel for the auto looks (the panel's view model applies the chosen look).
 */
public final class RelightAutoFragment extends BottomFunctionFragment {
}
