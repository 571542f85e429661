package com.elrovio.camera.montage;

/**
 * Adapter that routes MontageCallback events to the fragment's selectPage with the same arguments.
 */
public final class MontageCallbackForwarder implements PushConfig.MontageCallback {
    public final MontageMaterialFragment fragment;

    public MontageCallbackForwarder(MontageMaterialFragment abTestDialogFragment) {
        this.fragment = abTestDialogFragment;
    }

    @Override
    public final void onCallback(String str, int i) {
        this.fragment.selectPage(str, i);
    }
}
