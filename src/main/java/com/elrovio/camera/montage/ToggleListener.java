/*
 * Result listener for the second purchase prompt. It remembers which material the prompt was
 * opened for, then passes that material and the dialog's boolean result to applyMaterialChoiceOf.
 */
package com.elrovio.camera.montage;

import com.elrovio.widget.dialog.PurchasePromptDialog2;

public final class ToggleListener implements PurchasePromptDialog2.ResultListener {
    public final MontageMaterialFragment fragment;
    public final MontageMaterial material;

    public ToggleListener(MontageMaterialFragment montageMaterialFragment, MontageMaterial montageMaterial) {
        this.fragment = montageMaterialFragment;
        this.material = montageMaterial;
    }

    @Override
    public final void onResult(boolean z) {
        this.fragment.applyMaterialChoiceOf(this.material, z);
    }
}
