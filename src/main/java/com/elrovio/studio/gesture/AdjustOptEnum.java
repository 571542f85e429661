package com.elrovio.studio.gesture;

import com.res.provider.ResSTRING;

/**
 * The options of the selected layer's adjust panel, each with its name and its glyph of the icon
 * font (LayerAdjustViewHolder shows ToFront and ToBack by their glyph alone).
 */
public enum AdjustOptEnum {
    Layers(ResSTRING.studio_layers, ResSTRING.if_adjust_layers),
    Flip(ResSTRING.studio_flip, ResSTRING.if_adjust_flip),
    Eraser(ResSTRING.t_paint_eraser, ResSTRING.if_adjust_eraser),
    Cutout(ResSTRING.studio_cutout, ResSTRING.if_adjust_cutout),
    Edit(ResSTRING.beauty_main_tab_edit, ResSTRING.if_adjust_edit),
    ImageLayerStyle(ResSTRING.studio_style, ResSTRING.if_adjust_style),
    ToFront(ResSTRING.adjust_to_front, ResSTRING.if_adjust_to_front),
    ToBack(ResSTRING.adjust_to_back, ResSTRING.if_adjust_to_back);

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
