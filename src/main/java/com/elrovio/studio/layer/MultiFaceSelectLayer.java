package com.elrovio.studio.layer;

import android.content.Context;

/**
 * Face labels of a picture with several faces, for picking the face a panel works on; a
 * subclass says which faces may be picked.
 */
public abstract class MultiFaceSelectLayer extends FaceLabelLayer {
    private boolean active;

    public MultiFaceSelectLayer(Context context) {
        super(context);
    }

    public abstract boolean isFaceSelectable(int faceIndex);

    /**
     * Whether taps reach the labels.
     */
    public void setLayerEnable(boolean enable) {
        setEnable(enable && active);
    }

    /**
     * Shows or hides the labels with the panel's mode.
     */
    public void setActive(boolean active) {
        this.active = active;
        setLayerVisible(active);
        setEnable(active);
    }
}
