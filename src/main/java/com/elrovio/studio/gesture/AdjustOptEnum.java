package com.elrovio.studio.gesture;

import com.elrovio.beautyplus.R;

/**
 * The options of the selected layer's adjust panel, each with its name and its glyph of the icon
 * font (LayerAdjustViewHolder shows ToFront and ToBack by their glyph alone).
 */
public enum AdjustOptEnum {
    Layers(R.string.studio_layers, R.string.if_adjust_layers),
    Flip(R.string.studio_flip, R.string.if_adjust_flip),
    Eraser(R.string.t_paint_eraser, R.string.if_adjust_eraser),
    Cutout(R.string.studio_cutout, R.string.if_adjust_cutout),
    Edit(R.string.beauty_main_tab_edit, R.string.if_adjust_edit),
    ImageLayerStyle(R.string.studio_style, R.string.if_adjust_style),
    ToFront(R.string.adjust_to_front, R.string.if_adjust_to_front),
    ToBack(R.string.adjust_to_back, R.string.if_adjust_to_back);

    private final int nameRes;
    private final int iconRes;

    AdjustOptEnum(int nameRes, int iconRes) {
        this.nameRes = nameRes;
        this.iconRes = iconRes;
    }

    public int getNameRes() {
        return nameRes;
    }

    public int getIconRes() {
        return iconRes;
    }
}
