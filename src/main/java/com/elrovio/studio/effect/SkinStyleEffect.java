package com.elrovio.studio.effect;

import androidx.annotation.Nullable;

import com.elrovio.studio.function.skincolor.SkinColorEntity;

/**
 * The skin colour preset applied to a picture, with the smoothness and tone the user set.
 */
public final class SkinStyleEffect extends StudioEffect {

    @Nullable
    private SkinColorEntity skinColor;

    @Nullable
    public SkinColorEntity getSkinColor() {
        return skinColor;
    }

    public void setSkinColor(@Nullable SkinColorEntity skinColor) {
        this.skinColor = skinColor;
    }

    @Override
    public boolean hasChanges() {
        return skinColor != null;
    }
}
