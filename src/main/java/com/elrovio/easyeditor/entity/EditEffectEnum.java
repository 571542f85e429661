/*
 * Each whole-image effect carries a fixed id, a label string resource, an icon-font string
 * resource, a slider range from floor to upper and an optional pair of drawables. All of these are
 * set once by the constructors and only read back through getters, so the constants hold no state
 * that changes.
 */
package com.elrovio.easyeditor.entity;

import com.elrovio.beautyplus.R;

/**
 * Whole-image effects of the easy editor, in list order. A floor of -1 marks a two-way slider
 * (0 in the middle); an icon of 0 means the item shows its normal/selected drawables instead of an
 * icon-font glyph.
 */
public enum EditEffectEnum {
    /**
     * Ids run from 1 to 9 in declaration order. Enhance, Definition, Blur, Filter and CropRotate
     * slide one way, from 0 to 1; Brighten, Contrast, Saturation and Temperature go from -1 to 1.
     */
    Enhance(1, R.string.ai_enhancement, R.string.if_ee_enhance, 0.0f, 1.0f),
    Brighten(2, R.string.camera_brighten, R.string.if_camera_brighten, -1.0f, 1.0f),
    Contrast(3, R.string.ee_contrast, R.string.if_ee_contrast, -1.0f, 1.0f),
    Saturation(4, R.string.ee_saturation, R.string.if_ee_saturation, -1.0f, 1.0f),
    Temperature(5, R.string.ee_temperature, R.string.if_ee_temperature, -1.0f, 1.0f),
    Definition(6, R.string.ee_definition, R.string.if_ee_definition, 0.0f, 1.0f),
    Blur(7, R.string.t_blur, R.string.if_ee_blur, 0.0f, 1.0f),
    /**
     * Filter is the only constant built with drawables, and its icon of 0 is what sends the list
     * to them.
     */
    Filter(8, R.string.filter, 0, 0.0f, 1.0f,
            R.drawable.ic_ee_filter_default, R.drawable.ic_ee_filter_default_select),
    CropRotate(9, R.string.ee_crop_rotate, R.string.if_ee_crop_rotate, 0.0f, 1.0f);

    private final int id;
    private final int nameRes;
    private final int icon;
    private final float floor;
    private final float upper;
    private final int normalDrawableRes;
    private final int selectDrawableRes;

    EditEffectEnum(int id, int nameRes, int icon, float floor, float upper) {
        // Effects that have a glyph get 0 for both drawables, so a drawable of 0 means there is
        // none to show.
        this(id, nameRes, icon, floor, upper, 0, 0);
    }

    EditEffectEnum(int id, int nameRes, int icon, float floor, float upper, int normalDrawableRes, int selectDrawableRes) {
        this.id = id;
        this.nameRes = nameRes;
        this.icon = icon;
        this.floor = floor;
        this.upper = upper;
        this.normalDrawableRes = normalDrawableRes;
        this.selectDrawableRes = selectDrawableRes;
    }

    public int getId() {
        return id;
    }

    public int getNameRes() {
        return nameRes;
    }

    public int getIcon() {
        return icon;
    }

    public float getFloor() {
        return floor;
    }

    public float getUpper() {
        return upper;
    }

    public int getNormalDrawableRes() {
        return normalDrawableRes;
    }

    public int getSelectDrawableRes() {
        return selectDrawableRes;
    }
}
