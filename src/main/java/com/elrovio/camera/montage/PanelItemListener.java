/*
 * Selection callback for the montage adapter that passes each chosen MontageMaterial to the page
 * fragment's selectMaterial, linking an item choice back to the fragment.
 */
package com.elrovio.camera.montage;

public final class PanelItemListener implements MontagePageFragment.MontageAdapter.OnMaterialSelectListener {
    public final MontagePageFragment fragment;

    public PanelItemListener(MontagePageFragment montagePageFragment) {
        this.fragment = montagePageFragment;
    }

    @Override
    public final void onMaterialSelected(MontageMaterial montageMaterial) {
        this.fragment.selectMaterial(montageMaterial);
    }
}
