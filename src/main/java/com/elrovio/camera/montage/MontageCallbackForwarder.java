package com.elrovio.camera.montage;

/**
 * Adapter that routes the tab adapter's group clicks to the fragment's switchPage with the same arguments.
 */
public final class MontageCallbackForwarder implements MontageGroupAdapter.OnGroupClickListener {
    public final MontageMaterialFragment fragment;

    public MontageCallbackForwarder(MontageMaterialFragment abTestDialogFragment) {
        this.fragment = abTestDialogFragment;
    }

    @Override
    public final void onGroupClick(String str, int i) {
        this.fragment.switchPage(str, i);
    }
}
