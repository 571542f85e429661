package com.elrovio.camera.montage;

/**
 * Forwards PushConfig montage page-selection callbacks to the fragment.
 */
public final class MontageCallbackAdapter implements PushConfig.MontageCallback {
    public final MontageAdjustFragment delegate;

    public MontageCallbackAdapter(MontageAdjustFragment delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onSelectPage(String scheme, int pageToSelect) {
        delegate.selectPage(scheme, pageToSelect);
    }
}
