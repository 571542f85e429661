/*
 * Holds at most one AR material, and that material alone decides whether the effect counts as a
 * change.
 */
package com.elrovio.studio.effect;

import androidx.annotation.Nullable;

import com.renvozo.template.bean.ArMaterial;

/**
 * An AR material applied to a picture.
 */
public final class ArEffect extends StudioEffect {

    @Nullable
    private ArMaterial arMaterial;

    @Nullable
    public ArMaterial getArMaterial() {
        return arMaterial;
    }

    public void setArMaterial(@Nullable ArMaterial arMaterial) {
        this.arMaterial = arMaterial;
    }

    /**
     * With no material the effect is not applicable, because isApplicable returns hasChanges.
     */
    @Override
    public boolean hasChanges() {
        return arMaterial != null;
    }
}
